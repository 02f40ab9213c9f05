/*
 * Chooses a direct value for a prefix from the colon-separated direct string in the chat params,
 * preferring the B form when it is listed.
 */
package kwim.config;

import android.text.TextUtils;

import app.manager.KwimManager;

public class ChatDirectHelper {

    /**
     * 若 direct 列表中包含 doc + "B" 则返回它，否则返回 doc + "C"
     */
    public static String resolveDirectSuffix(String doc){
        String direct = KwimManager.getInstance().getChatParams().getDirect();
        if (direct != null) {
            // Example: direct "aB:cB" with doc "a" returns "aB". Doc "x" matches nothing and
            // returns "xC", as does a null direct. Empty segments from "::" are skipped.
            String[] entries = direct.split(":");
            if (entries != null && entries.length > 0) {
                for (String entry : entries) {
                    if (!TextUtils.isEmpty(entry) && TextUtils.equals(entry, doc + "B")){
                        return doc + "B";
                    }
                }
            }
        }
        return doc + "C";
    }
}
