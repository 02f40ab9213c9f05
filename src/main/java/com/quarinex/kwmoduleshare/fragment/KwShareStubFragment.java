/*
 * Hosts a share content fragment, realFragment, as a child inside a KwShareFragment and sends
 * channel picks made in that child to the matching ShareChannel. The factory sets every input
 * before the fragment is attached. onCreate keys the channel list by type string, setupViews adds
 * the child, and onActivityCreated gives the child a subject through which it emits type strings.
 * getShareKey asks the child for a key when the child is a ShareDataSource and keeps whichever key
 * results in currentChannelKey for later channel shares.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import app.share.ShareConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.share2.BbsShareOption;
import app.share2.CopyLinkShareOption;
import app.share2.ImShareOption;
import app.share2.InvitationShareOption;
import app.share2.LongImageShareOption;
import app.share2.PosterShareChannel;
import app.share2.QqShareChannel;
import app.share2.SaveImageChannel;
import app.share2.SaveVideoChannel;
import app.share2.WeiboShareChannel;
import app.share2.WeChatCircleShareChannel;
import app.share2.WeChatShareHandler;

public class KwShareStubFragment extends KwShareFragment {

    private static final String TAG_REAL_FRAGMENT = "tag_fragment_real";

    private Fragment realFragment;
    private List<ShareChannel> shareChannels;
    /**
     * A separate reference to the entity for the channel callback and getShareKey, kept in step by
     * the setShareEntity override.
     */
    private ShareEntity shareEntity2;
    /**
     * Set only when a getShareKey stream emits, so a channel share made before then receives null.
     */
    private String currentChannelKey;
    private Map<String, ShareChannel> channelMap;

    /**
     * Every setter runs before the fragment is attached, since onCreate reads the channel list and
     * setupViews reads the real fragment.
     */
    public static KwShareStubFragment newInstance(Fragment fragmentReal, List<ShareChannel> shareChannels, ShareEntity shareEntity, ShareConfig.ShareUrlSource urlSource,
                                                  PublishSubject<Integer> publishSubject, String appCode) {
        KwShareStubFragment fragment = new KwShareStubFragment();
        fragment.setFragmentReal(fragmentReal);
        fragment.setShareEntity(shareEntity);
        fragment.setShareChannels(shareChannels);
        fragment.setPublishSubject(publishSubject);
        fragment.setAppCode(appCode);
        fragment.setKeyProvider(urlSource);
        return fragment;
    }

    @Override
    public void setShareEntity(ShareEntity shareEntity) {
        super.setShareEntity(shareEntity);
        // The parent still gets the entity through super; this field is the one the methods below
        // read.
        shareEntity2 = shareEntity;
    }

    @Override
    public void setShareChannels(List<ShareChannel> channels) {
        super.setShareChannels(channels);
        // Kept here because mapChannelsByType reads this field, so the list has to be set before
        // onCreate.
        shareChannels = channels;
    }

    public void setFragmentReal(Fragment fragmentReal) {
        realFragment = fragmentReal;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The map is built here, so setShareChannels must already have been called; with no list
        // the map stays empty.
        super.onCreate(savedInstanceState);
        mapChannelsByType();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_fragment_stub, container, false);
        // Makes the root at least as wide as the display.
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        return view;
    }

    @Override
    protected void setupViews(View view) {
        showRealFragment(realFragment, R.id.share_fl_container, TAG_REAL_FRAGMENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        subscribeChannelSelection();
    }

    // Keys each available channel by its type code
    private void mapChannelsByType() {
        // A new map is built on each call. A channel matching none of the listed types gets no
        // key. A channel matching several types is keyed by the first matching branch, and a later
        // channel of the same type replaces an earlier one under the same key.
        channelMap = new HashMap<>(16);
        if (shareChannels == null) {
            return;
        }
        for (ShareChannel shareChannel : shareChannels) {
            if (shareChannel instanceof BbsShareOption) {
                channelMap.put("1", shareChannel);
            } else if (shareChannel instanceof CopyLinkShareOption) {
                channelMap.put("8", shareChannel);
            } else if (shareChannel instanceof ImShareOption) {
                channelMap.put("12", shareChannel);
            } else if (shareChannel instanceof LongImageShareOption) {
                channelMap.put("10", shareChannel);
            } else if (shareChannel instanceof PosterShareChannel) {
                channelMap.put("2", shareChannel);
            } else if (shareChannel instanceof QqShareChannel) {
                channelMap.put("3", shareChannel);
            } else if (shareChannel instanceof WeChatCircleShareChannel) {
                channelMap.put("6", shareChannel);
            } else if (shareChannel instanceof WeChatShareHandler) {
                channelMap.put("5", shareChannel);
            } else if (shareChannel instanceof SaveImageChannel) {
                channelMap.put("9", shareChannel);
            } else if (shareChannel instanceof WeiboShareChannel) {
                channelMap.put("7", shareChannel);
            } else if (shareChannel instanceof InvitationShareOption) {
                channelMap.put("11", shareChannel);
            } else if (shareChannel instanceof SaveVideoChannel) {
                channelMap.put("13", shareChannel);
            }
        }
    }

    /**
     * Does nothing when there is no fragment or one is already registered under the tag, so a
     * repeated setupViews does not add a duplicate. commitAllowingStateLoss lets the replace go
     * through even after state has been saved, but that change can then be lost on restore.
     */
    private void showRealFragment(Fragment fragment, int containerId, String tag) {
        if (fragment == null) {
            return;
        }
        Fragment target = getChildFragmentManager().findFragmentByTag(tag);
        if (target != null) {
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    /**
     * Only a real fragment that is a ShareDataSource gets a subject; any other child cannot start
     * channel shares this way. A BehaviorSubject replays its latest value to a new subscriber.
     * Each emitted type string is looked up in channelMap, and that channel shares shareEntity2
     * with currentChannelKey on the main thread.
     */
    @SuppressLint("CheckResult")
    private void subscribeChannelSelection() {
        if (!(realFragment instanceof ShareConfig.ShareDataSource)) {
            return;
        }
        BehaviorSubject<String> subject = BehaviorSubject.create();
        ((ShareConfig.ShareDataSource) realFragment).bindKeySubject(subject);
        subject.map(new Function<String, ShareChannel>() {
            @Override
            public ShareChannel apply(String object) throws Exception {
                return lookupChannel(object);
            }

            public ShareChannel lookupChannel(String type) {
                ShareChannel channel = channelMap.get(type);
                return channel;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {
                        shareThroughChannel((ShareChannel) object);
                    }

                    public void shareThroughChannel(ShareChannel shareChannel) {
                        // Passes this fragment twice, in the first and last parameter positions of
                        // share.
                        shareChannel.share(KwShareStubFragment.this, shareEntity2, currentChannelKey, KwShareStubFragment.this);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {
                        handleError((Throwable) object);
                    }

                    public void handleError(Throwable arg) {

                    }
                });
    }

    @Override
    protected Observable<String> getShareKey() {
        // Stays null when the child is not a ShareDataSource or returns no key, which selects the
        // parent's key below.
        Observable<String> canonicalKey = null;
        if (realFragment instanceof ShareConfig.ShareDataSource) {
            // Holds only the entity fields that are not empty, under fixed share_key_ names; an
            // entity with just a title and a link gives a two-entry map. shareEntity2 must be set,
            // since its getters are called directly.
            Map<String, String> dataMap = new HashMap<>(16);
            if (!TextUtils.isEmpty(shareEntity2.getTitle())) {
                dataMap.put("share_key_title", shareEntity2.getTitle());
            }
            if (!TextUtils.isEmpty(shareEntity2.getLink())) {
                dataMap.put("share_key_link", shareEntity2.getLink());
            }
            if (!TextUtils.isEmpty(shareEntity2.getLinkId())) {
                dataMap.put("share_key_link_id", shareEntity2.getLinkId());
            }
            if (!TextUtils.isEmpty(shareEntity2.getLinkType())) {
                dataMap.put("share_key_link_type", shareEntity2.getLinkType());
            }
            if (!TextUtils.isEmpty(shareEntity2.getSecondType())) {
                dataMap.put("share_key_second_type", shareEntity2.getSecondType());
            }
            canonicalKey = ((ShareConfig.ShareDataSource) realFragment).requestShareKey(dataMap);
        }
        // Fall back to the default key when the real fragment provides none or fails
        return (canonicalKey != null ? canonicalKey
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends String>>() {
                    @Override
                    public ObservableSource<? extends String> apply(Throwable object) throws Exception {
                        return fallbackKey(object);
                    }

                    public ObservableSource<? extends String> fallbackKey(Throwable e) {
                        return KwShareStubFragment.super.getShareKey();
                    }
                }) : super.getShareKey())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String object) throws Exception {
                        return storeShareKey(object);
                    }

                    // Each key emitted, whether from the child or from the parent's fallback,
                    // replaces the stored key used by the next channel share.
                    public String storeShareKey(String key) {
                        currentChannelKey = key;
                        return key;
                    }
                });
    }
}
