/*
 * Event that carries a ShareParam along with the view id passed to BaseEvent; the param stays null
 * until setShareParam is called.
 */
package com.quarinex.component.eventbus;

import com.quarinex.component.router.ShareParam;
import com.quarinex.velbero.event.BaseEvent;

public class KWH5QrcodeShareEvent extends BaseEvent {

    private ShareParam shareParam;

    public KWH5QrcodeShareEvent(int viewId) {
        super(viewId);
    }

    public ShareParam getShareParam() {
        return shareParam;
    }

    public void setShareParam(ShareParam shareParam) {
        this.shareParam = shareParam;
    }
}
