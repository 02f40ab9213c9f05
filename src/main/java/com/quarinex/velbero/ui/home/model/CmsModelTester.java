package com.quarinex.velbero.ui.home.model;

/**
 * CmsModule under the name the models use that also carry the @CmsModule annotation, whose simple
 * name hides this interface's.
 */
public interface CmsModelTester extends CmsModule {
}
