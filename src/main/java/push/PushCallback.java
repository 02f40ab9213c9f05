package push;

import android.content.Context;

import com.quarinex.kidpush.model.PushItemInfo;

/**
 * Told about push messages: handMessage gets a tapped or received message.
 */
public interface PushCallback {

    boolean kwOpenPushSpeak();

    void handMessage(int code, Context context, PushItemInfo pushItemInfo);
}
