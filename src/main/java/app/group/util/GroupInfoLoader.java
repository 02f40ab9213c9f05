/*
 * Loads group info for display. When the group has no name, it asks for the creator's member
 * record and re-delivers the info wrapped with a name made from that member. The caller's callback
 * can therefore fire twice, first with the raw info and later with a GroupInfoWrapper. Two
 * variants differ only in which GroupApi calls they chain. Renames are forwarded to the service.
 */
package app.group.util;

import android.text.TextUtils;

import com.quarinex.component.function.net.NetCallback;

import java.util.ArrayList;

import app.group.api.GroupApi;
import app.group.api.GroupInfo;
import app.group.api.GroupInfoWrapper;
import app.group.api.GroupMember;
import app.group.api.GroupMemberList;
import service.ServiceManager;

/**
 * 在一些情况下，群内没有设置群名，此时需要显示群名为{用户名}创建的群
 * 并且需要请求群创建者的成员信息获取到name
 */
public class GroupInfoLoader {

    /**
     * Uses fetchGroupInfoRefresh without forcing a refresh, then fetchPartnerList for the creator.
     */
    public static void loadGroupInfo(String businessKey, NetCallback<GroupInfo> callback) {
        final GroupApi groupApi = ServiceManager.getService(GroupApi.class);
        // If the service is missing, the method returns silently and the callback is never
        // invoked.
        if (groupApi == null) {
            return;
        }

        groupApi.fetchGroupInfoRefresh(businessKey, new NetCallback<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo info) {
                super.onSuccess(info);
                String groupName;
                // A null result is dropped here, so the caller hears nothing.
                if (info == null) {
                    return;
                }

                groupName = info.getGroupName();
                // The raw info is delivered before the name check, so the UI can show data at once
                // even when a derived name follows.
                callback.onSuccess(info);
                if (TextUtils.isEmpty(groupName)) {
                    // The creator id goes in as the uids argument, so the list is expected to hold
                    // that one member.
                    groupApi.fetchPartnerList(businessKey, info.getCreateUserId(), new NetCallback<GroupMemberList>() {
                        @Override
                        public void onSuccess(GroupMemberList data) {
                            super.onSuccess(data);

                            // Each guard below returns without a second callback, leaving the
                            // caller with the unnamed info from the first delivery.
                            if (data == null) {
                                return;
                            }

                            ArrayList<GroupMember> list = data.getIParterList();
                            if (list == null || list.isEmpty()) {
                                return;
                            }

                            // Only the first list entry is used.
                            GroupMember member = list.get(0);
                            if (member == null) {
                                return;
                            }

                            String name = member.getUserName();
                            // Prefers the member's user name and uses the user-defined name only
                            // when the user name is null or empty.
                            if (TextUtils.isEmpty(name)) {
                                name = member.getUserDefineName();
                            }

                            // The suffix is appended to the member name. For example, a user name
                            // of "u1" gives the fallback "u1创建的群". The wrapper keeps every other
                            // field from info.
                            GroupInfoWrapper wrapper = new GroupInfoWrapper(info, name + "创建的群");
                            callback.onSuccess(wrapper);
                        }
                    });
                }
            }
        }, false);


    }

    /**
     * Same two-step flow as loadGroupInfo, but it uses fetchGroupInfo and fetchMemberPage for the
     * creator's record. As in loadGroupInfo, request failures are not forwarded to callback,
     * because only onSuccess is overridden.
     */
    public static void loadGroupInfoFallback(String businessKey, NetCallback<GroupInfo> callback) {
        final GroupApi groupApi = ServiceManager.getService(GroupApi.class);
        if (groupApi == null) {
            return;
        }

        groupApi.fetchGroupInfo(businessKey, new NetCallback<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo info) {
                super.onSuccess(info);
                String groupName;
                if (info == null) {
                    return;
                }

                groupName = info.getGroupName();
                callback.onSuccess(info);
                if (TextUtils.isEmpty(groupName)) {
                    // fetchMemberPage takes the creator id as its userId argument, and only the
                    // first returned member is used below.
                    groupApi.fetchMemberPage(businessKey, info.getCreateUserId(), new NetCallback<GroupMemberList>() {
                        @Override
                        public void onSuccess(GroupMemberList data) {
                            super.onSuccess(data);

                            if (data == null) {
                                return;
                            }

                            ArrayList<GroupMember> list = data.getIParterList();
                            if (list == null || list.isEmpty()) {
                                return;
                            }

                            GroupMember member = list.get(0);
                            if (member == null) {
                                return;
                            }

                            String name = member.getUserName();
                            if (TextUtils.isEmpty(name)) {
                                name = member.getUserDefineName();
                            }

                            GroupInfoWrapper wrapper = new GroupInfoWrapper(info, name + "创建的群");
                            callback.onSuccess(wrapper);
                        }
                    });
                }
            }
        });


    }

    /**
     * Returns silently when the GroupApi service is not registered.
     */
    public static void updateGroupName(String businessKey, String newGroupName) {
        GroupApi api = ServiceManager.getService(GroupApi.class);
        if (api == null) {
            return;
        }

        api.updateGroupName(businessKey, newGroupName);
    }

}
