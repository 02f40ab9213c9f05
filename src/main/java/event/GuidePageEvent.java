package event;

/**
 * Asks the guide pager to move to page.
 */
public class GuidePageEvent {

    private int page;

    public GuidePageEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
