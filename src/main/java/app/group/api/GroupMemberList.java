/*
 * Result of a member query: the member list, a member count, and a last-update value.
 */
package app.group.api;

import java.util.ArrayList;

public interface GroupMemberList {
    ArrayList<GroupMember> getIParterList();

    int getNumberCount();

    String getLastUpdate();
}
