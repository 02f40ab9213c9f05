package com.quarinex.velbero.mine;

import android.os.Bundle;
import android.view.View;

import com.quarinex.velbero.ui.dialog.FLGifDialog;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The loading dialog without its animated GIF: android-gif-drawable needs its native library,
 * which the JVM lacks, so the dialog shows blank under Robolectric.
 */
@Implements(FLGifDialog.class)
public class ShadowFLGifDialog {

    @Implementation
    protected void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
