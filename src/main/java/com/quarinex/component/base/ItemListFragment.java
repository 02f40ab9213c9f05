/*
 * Fragment form of a refreshable item list that loads its first page lazily. The request runs only
 * once onActivityCreated has marked the fragment prepared and it is visible to the user. It is
 * retried on each later visibility until one load has succeeded. onCreate builds the adapter,
 * observer, service and callback, and onViewCreated binds the views. The callback fills the
 * adapter and drives setListShown, which swaps among the loading, list and empty views, and the
 * callbacks and list helpers check isAdded so results arriving while the fragment is detached are
 * dropped.
 */
package com.quarinex.component.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.component.R;
import com.quarinex.component.function.net.KidException;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListFragment<T> extends KidBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
		ItemAdapter.OnItemClickListener,
		ItemAdapter.OnItemLongClickListener {

	/**
	 * Items requested per call unless getPageSize is overridden.
	 */
	private static final int				PAGE_SIZE				= 20;
	private ItemAdapter<T>					mAdapter;
	private DataService<T>					mService;
	private PageCallback<T>					mInitCallback;

	private SwipeRefreshLayout				mRefreshLayout;
	private RecyclerView					mRecycleView;
	private View							mEmptyView;
	private View							mEmptyDataView;
	private View							mEmptyNetView;
	private FrameLayout						mFlLoadingView;
	private TextView						mTvRefresh;

	/**
	 * False until the first load finishes, so the first setListShown(true, ...) hides the loading
	 * view and fades content in.
	 */
	protected boolean						mListShown;

	/**
	 * Set in onDestroy; late callbacks check it and return.
	 */
	private boolean							mIsDestroyed;
	protected final int						PAGE_SIZE_4_RECOMMEND	= 6;
	protected final int						PAGE_INDEX_FROM_ZERO	= 0;
	protected final int						PAGE_INDEX_FROM_ONE		= 1;
	/** 当前的加载页。 */
	protected int							mCurrentPage;
	/** 总页数。 */
	protected int							mTotalPage;

	private RecyclerView.AdapterDataObserver	mDataSetObserver;

	/** 是否完成了加载数据的准备工作。 */
	protected boolean						mIsPrepared;
	/** 是否已经加载过到数据。 */
	protected boolean						mHasLoadOnce;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only full changes (onChanged) re-run setListShown; range notifications such as the
		// insert in onInitSuccess do not.
		mDataSetObserver = new RecyclerView.AdapterDataObserver() {
			@Override
			public void onChanged() {
				super.onChanged();
				if (mIsDestroyed || !isAdded()) {
					return;
				}
				setListShown(true, isResumed());
			}
		};
		// Built before any view exists; onViewCreated later attaches this adapter to the
		// RecyclerView.
		mAdapter = createAdapter();
		mAdapter.registerAdapterDataObserver(mDataSetObserver);
		mAdapter.setOnItemClickListener(this);
		mAdapter.setOnItemLongClickListener(this);
		mService = createService();
		buildCallback();
	}

	public SwipeRefreshLayout getRefreshLayout() {
		return mRefreshLayout;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_refresh_list, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.srf_layout);
		// The refresh layout is optional; without it the list still loads but gets no pull
		// gesture.
		if (mRefreshLayout != null) {
			mRefreshLayout.setColorSchemeResources(R.color._FF397E);
			mRefreshLayout.setOnRefreshListener(this);
			mRefreshLayout.setEnabled(isRefreshEnable());
		}
		mEmptyView = view.findViewById(R.id.fl_list_empty);

		mEmptyDataView = createEmptyView((LinearLayout) view.findViewById(R.id.ll_list_empty));
		mEmptyNetView = view.findViewById(R.id.ll_list_empty_net);
		mRecycleView = (RecyclerView) view.findViewById(R.id.recycler_view);
		// Layout manager and item animator come from overridable hooks.
		mRecycleView.setLayoutManager(createLayoutManager(getActivity()));
		mRecycleView.setItemAnimator(createItemAnimation());
		mRecycleView.setVerticalScrollBarEnabled(isVerticalScrollBarEnabled());
		mRecycleView.setAdapter(mAdapter);
		mFlLoadingView = (FrameLayout) view.findViewById(R.id.fl_loading_layout);
		mTvRefresh = (TextView) view.findViewById(R.id.tv_refresh);
		bindListener();
	}

	private void bindListener() {
		if (mTvRefresh != null) {
			mTvRefresh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onRefresh();
				}
			});
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A visibility hint received before this point could not load because the flag was still
		// false, so loading is tried again here.
		mIsPrepared = true;
		initData();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Becoming visible calls initData again.
		if (getUserVisibleHint()) {
			onUserVisible();
		}
		else {
			onUserInVisible();
		}
	}

	private void initData() {
		// Loads only when visible and prepared, and only until one load has succeeded.
		if (getUserVisibleHint() && mIsPrepared) {
			if (!mHasLoadOnce) {
				getPageData(mInitCallback);
			}
		}
	}

	protected void buildCallback() {
		mInitCallback = new PageCallback<T>() {
			@Override
			public void onSuccess(int currentPage, int totalPage, List<T> entity) {
				if (mIsDestroyed || !isAdded()) {
					return;
				}
				mCurrentPage = currentPage;
				mTotalPage = totalPage;
				onInitSuccess(entity);
				beforeLoadDone(false);
				loadDone();
				// Set only on success, so after a failure initData tries again on the next
				// visibility.
				mHasLoadOnce = true;
			}

			@Override
			public void onFail(KidException e) {
				if (mIsDestroyed || !isAdded()) {
					return;
				}
				// Network errors show the network empty layout, others the no-data one; items
				// already held are kept.
				beforeLoadDone(e.isNetError());
				loadDone();
			}

			@Override
			public void onStart() {
			}
		};

	}

	private void onInitSuccess(List<T> items) {
		if (mIsDestroyed || !isAdded() || mAdapter == null) {
			return;
		}
		// Every answer is the first page (initData or onRefresh), so it replaces the items held.
		mAdapter.clear();
		// Snapshot taken after clear; its size gives the position where the new items are reported
		// as inserted.
		List<T> oldItems = new ArrayList<>(mAdapter.getItems());
		if (items != null && !items.isEmpty()) {
			mAdapter.addItems(items);
		}
		showFooterViewIfNeed(items);
		if (items != null && !items.isEmpty()) {
			// Example: if clear left 0 items and 20 arrive, positions 0 to 19 are reported
			// inserted; a null or empty answer instead forces a full change so the observer
			// re-runs setListShown.
			int positionStart = oldItems.isEmpty() ? 0 : oldItems.size();
			mAdapter.notifyItemRangeInserted(positionStart, items.size());
		}
		else {
			mAdapter.notifyDataSetChanged();
		}
	}

	protected boolean hasMore() {
		return mTotalPage > mCurrentPage;
	}

	protected void beforeLoadDone(boolean showNet) {
		// Picks which child of mEmptyView will be visible; setListShown decides whether mEmptyView
		// itself shows.
		if (showNet) {
			hide(mEmptyDataView).show(mEmptyNetView);
		}
		else {
			hide(mEmptyNetView).show(mEmptyDataView);
		}
	}

	protected void loadDone() {
		if (mIsDestroyed || !isAdded()) {
			return;
		}
		if (mRefreshLayout != null) {
			mRefreshLayout.setRefreshing(false);
		}
		setListShown(true, isResumed());
	}

	/**
	 * 数据没有填充完成之前，显示空视图。
	 *
	 * @param animate animate
	 * @return 返回当前的fragment实例。
	 */
	public ItemListFragment<T> setListShown(boolean show, boolean animate) {
		// When not attached, the call does nothing and mListShown is left unchanged.
		if (!isAdded()) {
			return this;
		}
		// Same state: only swap list and empty view by item count, without touching the loading
		// view or animating.
		if (show == mListShown) {
			if (show) {
				boolean empty = mAdapter == null || mAdapter.getItems() == null || mAdapter.getItems().isEmpty();
				if (!empty) {
					hide(mEmptyView).show(mRecycleView);
				}
				else {
					hide(mRecycleView).show(mEmptyView);
				}
			}
			return this;
		}
		else {
			// State change: showing hides the loading view and fades in the list, or the empty
			// view when no items are held; hiding shows the loading view.
			mListShown = show;
			if (show) {
				boolean empty = mAdapter == null || mAdapter.getItems() == null || mAdapter.getItems().isEmpty();
				if (!empty) {
					hide(mFlLoadingView).hide(mEmptyView).fadeIn(mRecycleView, animate).show(mRecycleView);
				}
				else {
					hide(mFlLoadingView).hide(mRecycleView).fadeIn(mEmptyView, animate).show(mEmptyView);
				}
			}
			else {
				hide(mRecycleView).hide(mEmptyView).fadeIn(mFlLoadingView, animate).show(mFlLoadingView);
			}
		}
		return this;
	}

	private ItemListFragment<T> show(View v) {
		CommonUtils.setViewVisibility(v, false);
		return this;
	}

	private ItemListFragment<T> hide(View v) {
		CommonUtils.setViewVisibility(v, true);
		return this;
	}

	private ItemListFragment<T> fadeIn(View view, boolean animate) {
		if (view != null) {
			if (animate) {
				// Without animate, any running animation is cleared so the view appears at once.
				view.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
			}
			else {
				view.clearAnimation();
			}
		}
		return this;
	}

	protected void showFooterViewIfNeed(List<T> items) {
		if (mIsDestroyed || !isAdded() || mAdapter == null) {
			return;
		}
		// Subclasses can turn the footer off; otherwise it shows when this page had any items and
		// more pages remain, e.g. 5 items at currentPage 1 of totalPage 3 shows it.
		if (needShowFooter()) {
			boolean show = items != null && !items.isEmpty();
			mAdapter.showFooterView(show && hasMore());
			mAdapter.notifyDataSetChanged();
		}
	}

	protected void getPageData(PageCallback<T> cb) {
		// The first page index is 1 or 0 depending on isIndexFromOne.
		getPageData(isIndexFromOne() ? PAGE_INDEX_FROM_ONE : PAGE_INDEX_FROM_ZERO, cb);
	}

	protected void getPageData(int page, PageCallback<T> cb) {
		mService.getPageData(page, getPageSize(), cb);
	}

	@Override
	public void onRefresh() {
		// Unlike initData, refresh ignores mHasLoadOnce, but it still needs the fragment visible
		// and prepared, else no request is made.
		if (getUserVisibleHint() && mIsPrepared) {
			getPageData(mInitCallback);
		}
	}

	protected void onUserVisible() {
		initData();
	}

	protected void onUserInVisible() {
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
		return mIsDestroyed;
	}

	protected RecyclerView.LayoutManager createLayoutManager(Context context) {
		return new LinearLayoutManager(context);
	}

	protected RecyclerView.ItemAnimator createItemAnimation() {
		return new DefaultItemAnimator();
	}

	protected RecyclerView getRecyclerView() {
		return mRecycleView;
	}

	protected ItemAdapter<T> getAdapter() {
		return mAdapter;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Set first so callbacks arriving later return without touching the views being released.
		mIsDestroyed = true;
		if (mDataSetObserver != null) {
			mAdapter.unregisterAdapterDataObserver(mDataSetObserver);
		}
		if (mRecycleView != null) {
			// Stops fade animations that fadeIn may have started on these views.
			mRecycleView.clearAnimation();
		}
		if (mEmptyView != null) {
			mEmptyView.clearAnimation();
		}
		if (mFlLoadingView != null) {
			mFlLoadingView.clearAnimation();
		}
		mDataSetObserver = null;
		mAdapter.setOnItemClickListener(null);
		mAdapter.setOnItemLongClickListener(null);
		// Removes any scroll listeners added to the list.
		mRecycleView.clearOnScrollListeners();
		mAdapter = null;
		mService = null;
		mRecycleView = null;
		mRefreshLayout = null;
	}

	protected abstract DataService<T> createService();

	protected abstract ItemAdapter<T> createAdapter();

	protected View createEmptyView(LinearLayout parent) {
		return parent;
	}

	protected boolean onListItemLongClick(int position, T item) {
		return false;
	}

	protected void onListItemClick(int position, T item) {
	}

	/**
	 * 默认显示footer
	 *
	 * @return 是否显示footer
	 */
	protected boolean needShowFooter() {
		// Return false to never show the footer.
		return true;
	}

	/**
	 * The default page size.
	 *
	 * @return return pagesize。
	 */
	protected int getPageSize() {
		// Override to change how many items each request asks for.
		return PAGE_SIZE;
	}

	protected boolean isVerticalScrollBarEnabled() {
		return false;
	}

	protected boolean isIndexFromOne() {
		// Return true if the service numbers pages from 1.
		return false;
	}

	protected boolean isRefreshEnable() {
		return false;
	}
}
