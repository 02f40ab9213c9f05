/*
 * Sends WeChat shares to the timeline. It reuses WeChatShareHandler unchanged, except that
 * isTimelineShare returns true and the title and icon come from its own resolver key.
 */
package app.share2;

import com.quarinex.kwmoduleshare.R;

import app.share.ShareConfig;

/**
 * 分享到微信朋友圈: the WeChat channel with every send going to the timeline.
 */
public class WeChatCircleShareChannel extends WeChatShareHandler {

    private ShareConfig.ShareTypeResolver resourceProvider;

    public WeChatCircleShareChannel(String appId, int placeholderResId, ShareConfig.ShareTypeResolver resourceProvider) {
        super(appId, placeholderResId, resourceProvider);
        this.resourceProvider = resourceProvider;
    }

    @Override
    protected boolean isTimelineShare() {
        return true;
    }

    @Override
    public int getTitle() {
        // "6" is this channel's key in the resolver.
        int resId = resourceProvider != null ? resourceProvider.getTitleRes("6") : 0;
        // A null resolver, or one that returns 0 or less, falls back to the module's own circle
        // string; getIcon does the same with the drawable.
        return resId > 0 ? resId : R.string.share_share_weichat_circle;
    }

    @Override
    public int getIcon() {
        int resId = resourceProvider != null ? resourceProvider.getIconRes("6") : 0;
        return resId > 0 ? resId : R.drawable.share_icon_wechat_circle;
    }
}
