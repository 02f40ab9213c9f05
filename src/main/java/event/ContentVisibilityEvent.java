package event;

/**
 * Tells the scan screen whether its content is hidden (for example behind a dialog).
 */
public class ContentVisibilityEvent {

    private boolean noShowContent;

    public ContentVisibilityEvent(boolean noShowContent) {
        this.noShowContent = noShowContent;
    }

    public boolean isNoShowContent() {
        return noShowContent;
    }
}
