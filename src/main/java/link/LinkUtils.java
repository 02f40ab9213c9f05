package link;

/**
 * Tells the app's own route links (a route name, or a custom scheme) from web pages.
 */
public class LinkUtils {

    /** A link that is not an http(s) address; null or empty is not a link at all. */
    public static boolean isNativeLink(String link) {
        return link != null && !link.isEmpty()
                && !link.regionMatches(true, 0, "http://", 0, 7)
                && !link.regionMatches(true, 0, "https://", 0, 8);
    }
}
