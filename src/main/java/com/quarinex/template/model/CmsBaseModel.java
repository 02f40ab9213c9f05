package com.quarinex.template.model;

import com.quarinex.template.model.style.SettingEntity;

/**
 * Common part of the CMS modules as bound from the page JSON: id, module id, type, and the
 * module's place on the page, which the parser numbers from 1. A module's view type is its module
 * id unless the module says otherwise.
 */
public class CmsBaseModel implements CmsModel {

    private String _id;
    protected int moduleId;
    protected int type;
    private int index;
    protected SettingEntity setting;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public int getViewType() {
        return getModuleId();
    }

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Whether the module has what it needs to be shown.
     */
    public boolean isValid() {
        return true;
    }

    /**
     * Whether this is the first of the models a split produced.
     */
    public boolean isSplitFirstItem() {
        return false;
    }

    public SettingEntity getSetting() {
        return setting;
    }

    public void setSetting(SettingEntity setting) {
        this.setting = setting;
    }
}
