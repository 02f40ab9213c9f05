/*
 * Wraps one DomainConverter in an object that can be made only through Builder, because the
 * constructor is private. If setDomainConverter was never called, build still succeeds and
 * getDomainConverter returns null.
 */
package module;

/**
 * Holds the app's DomainConverter for AppHolder.
 */
public class DomainConfig {

    private final DomainConverter domainConverter;

    private DomainConfig(Builder builder) {
        domainConverter = builder.domainConverter;
    }

    public DomainConverter getDomainConverter() {
        return domainConverter;
    }

    public static class Builder {
        private DomainConverter domainConverter;

        public Builder setDomainConverter(DomainConverter domainConverter) {
            this.domainConverter = domainConverter;
            return this;
        }

        public DomainConfig build() {
            return new DomainConfig(this);
        }
    }
}
