package mvp;

/**
 * A presenter bound to one view between attachView and detachView.
 */
public interface IPresenter<V> {

    void attachView(V view);

    void detachView();

    /**
     * Starts the presenter's own work, if it has any; most presenters load on the view's request.
     */
    default void start() {
    }
}
