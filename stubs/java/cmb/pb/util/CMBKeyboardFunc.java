// Stand-in for the CMB (China Merchants Bank) secure keyboard helper (cmb.pb.util, not served): it takes over no page link.
package cmb.pb.util;

import android.app.Activity;
import android.webkit.WebView;

public class CMBKeyboardFunc {

    public CMBKeyboardFunc(Activity activity) {
    }

    /** True when the link opened the bank's keyboard; the stand-in has none. */
    public boolean HandleUrlCall(WebView view, String url) {
        return false;
    }
}
