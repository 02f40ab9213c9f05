package com.quarinex.velbero.order.order.ui.model.response;

import com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean;

/**
 * Answer of the "arrived at the pick-up site" notice.
 */
public class FLArriveResponse extends FLOrderBaseBean {
}
