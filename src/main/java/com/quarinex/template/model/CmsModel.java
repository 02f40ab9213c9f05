package com.quarinex.template.model;

/**
 * One module of a CMS page. The view type picks the CmsView that shows it.
 */
public interface CmsModel {

    int getModuleId();

    int getViewType();

    int getType();
}
