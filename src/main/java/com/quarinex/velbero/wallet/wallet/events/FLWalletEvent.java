/*
 * Wraps an integer event id in a BaseEvent subclass and adds no fields of its own.
 */
package com.quarinex.velbero.wallet.wallet.events;

import com.quarinex.velbero.event.BaseEvent;

public class FLWalletEvent extends BaseEvent{
  public FLWalletEvent(int eventId) {
    super(eventId);
  }
}
