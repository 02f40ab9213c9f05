/*
 * Share fragment variant that hides the channel list and instead lays a full-screen loading view
 * over the host activity's content. When exactly one channel is given it selects it immediately,
 * so the share starts without user input. The overlay is removed on pause and stop, the fragment
 * dismisses itself on failure or cancel, and key prefetching is turned off.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import app.share.ShareConfig;

import app.util.DeviceIdUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class KwShareEmptyFragment extends KwShareFragment {

    private View loadingView;
    private ViewGroup contentContainer;

    public static KwShareEmptyFragment newInstance(List<ShareChannel> channels, ShareEntity shareEntity, ShareConfig.ShareUrlSource keyProvider, PublishSubject<Integer> respPublishSubject, String appCode) {
        KwShareEmptyFragment fragment = new KwShareEmptyFragment();
        fragment.setShareChannels(channels);
        fragment.setShareEntity(shareEntity);
        fragment.setPublishSubject(respPublishSubject);
        fragment.setKeyProvider(keyProvider);
        fragment.setAppCode(appCode);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void bindChannelViews(View view, List<ShareChannel> shareChannels, int index) {
        // The base binding runs first so the channel views are set up before being hidden.
        super.bindChannelViews(view, shareChannels, index);

        // hide the channel view
        view.setVisibility(View.GONE);

        // add the loading view to the activity content
        loadingView = LayoutInflater.from(getContext()).inflate(R.layout.share_fragment_only_loading, null);
        // Sized to the screen so the overlay covers the whole content area.
        loadingView.setMinimumWidth(DeviceIdUtil.getScreenWidth());
        loadingView.setMinimumHeight(DeviceIdUtil.getScreenHeight());

        Activity activity = ShareUtils.getActivity(getContext());
        if (activity != null && loadingView != contentContainer) {
            contentContainer = (ViewGroup) activity.findViewById(android.R.id.content);
            if (contentContainer != null) {
                // Removing first keeps this view from being added twice to the same container.
                contentContainer.removeView(loadingView);
                contentContainer.addView(loadingView);
            }
        }

        // Only a single channel triggers the automatic selection.
        if(shareChannels.size() == 1){
            onChannelSelected(shareChannels.get(0));
        }
    }

    @Override

    public void onPause() {
        super.onPause();
        // onPause and onStop both remove from the same container; ViewGroup.removeView ignores a
        // view that is not its child, so the second call has no effect.
        if (contentContainer != null && loadingView != contentContainer) {
            contentContainer.removeView(loadingView);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // remove the loading view
        if (contentContainer != null && loadingView != contentContainer) {
            contentContainer.removeView(loadingView);
        }
    }

    @Override
    public void onFailure() {
        super.onFailure();
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        dismissAllowingStateLoss();
    }

    @Override
    protected void prefetchShareKey() {
        // do nothing
    }
}
