/*
 * Hands the account provider from its Builder to this config, which keeps it in a final field. A
 * built config never changes, even if the builder is set again.
 */
package provider;

/**
 * Carries the app's AccountProvider to AppHolder.
 */
public class AccountConfig {

    private final AccountProvider accountProvider;

    private AccountConfig(Builder builder) {
        accountProvider = builder.accountProvider;
    }

    public AccountProvider getAccountProvider() {
        return accountProvider;
    }

    public static class Builder {
        private AccountProvider accountProvider;

        public Builder setAccountProvider(AccountProvider accountProvider) {
            this.accountProvider = accountProvider;
            return this;
        }

        /**
         * Returns a new config each time; a provider never set stays null.
         */
        public AccountConfig build() {
            return new AccountConfig(this);
        }
    }
}
