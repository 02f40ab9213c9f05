/*
 * Connects FLMapSelectActivity's fields to the views of its layout and sends clicks on three of
 * them to its onViewClicked, which tells them apart by the clicked view. The constructor must run
 * after the layout is set. unbind then reverses every step, dropping the activity's view fields
 * and the click handlers, and may run only once.
 */
package com.quarinex.velbero.ui.address.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;

/**
 * Binds the map picker's views and its three click targets (back, the address field, the search
 * bar) to the activity, as its @BindView and @OnClick annotations name them.
 */
public class FLMapSelectActivity_ViewBinding implements Unbinder {
    private FLMapSelectActivity target;
    private View ivBackView;
    private View edtInputAddrView;
    private View rlSearchView;

    @UiThread
    public FLMapSelectActivity_ViewBinding(FLMapSelectActivity target) {
        // Without a given root, the lookup starts at the window's decor view, which holds the
        // activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLMapSelectActivity_ViewBinding(final FLMapSelectActivity target, View source) {
        this.target = target;
        // Butter Knife's findRequiredView fails with the given description when the id is not in
        // the layout. A missing view therefore shows up at binding time, not as a later null.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so that unbind can remove the listener.
        this.ivBackView = view;
        // The debouncing listener drops a click that follows too quickly on an earlier one, so a
        // quick double tap acts only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title and the map view take no clicks, so only the activity field is set and no view
        // is kept for them.
        target.tvXiaoquTitle = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_title, "field 'tvXiaoquTitle'", TypeFaceTextView.class);
        view = Utils.findRequiredView(source, R.id.edt_input_addr, "field 'edtInputAddr' and method 'onViewClicked'");
        target.edtInputAddr = Utils.castView(view, R.id.edt_input_addr, "field 'edtInputAddr'", TypeFaceTextView.class);
        this.edtInputAddrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
        target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        this.rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FLMapSelectActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.tvXiaoquTitle = null;
        target.edtInputAddr = null;
        target.rlSearch = null;
        target.mapView = null;
        // Clearing the listeners drops their references to the activity, so the views no longer
        // keep it alive.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        edtInputAddrView.setOnClickListener(null);
        edtInputAddrView = null;
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
    }
}
