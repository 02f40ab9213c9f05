/*
 * Base screen that fetches the first page of items from a DataService supplied by a subclass and
 * shows it in a RecyclerView, switching among a loading view, the list and an empty view. onCreate
 * builds the adapter, service and callback, then binds the views, then requests the first page.
 * Pull-to-refresh and the refresh button repeat that same first-page request. The callback stores
 * the page numbers, replaces the adapter's items, picks the network-error or no-data empty layout
 * and calls setListShown, which the adapter observer also runs on each full data change.
 */
package com.quarinex.component.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.component.R;
import com.quarinex.component.function.net.KidException;

import app.util.CommonUtils;

import java.util.List;

@Deprecated
public abstract class ItemListActivity<T> extends KidBaseActivity implements SwipeRefreshLayout.OnRefreshListener,
		ItemAdapter.OnItemClickListener,
		ItemAdapter.OnItemLongClickListener {

	private ItemAdapter<T>						adapter;
	private SwipeRefreshLayout					refreshLayout;
	private RecyclerView						recyclerView;
	private View								emptyView;
	private View								emptyDataView;
	private View								emptyNetView;
	private FrameLayout							loadingView;
	private DataService<T>						service;
	private PageCallback<T>						initCallback;
	/**
	 * False until the first load finishes, so the first setListShown(true, ...) takes the branch
	 * that hides the loading view and fades content in.
	 */
	private boolean								listShown;
	/**
	 * Kept in step with onResume and onPause and passed as the animate flag, so fades run only
	 * while the screen is in the foreground.
	 */
	private boolean								resumed;
	private final int							pageSize				= 20;

	/**
	 * Set in onDestroy; the callbacks and list helpers check it so responses arriving later touch
	 * no released views.
	 */
	private boolean								destroyed;
	protected final int							pageIndexFromZero		= 0;
	protected final int							pageIndexFromOne		= 1;
	/**
	 * Page numbers from the last successful load; hasMore compares them.
	 */
	protected int								currentPage;
	protected int								totalPage;
	private RecyclerView.AdapterDataObserver	dataSetObserver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_refresh_list);
		// Order matters: initAdapter creates the adapter that initViews attaches to the
		// RecyclerView, and the service and callback that loadFirstPage uses.
		initAdapter();
		initViews();
		loadFirstPage();

	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
	}

	protected void initAdapter() {
		// Only full changes (onChanged) re-run setListShown, keeping list and empty view in step
		// with the item count.
		dataSetObserver = new RecyclerView.AdapterDataObserver() {
			@Override
			public void onChanged() {
				super.onChanged();
				setListShown(true, resumed);
			}
		};
		adapter = createAdapter();
		adapter.registerAdapterDataObserver(dataSetObserver);
		adapter.setOnItemClickListener(this);
		adapter.setOnItemLongClickListener(this);
		service = createService();
		buildCallback();

	}

	protected void initViews() {
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srf_layout);
		refreshLayout.setColorSchemeResources(R.color._FF397E);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setEnabled(isRefreshEnable());
		emptyView = findViewById(R.id.fl_list_empty);

		// A subclass may swap the no-data view through createEmptyView; the default keeps this
		// layout.
		emptyDataView = createEmptyView((LinearLayout) findViewById(R.id.ll_list_empty));
		emptyNetView = findViewById(R.id.ll_list_empty_net);
		loadingView = (FrameLayout) findViewById(R.id.fl_loading_layout);
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setVerticalScrollBarEnabled(isVerticalScrollBarEnabled());
		recyclerView.setAdapter(adapter);
		TextView title = (TextView) findViewById(R.id.tv_title);
		title.setText(getTitleText());
		bindListeners();
	}

	private void bindListeners() {
		View btnBack = findViewById(R.id.iv_back);
		// Both buttons are optional in the layout; a missing one is simply not bound.
		if (btnBack != null) {
			btnBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
		}
		View btnRefresh = findViewById(R.id.tv_refresh);
		if (btnRefresh != null) {
			btnRefresh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onRefresh();
				}
			});
		}
	}

	private void loadFirstPage() {
		getPageData(initCallback);
	}

	protected void buildCallback() {
		initCallback = new PageCallback<T>() {
			@Override
			public void onSuccess(int currentPage, int totalPage, List<T> entity) {
				if (destroyed) {
					return;
				}
				ItemListActivity.this.currentPage = currentPage;
				ItemListActivity.this.totalPage = totalPage;
				// Items are replaced before loadDone so setListShown sees the new count when
				// choosing list or empty view.
				appendItems(entity);
				beforeLoadDone(false);
				loadDone();
			}

			@Override
			public void onFail(KidException e) {
				if (destroyed) {
					return;
				}
				// A network error shows the network empty layout, any other failure the no-data
				// one; items already held stay in the adapter.
				beforeLoadDone(e.isNetError());
				loadDone();
			}

			@Override
			public void onStart() {
			}
		};

	}

	private void appendItems(List<T> items) {
		if (destroyed || adapter == null) {
			return;
		}
		// Each load is a first page, so the previous items are dropped rather than kept.
		if (adapter.getItems() != null) {
			adapter.getItems().clear();
		}
		if (items != null && !items.isEmpty()) {
			adapter.addItems(items);
		}
		showFooterViewIfNeed(items);
		adapter.notifyDataSetChanged();
	}

	protected boolean hasMore() {
		// Example: currentPage 2 and totalPage 3 gives true; 3 and 3 gives false.
		return totalPage > currentPage;
	}

	protected void beforeLoadDone(boolean showNet) {
		// Only picks the child inside emptyView; whether emptyView itself shows is decided later
		// by setListShown.
		if (showNet) {
			hideView(emptyDataView).showView(emptyNetView);
		}
		else {
			hideView(emptyNetView).showView(emptyDataView);
		}
	}

	protected void loadDone() {
		if (destroyed || refreshLayout == null) {
			return;
		}
		refreshLayout.setRefreshing(false);
		setListShown(true, resumed);
	}

	/**
	 * 列表软加载
	 */
	public ItemListActivity<T> setListShown(boolean shown, boolean animate) {
		// Same state: only swap list and empty view by item count, without touching the loading
		// view or animating.
		if (shown == listShown) {
			if (shown) {
				boolean empty = adapter == null || adapter.getItems() == null || adapter.getItems().isEmpty();
				if (!empty) {
					hideView(emptyView).showView(recyclerView);
				} else {
					hideView(recyclerView).showView(emptyView);
				}
			}
			return this;
		} else {
			// State change: showing hides the loading view and fades in the list, or the empty
			// view when no items are held; hiding brings back the loading view.
			listShown = shown;
			if (shown) {
				boolean empty = adapter == null || adapter.getItems() == null || adapter.getItems().isEmpty();
				if (!empty) {
					hideView(loadingView).hideView(emptyView).fadeIn(recyclerView, animate).showView(recyclerView);
				} else {
					hideView(loadingView).hideView(recyclerView).fadeIn(emptyView, animate).showView(emptyView);
				}
			} else {
				hideView(recyclerView).hideView(emptyView).fadeIn(loadingView, animate).showView(loadingView);
			}
		}
		return this;
	}

	private ItemListActivity<T> showView(View v) {
		CommonUtils.setViewVisibility(v, false);
		return this;
	}

	private ItemListActivity<T> hideView(View v) {
		CommonUtils.setViewVisibility(v, true);
		return this;
	}

	private ItemListActivity<T> fadeIn(View view, boolean animate) {
		if (view != null) {
			// Without animate, any running animation is cleared so the view appears at once.
			if (animate) {
				view.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
			} else {
				view.clearAnimation();
			}
		}
		return this;
	}

	protected void showFooterViewIfNeed(List<T> items) {
		if (destroyed || adapter == null) {
			return;
		}
		// The footer needs at least 10 items on this page and more pages left; e.g. 20 items at
		// currentPage 0 of totalPage 2 shows it, 8 items hides it.
		boolean show = items != null && items.size() >= 10;
		adapter.showFooterView(show && hasMore());
		adapter.notifyDataSetChanged();
	}

	protected void getPageData(PageCallback<T> cb) {
		// The first page index is 1 or 0 depending on isIndexFromOne; each request asks for
		// pageSize items.
		getPageData(isIndexFromOne() ? pageIndexFromOne : pageIndexFromZero, cb);
	}

	protected void getPageData(int page, PageCallback<T> cb) {
		service.getPageData(page, pageSize, cb);
	}

	@Override
	public void onRefresh() {
		loadFirstPage();
	}

	@Override
	public void onItemClick(View view, int position) {
		onListItemClick(position, getAdapter().getItem(position));
	}

	@Override
	public boolean onItemLongClick(View view, int position) {
		return onListItemLongClick(position, getAdapter().getItem(position));
	}

	protected boolean hasDestroyed() {
		return destroyed;
	}

	protected ItemAdapter<T> getAdapter() {
		return adapter;
	}

	protected RecyclerView getRecyclerView() {
		return recyclerView;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Set before the fields are cleared so callbacks arriving later return early.
		destroyed = true;
		if (dataSetObserver != null) {
			adapter.unregisterAdapterDataObserver(dataSetObserver);
		}
		dataSetObserver = null;
		adapter.setOnItemClickListener(null);
		adapter.setOnItemLongClickListener(null);
		adapter = null;
		service = null;
		recyclerView = null;
		refreshLayout = null;
	}

	protected View createEmptyView(LinearLayout parent) {
		// Subclasses can return a custom view for the no-data state.
		return parent;
	}

	protected abstract DataService<T> createService();

	protected abstract ItemAdapter<T> createAdapter();

	protected boolean onListItemLongClick(int position, T item) {
		return false;
	}

	protected void onListItemClick(int position, T item) {
	}

	protected boolean isVerticalScrollBarEnabled() {
		return false;
	}

	protected boolean isIndexFromOne() {
		return false;
	}

	protected boolean isRefreshEnable() {
		// Pull-to-refresh stays off unless overridden.
		return false;
	}

	protected abstract String getTitleText();
}
