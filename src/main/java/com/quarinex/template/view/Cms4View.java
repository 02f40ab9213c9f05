package com.quarinex.template.view;

/**
 * A CmsView of the version-4 templates, which can say whether it shows the first item of a split
 * module.
 */
public interface Cms4View extends CmsView {

    boolean isSplitFirstItem();
}
