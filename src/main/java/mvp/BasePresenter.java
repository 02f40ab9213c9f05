package mvp;

/**
 * Presenter base that holds its view while attached. Responses that arrive after detachView
 * should check isViewAttached before using getView.
 */
public class BasePresenter<V> implements IPresenter<V> {

    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }

    /**
     * Presenters that load data on start override this.
     */
    public void start() {
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
