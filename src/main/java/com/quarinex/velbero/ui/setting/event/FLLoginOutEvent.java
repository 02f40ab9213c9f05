/*
 * An event type that simply passes its integer type to BaseEvent.
 */
package com.quarinex.velbero.ui.setting.event;

import com.quarinex.velbero.event.BaseEvent;

public class FLLoginOutEvent extends BaseEvent {
   public FLLoginOutEvent(int type) {
      super(type);
   }
}
