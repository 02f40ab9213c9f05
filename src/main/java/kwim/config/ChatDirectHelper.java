package kwim.config;

import android.text.TextUtils;

import app.manager.KwimManager;

public class ChatDirectHelper {

    /**
     * 若 direct 列表中包含 doc + "B" 则返回它，否则返回 doc + "C"
     */
    public static String resolveDirectSuffix(String doc){
        // direct holds colon-separated entries. Only an exact, non-empty match counts; for
        // example, direct "xB:y" with doc "x" gives "xB". A null direct gives the "C" suffix.
        String executor = KwimManager.getInstance().getChatParams().getDirect();
        if (executor != null) {
            String[] executors = executor.split(":");
            if (executors != null && executors.length > 0) {
                for (String exec : executors) {
                    if (!TextUtils.isEmpty(exec) && TextUtils.equals(exec, doc + "B")){
                        return doc + "B";
                    }
                }
            }
        }
        return doc + "C";
    }
}
