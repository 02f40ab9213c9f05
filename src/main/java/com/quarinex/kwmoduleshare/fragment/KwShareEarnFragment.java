/*
 * Builds a plain vertical header of two centred text rows, the earn text above the time text, with
 * no layout file. The values travel through the fragment arguments set in newInstance, so they
 * come back when the system recreates the fragment.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.component.base.KidBaseFragment;

/**
 * 分享赚: header of the share panel that shows what the page says a share earns and the time the
 * offer runs, both as the page sent them.
 */
public class KwShareEarnFragment extends KidBaseFragment {

    private static final String KEY_EARN_INFO = "key_share_earn_info";
    private static final String KEY_EARN_TIME_INFO = "key_share_earn_time_info";

    public static KwShareEarnFragment newInstance(String shareEarnInfo, String shareEarnTimeInfo) {
        KwShareEarnFragment fragment = new KwShareEarnFragment();
        Bundle args = new Bundle();
        args.putString(KEY_EARN_INFO, shareEarnInfo);
        args.putString(KEY_EARN_TIME_INFO, shareEarnTimeInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        Bundle args = getArguments();
        // Missing arguments or keys give null text, which a TextView shows as empty, so both rows
        // are always added.
        layout.addView(createText(layout, args == null ? null : args.getString(KEY_EARN_INFO)));
        layout.addView(createText(layout, args == null ? null : args.getString(KEY_EARN_TIME_INFO)));
        return layout;
    }

    /**
     * The TextView is created with the parent's context but not attached here. The caller adds it,
     * so the rows' order follows the addView calls.
     */
    private TextView createText(ViewGroup parent, String text) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }
}
