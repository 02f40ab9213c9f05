package com.quarinex.velbero.ui.home.model;

/**
 * A CMS module that can tell when the page sent it without the data it needs; such modules are
 * left off the page.
 */
public interface CmsModule {

    /**
     * True when the module's data is missing.
     */
    boolean test();
}
