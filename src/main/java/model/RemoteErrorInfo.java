package model;

/**
 * The failure of a remote request, attached to a monitor item.
 */
public class RemoteErrorInfo {

    public final Throwable throwable;
    public final String remoteMethod;
    public final int resultCode;

    public RemoteErrorInfo(Throwable throwable, String remoteMethod, int resultCode) {
        this.throwable = throwable;
        this.remoteMethod = remoteMethod;
        this.resultCode = resultCode;
    }
}
