package listwrapper;

import android.support.v7.widget.RecyclerView;

import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;

import app.adapter.RecyclerListAdapter;

/**
 * Supplies the views and the adapter a paged list works with.
 */
public interface ListDataCallback<T> {

    RecyclerView getRecyclerView();

    RecyclerView.LayoutManager getLayoutManager();

    RecyclerListAdapter<T> getRecyclerAdapter();

    RefreshLayout getRefreshLayout();

    EmptyViewLayout getEmptyViewLayout();
}
