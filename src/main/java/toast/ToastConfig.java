/*
 * Collects a ToastProvider through the nested Builder; build hands back the last provider set, or
 * null when setToastProvider was never called.
 */
package toast;

/**
 * Builds the app's ToastProvider for AppHolder.
 */
public class ToastConfig {

    private ToastConfig() {
    }

    public static class Builder {
        private ToastProvider toastProvider;

        public Builder setToastProvider(ToastProvider toastProvider) {
            this.toastProvider = toastProvider;
            return this;
        }

        public ToastProvider build() {
            return toastProvider;
        }
    }
}
