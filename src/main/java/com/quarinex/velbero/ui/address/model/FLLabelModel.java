/*
 * Pairs a label string with a checked flag, both read and written through accessors that report
 * each call to Monitor.onMonitorMethod after touching the field. The two constructors assign the
 * fields directly and make no Monitor call.
 */
package com.quarinex.velbero.ui.address.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLLabelModel  implements FLProguardBean {

    private String label;		//标签名称
    /**
     * Defaults to false, so the no-argument constructor yields an unchecked entry with a null
     * label.
     */
    private boolean checked;


    public FLLabelModel(){

    }

    /**
     * Writes both fields without going through the setters, so construction produces no report to
     * Monitor.
     */
    public FLLabelModel(final String label, final boolean checked) {
        this.label = label;
        this.checked = checked;
    }

    public String getLabel() {
        String label = this.label;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLLabelModel",
                "com.quarinex.velbero.ui.address.model.FLLabelModel", "getLabel", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLLabelModel",
                "com.quarinex.velbero.ui.address.model.FLLabelModel", "setLabel", false, new Object[]{label},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public boolean isChecked() {
        boolean checked = this.checked;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLLabelModel",
                "com.quarinex.velbero.ui.address.model.FLLabelModel", "isChecked", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return checked;
    }

    public void setChecked(final boolean checked) {
        this.checked = checked;
        // The flag is boxed with new Boolean for the Object[] array, and boolean.class records the
        // primitive parameter type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.model.FLLabelModel",
                "com.quarinex.velbero.ui.address.model.FLLabelModel", "setChecked", false,
                new Object[]{new Boolean(checked)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

}
