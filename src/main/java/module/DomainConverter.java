package module;

/**
 * Rewrites the links the app opens or hands out (H5 addresses, shared links). Set through
 * DomainConfig; AppHolder.getConverter() gives it.
 */
public interface DomainConverter {

    String convertDomain(String content);

    String convertScheme(String content);
}
