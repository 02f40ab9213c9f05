/*
 * Decorates a possibly null GroupInfo so that every getter returns a safe default instead of
 * failing. Each getter forwards to the delegate when one exists. Otherwise strings become empty,
 * ints become 0, the flag becomes false, and objects and lists become null. The one exception is
 * the group name, which comes from a supplied fallback whenever the delegate's own name is empty.
 * GroupInfoLoader uses this to show a derived name while keeping all other data from the real
 * result.
 */
package app.group.api;

import android.text.TextUtils;

import com.quarinex.dalrefen.base.config.submodule.GroupDetailConfig;

import java.util.List;

import app.model.group.EntranceGroup;

public class GroupInfoWrapper implements GroupInfo {
    /**
     * May be null, and every getter checks it before forwarding.
     */
    private GroupInfo delegate;
    /**
     * Returned only by getGroupName, and never consulted by any other getter.
     */
    private String fallbackName;

    /**
     * Both arguments are stored as given. A null delegate is allowed and makes the wrapper return
     * defaults only.
     */
    public GroupInfoWrapper(GroupInfo refGroupInfo, String fallbackName) {
        this.delegate = refGroupInfo;
        this.fallbackName = fallbackName;
    }

    @Override
    public String getBusinessKey() {
        return this.delegate != null ? this.delegate.getBusinessKey() : "";
    }

    @Override
    public String getGroupName() {
        // The fallback is used both when there is no delegate and when the delegate's name is null
        // or empty. For example, a delegate name of "" with fallback "u1创建的群" returns "u1创建的群". A
        // delegate name of "Team" returns "Team".
        return this.delegate == null || TextUtils.isEmpty(this.delegate.getGroupName()) ? this.fallbackName :
                this.delegate.getGroupName();
    }

    @Override
    public String getGroupAvatar() {
        return this.delegate != null ? this.delegate.getGroupAvatar() : "";
    }

    @Override
    public String getGroupRemark() {
        return this.delegate != null ? this.delegate.getGroupRemark() : "";
    }

    @Override
    public int getNumberCount() {
        return this.delegate != null ? this.delegate.getNumberCount() : 0;
    }

    @Override
    public GroupMember getUserInfo() {
        // Returns null when there is no delegate, so callers must null-check the member.
        return this.delegate != null ? this.delegate.getUserInfo() : null;
    }

    @Override
    public int getMsgNoDisturb() {
        return this.delegate != null ? this.delegate.getMsgNoDisturb() : 0;
    }

    @Override
    public int getGroupIdentity() {
        return this.delegate != null ? this.delegate.getGroupIdentity() : 0;
    }

    @Override
    public String getUserDefineName() {
        return this.delegate != null ? this.delegate.getUserDefineName() : "";
    }

    @Override
    public String getCreateUserId() {
        return this.delegate != null ? this.delegate.getCreateUserId() : "";
    }

    @Override
    public int getMaxNumber() {
        return this.delegate != null ? this.delegate.getMaxNumber() : 0;
    }

    @Override
    public String getGroupRoomCmsUrl() {
        return this.delegate != null ? this.delegate.getGroupRoomCmsUrl() : "";
    }

    @Override
    public List<GroupDetailConfig.DetailConf> getDetailConfList() {
        // Unlike the string getters, this list getter defaults to null rather than to an empty
        // list.
        return this.delegate != null ? this.delegate.getDetailConfList() : null;
    }

    @Override
    public String getGroupManagerId() {
        return this.delegate != null ? this.delegate.getGroupManagerId() : "";
    }

    @Override
    public String getGroupManagerName() {
        return this.delegate != null ? this.delegate.getGroupManagerName() : "";
    }

    @Override
    public int getDelFlag() {
        return this.delegate != null ? this.delegate.getDelFlag() : 0;
    }

    @Override
    public boolean isInGroupFlag() {
        // The short-circuit && returns false without calling into a null delegate.
        return this.delegate != null && this.delegate.isInGroupFlag();
    }

    @Override
    public int getAutoReply() {
        return this.delegate != null ? this.delegate.getAutoReply() : 0;
    }

    @Override
    public String getGroupDimension() {
        return this.delegate != null ? this.delegate.getGroupDimension() : "";
    }

    @Override
    public String getStoreCode() {
        return this.delegate != null ? this.delegate.getStoreCode() : "";
    }

    @Override
    public List<EntranceGroup> getEntranceList() {
        // Defaults to null, like getDetailConfList.
        return this.delegate != null ? this.delegate.getEntranceList() : null;
    }

    @Override
    public int getOutFlag() {
        return this.delegate != null ? this.delegate.getOutFlag() : 0;
    }
}
