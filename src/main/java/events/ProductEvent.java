package events;

/**
 * Tells the product detail screen what changed: 1 followed, 2 unfollowed, 3 the cart changed.
 */
public class ProductEvent {

    public int type;
}
