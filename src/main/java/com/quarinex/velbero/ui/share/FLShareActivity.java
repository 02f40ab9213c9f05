/*
 * Opens the shared share panel from AppHolder with the title, desc, image and link extras of its
 * intent, and finishes when that panel's result stream fails or completes. It also forwards every
 * activity result to its fragments, so the panel, which is shown through this activity's fragment
 * manager, can read answers from apps it started.
 */
package com.quarinex.velbero.ui.share;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quarinex.component.base.KidBaseActivity;

import app.AppHolder;
import app.share.ShareConfig;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 分享 (route kwsharing): opens the app's share panel for the title, desc, image and link the
 * route carries, and closes once the share is done.
 */
public class FLShareActivity extends KidBaseActivity {

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareConfig share = AppHolder.getInstance().getShare();
        Bundle extras = getIntent().getExtras();
        // Without a share config or extras there is nothing to show, so the activity closes at
        // once.
        if (share == null || extras == null) {
            finish();
            return;
        }
        share.setTitle(extras.getString("title"))
                .setContent(extras.getString("desc"))
                .setIcon(extras.getString("image"))
                .setLink(extras.getString("link"))
                .show(getSupportFragmentManager())
                .subscribe(new Consumer<Integer>() {
                    // Result values are ignored; only the end of the stream, by error or
                    // completion, matters.
                    @Override
                    public void accept(Integer result) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        finish();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
    }

    /** A share app (QQ) answers this activity; the share panel reads the answer. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needed because results arrive at the activity, not at the panel's fragment.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
