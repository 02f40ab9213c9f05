package com.quarinex.template;

/**
 * A registry of CmsView classes by view type, filled by loadInto.
 */
public interface ICmsViewRoot {

    void loadInto();

    /**
     * The view class for the view type, or null when this root does not know it.
     */
    Class getCmsView(String viewType);
}
