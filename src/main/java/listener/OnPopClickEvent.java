package listener;

/**
 * Click on the button of a popup (PopDelView's delete button).
 */
public interface OnPopClickEvent {

    void onPopClick();
}
