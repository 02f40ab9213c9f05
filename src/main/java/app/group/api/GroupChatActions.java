/*
 * Service contract for group chat actions that act on the UI or send data: opening, leaving or
 * dismissing a group chat, adding members, and sending a message. Implementations are obtained as
 * an ImService.
 */
package app.group.api;

import android.content.Context;

import com.quarinex.component.function.net.NetCallback;
import com.quarinex.dalrefen.msg.model.ChatMsg;

import java.util.List;

import app.model.group.UserIdentity;
import message.SendMessageCallback;
import service.ImService;

public interface GroupChatActions extends ImService {

    void openGroupChat(Context context, String businessKey);

    /**
     * Takes a raw NetCallback, so the result type is not fixed by this signature.
     */
    void addMembersToGroup(Context context, List<UserIdentity> list, NetCallback callback);

    void sendGroupMessage(ChatMsg chatMsg, SendMessageCallback callback);

    void dismissGroup(String businessKey);

    void exitGroupChat(Context context, String businessKey);
}
