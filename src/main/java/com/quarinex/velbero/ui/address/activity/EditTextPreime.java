/*
 * An edit text that sees key events before the input method does. It closes the hosting
 * FLAddLabelActivity when Back is pressed, then passes every event on to the parent class and to
 * Monitor.
 */
package com.quarinex.velbero.ui.address.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.monitor.Monitor;

public class EditTextPreime extends TypeFaceEditText {

 /**
  * Kept from construction so the Back check can test whether this view lives inside
  * FLAddLabelActivity; with any other host, the override only passes events through.
  */
 private Context context;

 public EditTextPreime(Context context) {
     super(context);
     this.context = context;
 }

 public EditTextPreime(Context context, AttributeSet attrs) {
     super(context, attrs);
     this.context = context;
 }

 public EditTextPreime(Context context, AttributeSet attrs, int defStyle) {
     super(context, attrs, defStyle);
     this.context = context;
 }

 @Override
 public boolean dispatchKeyEventPreIme(KeyEvent event) {
     // Back pressed while the keyboard is up closes the label screen
     if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && context instanceof FLAddLabelActivity) {
         ((FLAddLabelActivity) context).finish();
     }
     boolean result = super.dispatchKeyEventPreIme(event);
     Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.activity.EditTextPreime", "com.quarinex.velbero.ui.address.activity.EditTextPreime", "dispatchKeyEventPreIme", false, new Object[]{event}, new Class[]{KeyEvent.class}, boolean.class, 0, "", "", "", "", "");
     return result;
 }
}
