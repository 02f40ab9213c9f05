package com.quarinex.template.core.auchor;

/**
 * The sticky header area: passes the current anchor on to its headers and tells their height.
 */
public interface IStickyAnchorListener extends IAnchorListener {

    int getCurrentStickyHeight();
}
