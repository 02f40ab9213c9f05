/*
 * A dialog fragment that lists freight detail entries in a RecyclerView under a title, with one
 * confirm button whose clicks go to a DialogInterface.OnClickListener. newInstance puts the title,
 * button text and list in the argument Bundle and keeps the listener in a field. onCreate reads
 * them back, onCreateView sizes the window and inflates the layout, and onViewCreated binds the
 * texts, fills a FareTemplateAdapter and wires up the button. The hidden-state, pause/resume and
 * user-visible-hint callbacks report to Monitor when the fragment starts or stops being visible to
 * the user.
 */
package com.quarinex.velbero.order.order.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.FreightDetailBean;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.monitor.Monitor;

import order.adapter.FareTemplateAdapter;

import java.io.Serializable;
import java.util.List;

public class FareTemptleDialog extends KidDialogFragment {

    private DialogInterface.OnClickListener listener;

    private String title;

    private String button;

    private TypeFaceTextView titleView;

    private TypeFaceTextView ensureView;
    private RecyclerView contentList;

    /**
     * Comes from the argument Bundle in onCreate rather than from the caller's reference, and is
     * handed to the adapter in onViewCreated.
     */
    private List<FreightDetailBean> templates;
    private FareTemplateAdapter adapter;

    /**
     * Build instances here: onCreate reads getArguments() without a null check. The list has to
     * implement Serializable, such as an ArrayList, because it is cast before it goes into the
     * Bundle.
     */
    public static FareTemptleDialog newInstance(String title,List<FreightDetailBean> templates, String button, DialogInterface.OnClickListener listener) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("button", button);
        // A list type that does not implement Serializable throws ClassCastException right here,
        // before the fragment exists; a null list passes the cast and is stored as null.
        args.putSerializable("templates",(Serializable) templates);
        FareTemptleDialog fragment = new FareTemptleDialog();
        // The listener is kept only as a field because it cannot go into the Bundle with the other
        // values.
        fragment.setDialogInterface(listener);
        fragment.setArguments(args);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog",
                "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog", "getInstance", true,
                new Object[]{title, templates, button, listener},
                new Class[]{String.class, List.class, String.class, DialogInterface.OnClickListener.class},
                FareTemptleDialog.class, 0, "", "", "", "", "");
        return fragment;
    }

    public void setDialogInterface(DialogInterface.OnClickListener listener) {
        this.listener = listener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog",
                "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog", "setDialogInterface", false,
                new Object[]{listener}, new Class[]{DialogInterface.OnClickListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.title = getArguments().getString("title");
        this.button = getArguments().getString("button");
        // An unchecked cast: the Bundle returns whatever was stored under "templates", so its
        // elements are only checked when the adapter uses them.
        this.templates = (List<FreightDetailBean>) getArguments().getSerializable("templates");
        setCancelable(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog",
                "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removing the title must happen before content is added to the dialog, which is why it
        // runs ahead of the inflate.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 61.8% of the screen height, rounded up: a 1920-pixel screen gives ceil(1186.56) = 1187
        // pixels.
        int height = (int) Math.ceil(DeviceUtil.getScreenHeight() * 0.618);
        // The window height is fixed at that value, not wrapped, so a long list scrolls inside the
        // RecyclerView instead of growing the dialog.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        View view = inflater.inflate(R.layout.dialog_fare_temptles, container);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog",
                "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState}, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = (TypeFaceTextView) view.findViewById(R.id.tv_title);
        ensureView = (TypeFaceTextView) view.findViewById(R.id.tv_ensure);
        contentList = (RecyclerView) view.findViewById(R.id.lv_content);
        // An empty title or button text leaves the text the layout already holds; nothing is
        // hidden here.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (!TextUtils.isEmpty(button)) {
            ensureView.setText(button);
        }

        adapter = new FareTemplateAdapter(getContext());
        // The RecyclerView shows nothing until it has a layout manager, so one is set before the
        // adapter.
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        contentList.setAdapter(adapter);
        // The adapter gets the list after it is attached, and the explicit notify makes the
        // RecyclerView draw the rows.
        adapter.setDataList(templates);
        adapter.notifyDataSetChanged();
        ensureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The handler never dismisses the dialog itself; the listener gets the dialog
                    // and the constant 1 and must close it if it needs to.
                    listener.onClick(getDialog(), 1);
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog$1",
                        "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog",
                "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Un-hiding reports an enter and hiding an exit, covering fragments that are shown and hidden
     * without being paused.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog",
                    "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog",
                "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports an exit only when the fragment was on screen: not hidden and marked visible to
        // the user.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog",
                    "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog", "onPause", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same test as onPause, so each reported resume has a matching report when that
        // pause comes.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog",
                    "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog", "onResume", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super stores it. While resumed, becoming visible reports an
        // enter and becoming invisible reports an exit.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog",
                    "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            // A fragment that is not resumed reports nothing; onResume reports the enter later if
            // it is then visible.
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog",
                    "com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
