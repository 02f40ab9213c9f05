/*
 * Read-only view of one group member's identity, display names, avatar, and per-member flags, as
 * delivered inside a GroupMemberList.
 */
package app.group.api;

public interface GroupMember {
    String getUserId();

    int getGroupIdentity();

    int getItemType();

    int getMsgNoDisturb();

    String getUserName();

    String getUserDefineName();

    String getUserAvatar();

    String getJoinTime();

    int getUserType();

    String getMemberLevel();

    String getEmpCode();

    int getIsGag();

    int getIsParentingAdviser();

    int getUserIdentity();

    int getOutFlag();
}
