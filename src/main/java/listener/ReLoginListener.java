package listener;

/**
 * A page that can be asked to send the user to log in again, after the server rejected the
 * session.
 */
public interface ReLoginListener {

    void onReLoginRequested();
}
