/*
 * Service contract for reading and changing group data. Most operations are asynchronous and
 * report through a NetCallback typed either as GroupInfo for one group or as GroupMemberList for
 * member results. getGroupMembers returns its list directly, and updateGroupName and clearCache
 * take no callback. The loaders in app.group.util look the service up through ServiceManager and
 * chain these calls. For example, they read a group and then ask for its creator's member record
 * when the name is empty.
 */
package app.group.api;

import com.quarinex.component.function.net.NetCallback;

import java.util.ArrayList;
import java.util.List;

import app.model.group.UserIdentity;
import service.ImService;

public interface GroupApi extends ImService {
    void fetchGroupDetail(String businessKey, String businessId,boolean needSummary, boolean isUserDetailMode, NetCallback<GroupInfo> callback);

    void fetchGroupInfo(String businessKey, NetCallback<GroupInfo> callback);

    /**
     * GroupInfoLoader calls this with forceRefresh set to false. The callback comes before the
     * flag, unlike fetchMemberList.
     */
    void fetchGroupInfoRefresh(final String businessKey, NetCallback<GroupInfo> callback, boolean forceRefresh);

    void fetchMemberList(String businessKey, String utime, boolean forceRefresh, NetCallback<GroupMemberList> callback);

    void fetchGroupMember(String businessKey, String userId, NetCallback<GroupInfo> callback);

    void fetchMembersByIdsFiltered(String businessKey, String[] filterUids, boolean needSummary, boolean isUserDetailMode, NetCallback<GroupMemberList> callback);

    void fetchMembersByIds(String businessKey, String[] userIds, NetCallback<GroupMemberList> callback);

    void fetchMemberListFiltered(String businessKey, boolean isIPartnerFlag, boolean isIGagFlag, boolean isParentingAdviser, boolean isUserDetailMode, NetCallback<GroupMemberList> callback);

    void fetchMemberPageFiltered(String businessKey, String userId, boolean isUserDetailMode, boolean needSummary, NetCallback<GroupMemberList> callback);

    void fetchMemberPage(String businessKey, String userId, NetCallback<GroupMemberList> callback);

    void fetchMembersByIdsPage(String businessKey, String[] userIds, NetCallback<GroupMemberList> callback);

    void loadGroupInfo(String businessKey, NetCallback<GroupInfo> callback);

    void fetchMemberRecord(String id, String userId, NetCallback<GroupMemberList> callback);

    void fetchMemberRecords(String id, String[] userIds, NetCallback<GroupMemberList> callback);

    void loadGroupDetail(String businessKey, NetCallback<GroupInfo> callback);

    void loadMemberSettings(String businessKey, String userId, NetCallback<GroupMemberList> callback);

    void loadMemberSettingsList(String businessKey, String[] userIds, NetCallback<GroupMemberList> callback);

    void updateUserDefineName(final String businessKey, final String userId, final String newName, NetCallback<String> callback);

    void loadGroupSettings(String businessKey, NetCallback<GroupInfo> callback);

    /**
     * Has no callback, so a caller cannot tell whether the rename succeeded.
     */
    void updateGroupName(String businessKey, String newName);

    /**
     * GroupMemberLoader scans the returned list for the entry whose user id equals userId.
     */
    void fetchMemberIndexByUser(String businessKey, String userId, NetCallback<GroupMemberList> callback);

    void fetchMemberIndex(String businessKey, NetCallback<GroupMemberList> callback);

    /**
     * GroupInfoLoader passes one creator id as uids and reads only the first entry of the returned
     * list.
     */
    void fetchPartnerList(String businessKey, String uids, NetCallback<GroupMemberList> callback);

    void fetchPartnersByGroup(String businessKey, NetCallback<GroupMemberList> callback);

    void fetchGroupSummary(String businessKey, String userId, NetCallback<GroupInfo> callback);

    void createGroup(String groupName, List<UserIdentity> list, NetCallback<String> callback);

    void inviteMembers(String businessKey, List<UserIdentity> list, int groupIdentity, NetCallback<String> callback);

    void updateMemberIdentity(final String businessKey, String userId, int userIdentity, UserIdentity userIdentityBean, NetCallback<String> callback);

    /**
     * Returns synchronously rather than through a callback, unlike the fetch methods.
     */
    ArrayList<GroupMember> getGroupMembers(String businessKey);

    void clearCache();

    void fetchPartnerSummary(String businessKey, NetCallback<GroupMemberList> callback);
}
