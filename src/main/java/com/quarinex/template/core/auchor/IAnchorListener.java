package com.quarinex.template.core.auchor;

/**
 * A CMS view that belongs to an anchor (a tab of a page section): the page tells it the current
 * anchor and asks for its own.
 */
public interface IAnchorListener {

    void setCurrentAnchor(String anchor);

    String getCurrentAnchor();
}
