/*
 * Describes one after-sales reason entry: display text, an integer value and a selected flag, with
 * each accessor reporting the call and its arguments to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class AftersalesReasonListBean implements FLProguardBean {

        /**
         * Starts false; setting it on one entry leaves every other entry untouched, so keeping a
         * single choice is up to the code that holds the list.
         */
        private boolean selected;
        /**
         * Null until setText is called.
         */
        private String text;
        /**
         * Defaults to 0 when unset, so by this field alone an unfilled entry cannot be told apart
         * from one whose value is 0.
         */
        private int value;

        public boolean isSelected() {
            // The flag is read before the monitor call, so the result is the value on entry.
            boolean selected = this.selected;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.AftersalesReasonListBean", "com.quarinex.velbero.order.refund.model.AftersalesReasonListBean", "isSelected", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            // new Boolean boxes the flag into the Object array the monitor takes, paired with
            // Boolean.TYPE as its declared type.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.AftersalesReasonListBean", "com.quarinex.velbero.order.refund.model.AftersalesReasonListBean", "setSelected", false, new Object[]{new Boolean(selected)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getText() {
            String str = text;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.AftersalesReasonListBean", "com.quarinex.velbero.order.refund.model.AftersalesReasonListBean", "getText", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return str;
        }

        public void setText(String text) {
            this.text = text;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.AftersalesReasonListBean", "com.quarinex.velbero.order.refund.model.AftersalesReasonListBean", "setText", false, new Object[]{text}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public int getValue() {
            int i = value;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.AftersalesReasonListBean", "com.quarinex.velbero.order.refund.model.AftersalesReasonListBean", "getValue", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return i;
        }

        public void setValue(int value) {
            this.value = value;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.AftersalesReasonListBean", "com.quarinex.velbero.order.refund.model.AftersalesReasonListBean", "setValue", false, new Object[]{new Integer(value)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }
}
