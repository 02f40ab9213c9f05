package com.quarinex.velbero.order;

import android.os.Bundle;
import android.view.View;
import com.quarinex.velbero.ui.dialog.FLGifDialog;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The loading dialog without its GIF: android-gif-drawable decodes in a native library that the
 * JVM cannot load (its loader also needs ReLinker, which is not on the class path).
 */
@Implements(FLGifDialog.class)
public class ShadowFLGifDialog {

    @Implementation
    protected void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
