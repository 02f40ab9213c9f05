/*
 * Holds six values, three ints and three strings, behind plain getters and setters, and implements
 * FLProguardBean. Each accessor also calls Monitor.onMonitorMethod. It passes this class's name
 * twice, the method name, the arguments boxed with their declared types, and the return type.
 * Getters copy the field into a local before that call and return the copy. Nothing is validated,
 * so any int and any string, null included, is stored as given.
 */
package com.quarinex.velbero.ui.evlaute.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLEvaluteTagsModel implements FLProguardBean {

    /**
     * Int fields start at 0 and string fields at null. An unset id therefore reads back as 0 and
     * cannot be told apart from a real 0.
     */
    private int id;
    private String name;
    private int category;
    /**
     * These field names use underscores, matching the accessor names getCreator_id and
     * getCreator_name. Property names seen through the getters and the field names are the same
     * strings, creator_id and creator_name.
     */
    private int creator_id;
    private String creator_name;
    private String caller;

    public int getId() {
        int id = this.id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "getId", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return id;
    }

    public void setId(int id) {
        this.id = id;
        // id is auto-boxed to an Integer for the Object array, while Integer.TYPE records its
        // declared primitive type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "setId", false, new Object[]{id}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getName() {
        String name = this.name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "getName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return name;
    }

    /**
     * Stores the reference as given, with no trimming and no empty-string check.
     */
    public void setName(String name) {
        this.name = name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "setName", false, new Object[]{name}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getCategory() {
        int category = this.category;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "getCategory", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return category;
    }

    /**
     * category is kept as a raw int, with no range check and no check against known values.
     */
    public void setCategory(int category) {
        this.category = category;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "setCategory", false, new Object[]{category}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getCreator_id() {
        int creator_id = this.creator_id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "getCreator_id", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return creator_id;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "setCreator_id", false, new Object[]{creator_id}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getCreator_name() {
        String creator_name = this.creator_name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "getCreator_name", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "setCreator_name", false, new Object[]{creator_name}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getCaller() {
        String caller = this.caller;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "getCaller", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return caller;
    }

    /**
     * As in every setter here, the field is written before Monitor.onMonitorMethod runs, so the
     * new value is already in place during that call.
     */
    public void setCaller(String caller) {
        this.caller = caller;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel", "setCaller", false, new Object[]{caller}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}
