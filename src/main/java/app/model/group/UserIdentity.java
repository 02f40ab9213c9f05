/*
 * Pairs a user id with an identity number. Lists of these are passed to group creation,
 * invitation, and identity updates in GroupApi and GroupChatActions.
 */
package app.model.group;

public class UserIdentity {
    private String uid;
    private int userIdentity;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }
}
