/*
 * Share dialog variant that hosts optional header and footer fragments around the channel buttons
 * and lets either of them approve each share before it runs. The title and cancel buttons change
 * depending on which of the two fragments is present. Each tap creates a fresh PublishSubject,
 * subscribes to it, and then passes it to whichever header or footer implements
 * ShareConfig.ShareStateCallback. Every true value emitted on that subject starts the parent's
 * share flow for the tapped channel.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.share.ShareConfig;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * share fragment with custom header and footer views
 *
 */

public class KwShareOpenFragment extends KwShareFragment {

    private static final String headerTag = "tag_fragment_share_header";
    private static final String footerTag = "tag_fragment_share_footer";

    private Fragment headerFragment;
    private Fragment footerFragment;

    public static KwShareOpenFragment newInstance(Fragment header, Fragment footer, List<ShareChannel> channels, ShareEntity entity, ShareConfig.ShareUrlSource keyProvider, PublishSubject<Integer> callback, String appCode) {
        KwShareOpenFragment fragment = new KwShareOpenFragment();
        fragment.setShareEntity(entity);
        fragment.setShareChannels(channels);
        fragment.setPublishSubject(callback);
        fragment.setFragmentHeader(header);
        fragment.setFragmentFooter(footer);
        fragment.setAppCode(appCode);
        fragment.setKeyProvider(keyProvider);
        return fragment;
    }

    public void setFragmentHeader(Fragment fragmentHeader) {
        this.headerFragment = fragmentHeader;
    }


    public void setFragmentFooter(Fragment fragmentFooter) {
        this.footerFragment = fragmentFooter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_fragment_open, container, true);
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        return view;
    }

    @Override
    protected void bindChannelViews(View view, List<ShareChannel> channels, int iconSize) {
        // Icons use 40dp whatever the argument is, as in the long-bitmap variant.
        super.bindChannelViews(view, channels, getResources().getDimensionPixelSize(R.dimen.share_40dp));

        addFragment(headerFragment, R.id.share_fl_header, headerTag);
        addFragment(footerFragment, R.id.share_fl_footer, footerTag);

        // A header takes the place of the default share-to title.
        if (headerFragment != null) {
            view.findViewById(R.id.share_tv_share_to).setVisibility(View.GONE);
        }

        // With a footer, the parent's cancel button is hidden and the open-layout cancel is shown;
        // without a footer it is the reverse, and the parent's cancel handler stays on the visible
        // button.
        if (footerFragment != null) {
            view.findViewById(R.id.share_tv_share_cancel).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.tv_share_open_cancel).setVisibility(View.GONE);
        }

        View cancelView = view.findViewById(R.id.tv_share_open_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }

    private void addFragment(Fragment fragment, int container, String tag) {
        if (fragment == null) {
            return;
        }

        // The tag check avoids adding the same fragment twice when the view is rebuilt; add leaves
        // any other content in the container in place.
        if (getChildFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .add(container, fragment, tag)
                .commitAllowingStateLoss();
    }


    @SuppressLint("CheckResult")
    @Override
    protected void onChannelSelected(final ShareChannel channel) {
        // A new subject is made for each tap, and earlier subjects stay subscribed until DESTROY,
        // so a late approval for an old tap still shares that old channel.
        PublishSubject<Boolean> callback = PublishSubject.create();

        if (headerFragment instanceof ShareConfig.ShareStateCallback || footerFragment instanceof ShareConfig.ShareStateCallback) {
            // The subscription must come before listen because a PublishSubject does not replay,
            // so a value emitted during listen would otherwise be lost. False values are ignored,
            // and if both header and footer approve the same tap, each approval starts a share.
            callback.compose(KwShareOpenFragment.this.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean canShare) throws Exception {
                            onResult(canShare);
                        }

                        protected void onResult(Boolean canShare) {
                            if (canShare) {
                                KwShareOpenFragment.super.onChannelSelected(channel);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onError(throwable);
                        }

                        protected void onError(Throwable throwable) {
                        }
                    });
        } else {
            // With no approving fragment present, the share starts immediately.
            KwShareOpenFragment.super.onChannelSelected(channel);
        }

        if (headerFragment instanceof ShareConfig.ShareStateCallback) {
            ((ShareConfig.ShareStateCallback) headerFragment).listen(callback);
        }

        if (footerFragment instanceof ShareConfig.ShareStateCallback) {
            ((ShareConfig.ShareStateCallback) footerFragment).listen(callback);
        }
    }
}
