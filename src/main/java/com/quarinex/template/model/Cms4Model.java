/*
 * Adds the boolean queries isEnable and isSplitFirstItem to CmsModel.
 */
package com.quarinex.template.model;

public interface Cms4Model extends CmsModel {
    boolean isEnable();
    boolean isSplitFirstItem();
}
