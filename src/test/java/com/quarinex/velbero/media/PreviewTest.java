/*
 * Opens ImageActivity from a guide activity with picture URLs from the server and tests the
 * long-press save. The first test waits until the image view holds a loaded bitmap other than the
 * default album picture, long-presses it, finds SavePicDialog among the fragments, taps save, and
 * checks that the toast names a file that exists and is not empty. The second passes a single URL
 * ending in #gif and expects a try-again toast on long-press. Native graphics mode lets the
 * bitmaps really decode.
 */
package com.quarinex.velbero.media;

import static com.quarinex.velbero.TestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.main.ui.guide.GuideActivity;
import com.quarinex.velbero.ui.preview.ImageActivity;
import com.quarinex.velbero.ui.preview.SavePicDialog;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** L6: the picture preview (image_preview) shows the stand-in's pictures and saves one to the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPreviewedPictureIsSavedByALongPress() throws Exception {
        TestSupport.startServer();
        GuideActivity from = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ImageActivity.start(from, 0, new ArrayList<>(Arrays.asList(
                "https://api.shop.example/img/p-banana.png", "https://api.shop.example/img/p-apple.png")), true);
        ImageActivity preview = TestSupport.startNext();
        // One-element holders let the polling lambdas hand their result back to the test.
        ImageView[] photo = new ImageView[1];
        // Polled for up to 15000 ms because loading is asynchronous; comparing constant states
        // rules out the default picture, which is also a BitmapDrawable.
        assertTrue(waitFor(() -> {
            photo[0] = (ImageView) preview.findViewById(R.id.iv_image);
            return photo[0] != null && photo[0].getDrawable() instanceof BitmapDrawable
                    && !photo[0].getDrawable().getConstantState().equals(
                            preview.getResources().getDrawable(R.drawable.album_default_pic).getConstantState());
        }, 15000));

        photo[0].performLongClick();
        SavePicDialog[] dialog = new SavePicDialog[1];
        assertTrue(waitFor(() -> {
            // Keeps the last SavePicDialog found; its Dialog must exist too before views can be
            // looked up in it.
            for (Fragment f : preview.getSupportFragmentManager().getFragments()) {
                if (f instanceof SavePicDialog) {
                    dialog[0] = (SavePicDialog) f;
                }
            }
            return dialog[0] != null && dialog[0].getDialog() != null;
        }, 3000));
        View save = dialog[0].getDialog().findViewById(R.id.tv_camera);
        save.performClick();
        // The condition never holds, so this is a 100 ms pause before the toast is read.
        waitFor(() -> false, 100);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("图片已保存到"));
        // Everything after the first newline of the toast is taken as the saved path; File.length
        // returns 0 for a missing file, so this checks the file exists and holds data.
        assertTrue(new File(toast.substring(toast.indexOf('\n') + 1)).length() > 0);
    }

    @Test
    public void aLongPressOnAGifThatDidNotOpenSaysToTryAgain() throws Exception {
        TestSupport.startServer();
        GuideActivity from = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ImageActivity.start(from, 0, new ArrayList<>(Arrays.asList("https://api.shop.example/img/p-banana.png#gif")), true);
        ImageActivity preview = TestSupport.startNext();
        ImageView[] photo = new ImageView[1];
        // Any drawable is accepted here, the default picture included, since only the long-press
        // is under test.
        assertTrue(waitFor(() -> (photo[0] = (ImageView) preview.findViewById(R.id.iv_image)) != null
                && photo[0].getDrawable() != null, 15000));

        photo[0].performLongClick();
        // Waited for up to 15000 ms, as the toast may appear after the long-press returns.
        assertTrue(waitFor(() -> "图片未全部加载，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 15000));
    }
}
