package com.quarinex.velbero.ui.search.model;

import com.quarinex.velbero.model.base.FLProguardBean;

/**
 * An empty full-width row of the composite search list; it carries no data.
 */
public class PlaceHolderModel implements FLProguardBean {
}
