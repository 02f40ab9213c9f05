package mvp;

import com.quarinex.velbero.ui.base.LoadingView;

/**
 * A view a presenter talks to.
 */
public interface BaseView extends LoadingView {

    void showToast(String message);
}
