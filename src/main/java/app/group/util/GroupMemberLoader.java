/*
 * Looks up one group member by user id. It requests the member index for that user through
 * GroupApi and scans the returned list for an entry with a matching id. The callback receives only
 * a successful match. Missing data, an empty list, a non-matching list, and request failures all
 * end without invoking it.
 */
package app.group.util;

import android.text.TextUtils;

import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.NetCallback;

import java.util.ArrayList;

import app.group.api.GroupApi;
import app.group.api.GroupMember;
import app.group.api.GroupMemberList;
import service.ServiceManager;

public class GroupMemberLoader {
    public static void findGroupMember(final String businessKey, final String userId, final NetCallback<GroupMember> callback) {
        final GroupApi api = ServiceManager.getService(GroupApi.class);

        {
            // The lookup is asynchronous, and this method returns before any result arrives.
            api.fetchMemberIndexByUser(businessKey, userId, new NetCallback<GroupMemberList>() {

                @Override
                public void onSuccess(GroupMemberList data) {
                    // Routes to the anonymous onFail below, whose empty body means the caller's
                    // callback is not invoked.
                    if (data == null) {
                        onFail(null);
                        return;
                    }

                    ArrayList<GroupMember> partnerList = data.getIParterList();
                    if (partnerList != null && !partnerList.isEmpty()) {
                        for (GroupMember member : partnerList) {
                            if (member != null) {
                                String memberId = member.getUserId();
                                // TextUtils.equals treats two nulls as equal and avoids a null
                                // check. The loop stops at the first match, so duplicates after it
                                // are ignored.
                                if (TextUtils.equals(userId, memberId)) {
                                    callback.onSuccess(member);
                                    break;
                                }
                            }
                        }
                    } else {
                        onFail(null);
                    }
                }

                // Handles both request errors and the null or empty cases routed here with a null
                // exception. Nothing is reported onward.
                @Override
                public void onFail(KidException e) {


                }
            });
        }

    }
}
