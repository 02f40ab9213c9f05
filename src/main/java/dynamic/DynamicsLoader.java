package dynamic;

/**
 * Loads the monitor's dynamic event config (into EventCache) from a url, for one app version
 * code. This build has no event config to serve: the settings are kept and no events are loaded,
 * so the dynamic monitor matches no event.
 */
public class DynamicsLoader {

    private final String remoteUrl;
    private final boolean remoteFile;
    private final int versionCode;

    private DynamicsLoader(Builder builder) {
        remoteUrl = builder.remoteUrl;
        remoteFile = builder.remoteFile;
        versionCode = builder.versionCode;
    }

    public static class Builder {
        private String remoteUrl;
        private boolean remoteFile;
        private int versionCode;

        public Builder remoteUrl(String remoteUrl, boolean remoteFile) {
            this.remoteUrl = remoteUrl;
            this.remoteFile = remoteFile;
            return this;
        }

        public Builder versionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public DynamicsLoader build() {
            return new DynamicsLoader(this);
        }
    }
}
