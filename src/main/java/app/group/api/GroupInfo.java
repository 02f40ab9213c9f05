/*
 * Read-only view of one group's details, its settings, and the current user's membership. GroupApi
 * delivers these through callbacks, and GroupInfoWrapper forwards to them.
 */
package app.group.api;

import com.quarinex.dalrefen.base.config.submodule.GroupDetailConfig;

import java.util.List;

import app.model.group.EntranceGroup;

public interface GroupInfo {
    public String getBusinessKey();

    /**
     * GroupInfoLoader treats an empty value here as the signal to build a name from the creator's
     * member record.
     */
    public String getGroupName();

    public String getGroupAvatar();

    public String getGroupRemark();

    public int getNumberCount();

    public int getAutoReply();

    public int getOutFlag();

    public String getGroupDimension();

    public String getStoreCode();

    public GroupMember getUserInfo();

    public List<GroupDetailConfig.DetailConf> getDetailConfList();

    public String getGroupRoomCmsUrl();

    public int getMaxNumber();

    public int getGroupIdentity();

    public String getUserDefineName();

    /**
     * Passed by GroupInfoLoader as the user id when it fetches the creator's member record.
     */
    public String getCreateUserId();

    public int getDelFlag();

    public int getMsgNoDisturb();

    public boolean isInGroupFlag();

    public String getGroupManagerId();

    public String getGroupManagerName();

    public List<EntranceGroup> getEntranceList();
}
