/*
 * Models a coded, named group together with a list of ValueItem entries, each carrying its own
 * code, name and content. A caller reads getCode and getName for the group and walks getValues for
 * the entries. Every accessor at both levels reports itself to Monitor.onMonitorMethod, and the
 * nested accessors pass the outer class name as the second argument.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class ASWLGSModel implements FLProguardBean {

    /**
     * Null until setCode is called; nothing checks that it is non-empty.
     */
    private String code;

    private String name;

    /**
     * Null until setValues runs, so iterating getValues without a null check throws
     * NullPointerException on an unfilled model.
     */
    private List<ValueItem> values;

    public String getCode() {
        String str = code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSModel", "com.quarinex.velbero.order.refund.model.ASWLGSModel", "getCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setCode(String code) {
        this.code = code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSModel", "com.quarinex.velbero.order.refund.model.ASWLGSModel", "setCode", false, new Object[]{code}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getName() {
        String str = name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSModel", "com.quarinex.velbero.order.refund.model.ASWLGSModel", "getName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setName(String name) {
        this.name = name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSModel", "com.quarinex.velbero.order.refund.model.ASWLGSModel", "setName", false, new Object[]{name}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public List<ValueItem> getValues() {
        // Returns the stored list reference, not a copy, so adding or removing items through it
        // changes this model.
        List<ValueItem> list = values;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSModel", "com.quarinex.velbero.order.refund.model.ASWLGSModel", "getValues", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return list;
    }

    public void setValues(List<ValueItem> values) {
        // Stores the caller's list as is; later changes the caller makes to that list show through
        // getValues.
        this.values = values;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSModel", "com.quarinex.velbero.order.refund.model.ASWLGSModel", "setValues", false, new Object[]{values}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }


    /**
     * A static nested class, so instances exist without an enclosing ASWLGSModel and hold no
     * reference to one; each is one entry of the outer values list.
     */
    public static class ValueItem  {

        /**
         * The entry's own code, separate from the outer model's field of the same name.
         */
        private String code;
        private String name;
        /**
         * Free text for the entry; null until setContent is called.
         */
        private String content;

        public String getCode() {
            String str = code;
            // Like every ValueItem accessor, this passes ASWLGSModel as the second class name, so
            // reports from entries and from the outer model share that value.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSModel$ValuesBean", "com.quarinex.velbero.order.refund.model.ASWLGSModel", "getCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return str;
        }

        public void setCode(String code) {
            this.code = code;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSModel$ValuesBean", "com.quarinex.velbero.order.refund.model.ASWLGSModel", "setCode", false, new Object[]{code}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getName() {
            String str = name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSModel$ValuesBean", "com.quarinex.velbero.order.refund.model.ASWLGSModel", "getName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return str;
        }

        public void setName(String name) {
            this.name = name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSModel$ValuesBean", "com.quarinex.velbero.order.refund.model.ASWLGSModel", "setName", false, new Object[]{name}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getContent() {
            String str = content;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSModel$ValuesBean", "com.quarinex.velbero.order.refund.model.ASWLGSModel", "getContent", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return str;
        }

        public void setContent(String content) {
            // Assigns before reporting, so the monitor call follows the change.
            this.content = content;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASWLGSModel$ValuesBean", "com.quarinex.velbero.order.refund.model.ASWLGSModel", "setContent", false, new Object[]{content}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

    }

}
