package com.quarinex.velbero;

import android.content.res.AssetFileDescriptor;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The GIF decoder is native code that the JVM cannot load: under the tests a GIF resource does not
 * open, as on a device where decoding fails (FLGifDialog then shows the loading dialog blank).
 * Applied to every test by robolectric.properties.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) throws IOException {
        throw new IOException("no native GIF decoder under the JVM");
    }
}
