package com.quarinex.template.core.auchor;

import com.quarinex.template.core.floating.CmsFloatViewClickListener;

/**
 * What a CMS adapter hears from its views: their clicks, images and events, and a tap on an anchor
 * link that scrolls the page to that section.
 */
public interface IAnchorClickListener extends CmsFloatViewClickListener {

    void onAnchorClick(String pageUrl);
}
