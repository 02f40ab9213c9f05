package com.quarinex.velbero.ui.base;

import android.os.Bundle;

/**
 * Page setup steps the base screens run in order: the layout from getLayoutId, then initView
 * once it is inflated, then initData.
 */
public interface PageLifecycle {

    int getLayoutId();

    /**
     * Sets up the views. By default this runs onCreateView(Bundle), which most pages override.
     */
    default void initView(Bundle savedInstanceState) {
        onCreateView(savedInstanceState);
    }

    /**
     * Sets up the views; see initView. Does nothing by default.
     */
    default void onCreateView(Bundle savedInstanceState) {
    }

    void initData();
}
