/*
 * Full-screen variant of the share dialog that hosts a fragment supplied by the caller above the
 * channel buttons and can share image bytes produced by that fragment. The click-to-share flow
 * comes from KwShareFragment; this class overrides only the layout, icon size, entity preparation,
 * key lookup and per-channel tracking. newInstance sets no key provider and no result subject, so
 * outcomes only show toasts and dismiss, and no code is emitted.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.function.net.KidException;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import app.share.ShareConfig;

import app.util.EventTracker;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import app.share2.SaveImageChannel;
import app.share2.WeChatCircleShareChannel;
import app.share2.WeChatShareHandler;

/**
 * 长图分享弹层
 *
 */

public class KwShareLongBitmapFragment extends KwShareFragment {

    private static final String extraTag = "tag_fragment_share_extra";

    private Fragment extraFragment;

    public static KwShareLongBitmapFragment newInstance(Fragment extra, List<ShareChannel> channels, ShareEntity shareEntity) {
        KwShareLongBitmapFragment fragment = new KwShareLongBitmapFragment();
        fragment.setFragmentExtra(extra);
        fragment.setShareEntity(shareEntity);
        fragment.setShareChannels(channels);
        return fragment;
    }

    public void setFragmentExtra(Fragment fragmentExtra) {
        this.extraFragment = fragmentExtra;
    }

    public Fragment getmFragmentExtra() {
        return extraFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super, so this full-screen style replaces the bottom style the parent set.
        setStyle(STYLE_NORMAL, R.style.ShareTheme_Dialog_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_fragment_open_bitmap, container, true);
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        return view;
    }

    @Override
    protected void bindChannelViews(View view, List<ShareChannel> channels, int iconSize) {
        // The iconSize argument is ignored in favour of the smaller 40dp size.
        super.bindChannelViews(view, channels, getResources().getDimensionPixelSize(R.dimen.share_40dp));

        // The hosted fragment is attached here because its container exists only once this view
        // has been inflated.
        replaceFragment(extraFragment, R.id.share_fl_container, extraTag);

        View close = view.findViewById(R.id.share_iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }

    private void replaceFragment(Fragment fragment, int container, String tag) {
        if (fragment == null) {
            return;
        }

        // A fragment already present under the tag is kept, which prevents a second copy when the
        // view is rebuilt.
        if (getChildFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .replace(container, fragment, tag)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onChannelShared(ShareChannel channel) {
        // After a share is dispatched, each of these three channel types records its own event
        // code; any other channel records nothing.
        if (channel instanceof WeChatCircleShareChannel) {
            EventTracker.track("280195", "001", "100142", null, "280166", null);
        } else if (channel instanceof WeChatShareHandler) {
            EventTracker.track("280195", "001", "100142", null, "280165", null);
        } else if (channel instanceof SaveImageChannel) {
            EventTracker.track("280195", "001", "100142", null, "280167", null);
        }
    }

    @Override
    protected Observable<ShareEntity> prepareEntity(final ShareEntity entity) {
        // When the hosted fragment can supply image bytes, they are set on the entity before key
        // handling runs; otherwise the entity passes through unchanged.
        if (extraFragment instanceof ShareConfig.ShareImageSource) {
            return ((ShareConfig.ShareImageSource) extraFragment)
                    .getImageBytes()
                    .map(new Function<byte[], ShareEntity>() {
                        @Override
                        public ShareEntity apply(byte[] bytes) throws Exception {
                            return attachBytes(bytes);
                        }

                        protected ShareEntity attachBytes(byte[] bytes) {
                            entity.setImageBytes(bytes);
                            return entity;
                        }
                    });
        } else {
            return super.prepareEntity(entity);
        }
    }

    @Override
    protected Observable<String> getShareKey() {
        // long bitmap share does not use a key
        return Observable.error(new KidException());
    }
}
