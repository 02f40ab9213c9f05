package app.core;

/**
 * The signed-in account as the share and IM modules see it.
 */
public interface AuthAccount {

    String getUid();

    String getSkey();

    String getName();

    String getAvatar();
}
