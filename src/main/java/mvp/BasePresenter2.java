package mvp;

/**
 * A presenter bound to one view between attachView and detachView.
 */
public interface BasePresenter2<V> {

    void attachView(V view);

    void detachView();
}
