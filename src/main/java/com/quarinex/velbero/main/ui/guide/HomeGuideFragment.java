/*
 * One page of a home guide that shows an image and two tap areas. getInstance stores the page
 * index and image id in the arguments, onCreateView reads them back, and onViewCreated sets the
 * image and wires the top and bottom views. A tap on the top view posts GuidePageEvent(4) on the
 * EventBus, and a tap on the bottom view posts GuidePageEvent(index + 1). What happens next is
 * left to whatever subscribes to that event. The lifecycle and visibility callbacks report enter
 * and exit to Monitor only while the page is shown and user-visible, and onDestroy releases the
 * view tree and the image.
 */
package com.quarinex.velbero.main.ui.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.main.R;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.monitor.Monitor;

import event.GuidePageEvent;

public class HomeGuideFragment extends BaseFragment {

    /**
     * Read from the argument key "res", not "resId".
     */
    private int resId;
    /**
     * Used by the bottom tap to work out the event value.
     */
    private int index;
    private ImageView imageView;
    private View topView;
    private View bottomView;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fragment_guide;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.HomeGuideFragment",
                "com.quarinex.velbero.main.ui.guide.HomeGuideFragment", "getLayoutId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle arguments) {
        // The keys must match getInstance. Without arguments, getArguments() returns null and this
        // line throws.
        index = getArguments().getInt("index");
        resId = getArguments().getInt("res");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.HomeGuideFragment",
                "com.quarinex.velbero.main.ui.guide.HomeGuideFragment", "onCreateView", false,
                new Object[]{arguments}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.HomeGuideFragment",
                "com.quarinex.velbero.main.ui.guide.HomeGuideFragment", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Arguments go through a Bundle so they survive the framework re-creating the fragment.
     */
    public static HomeGuideFragment getInstance(int index, int resId) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("res", resId);
        HomeGuideFragment fragment = new HomeGuideFragment();
        fragment.setArguments(bundle);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.main.ui.guide.HomeGuideFragment",
                "com.quarinex.velbero.main.ui.guide.HomeGuideFragment", "getInstance", true,
                new Object[]{new Integer(index), new Integer(resId)}, new Class[]{int.class, int.class},
                HomeGuideFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = (ImageView) view.findViewById(R.id.iv_image);
        imageView.setImageResource(resId);
        topView = view.findViewById(R.id.top);
        // Top tap posts the same value 4 whatever this page's index is.
        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.post(new GuidePageEvent(4));
                // Inside the anonymous listener, this is the listener object, not the fragment,
                // which is why the reported class name ends in $1.
                Monitor.onMonitorClick(this, "com.quarinex.velbero.main.ui.guide.HomeGuideFragment$1",
                        "com.quarinex.velbero.main.ui.guide.HomeGuideFragment", "onClick", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        bottomView = view.findViewById(R.id.bottom);
        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index field is read through the enclosing fragment at click time. On page 1,
                // for example, this posts GuidePageEvent(2).
                EventBus.post(new GuidePageEvent(index+1));
                Monitor.onMonitorClick(this, "com.quarinex.velbero.main.ui.guide.HomeGuideFragment$2",
                        "com.quarinex.velbero.main.ui.guide.HomeGuideFragment", "onClick", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.HomeGuideFragment",
                "com.quarinex.velbero.main.ui.guide.HomeGuideFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "",
                "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getView() may already be null here; instanceof is false for null, so nothing is removed
        // in that case.
        View view = getView();
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
        }
        if (imageView != null) {
            // Clearing the drawable before dropping the field releases the view's hold on the
            // image.
            imageView.setImageDrawable(null);
            imageView = null;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.HomeGuideFragment",
                "com.quarinex.velbero.main.ui.guide.HomeGuideFragment", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming shown reports an enter, and becoming hidden reports an exit.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.main.ui.guide.HomeGuideFragment",
                    "com.quarinex.velbero.main.ui.guide.HomeGuideFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.main.ui.guide.HomeGuideFragment",
                "com.quarinex.velbero.main.ui.guide.HomeGuideFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a page that is both shown and user-visible reports an exit, so neighbour pages kept
        // by a pager stay silent.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.main.ui.guide.HomeGuideFragment",
                    "com.quarinex.velbero.main.ui.guide.HomeGuideFragment", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: only a shown, user-visible page reports an enter.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.main.ui.guide.HomeGuideFragment",
                    "com.quarinex.velbero.main.ui.guide.HomeGuideFragment", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Right after super, getUserVisibleHint() equals isVisibleToUser. A change while resumed
        // reports an enter or an exit, and when not resumed, onResume and onPause do the
        // reporting.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.main.ui.guide.HomeGuideFragment",
                    "com.quarinex.velbero.main.ui.guide.HomeGuideFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.main.ui.guide.HomeGuideFragment",
                    "com.quarinex.velbero.main.ui.guide.HomeGuideFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }
}
