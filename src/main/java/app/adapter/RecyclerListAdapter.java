/*
 * Adds an optional loading footer after the data rows of a list adapter. getItemCount adds one row
 * when both isVisibleFooterView() and the footerVisible flag are true. getItemViewType tags
 * positions past the data as FOOTER_VIEW_TYPE. onCreateViewHolder and onBindViewHolder send that
 * type to a shared footer view and hand every other type to the abstract createItemViewHolder and
 * bindItemViewHolder. The footer view is built once in the constructor and reused, and its state
 * is changed through setFooterState. When the list sits in a grid or staggered grid layout, the
 * footer is made to span the full row.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.velbero.view.footer.LoadingMoreFooter;
import com.quarinex.velbero.view.footer.StatefulFooter;
import com.quarinex.monitor.Monitor;

public abstract class RecyclerListAdapter<T> extends BaseRecyclerAdapter<T> {

	/**
	 * Default type for every data row; a subclass that returns other types from
	 * getRealItemViewType must avoid FOOTER_VIEW_TYPE, because onCreateViewHolder treats that
	 * value as the footer.
	 */
	protected static final int ITEM_VIEW_TYPE = 1;
	protected static final int FOOTER_VIEW_TYPE = -2457;

	/**
	 * Set by showFooterView and hideFooterView, and counted in getItemCount only together with
	 * isVisibleFooterView().
	 */
	protected boolean footerVisible;
	protected Context viewContext;
	protected LayoutInflater inflater;
	/**
	 * Single footer view shared by every FooterViewHolder; it is built in the constructor and
	 * rebuilt in onCreateViewHolder if null, and a null value makes getFootersCount return 0.
	 */
	protected View footerView;

	public RecyclerListAdapter(Context context) {
		this.viewContext = context;
		inflater = LayoutInflater.from(context);
		// Calls the overridable getFooterView before any subclass constructor body has run, so an
		// override cannot rely on subclass fields at this point.
		footerView = getFooterView();
	}

	@Override
	public int getItemViewType(int position) {
		int itemViewType = FOOTER_VIEW_TYPE;
		int itemCount = super.getItemCount();
		// Positions past the items get the footer type, so a visible footer on an empty list
		// is created as a footer, not as an item.
		if (position < itemCount) {
			itemViewType = getRealItemViewType(position);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "getItemViewType", false,
				new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
		return itemViewType;
	}

	/**
	 * Type for a data row at a position below the item count; returns ITEM_VIEW_TYPE unless a
	 * subclass overrides it.
	 */
	public int getRealItemViewType(int position) {
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "getRealItemViewType", false,
				new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
		return ITEM_VIEW_TYPE;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Footer holders need no binding here, because they wrap the shared footerView, whose
		// content is driven by setFooterState.
		if (!(holder instanceof FooterViewHolder)) {
			bindItemViewHolder(holder, position);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "onBindViewHolder", false,
				new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
				void.class, 0, "", "", "", "", "");
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		RecyclerView.ViewHolder viewHolder = null;
		if (viewType == FOOTER_VIEW_TYPE) {
			if (footerView == null) {
				footerView = getFooterView();
			}
			// Every footer holder wraps the same footerView instance, so a state set through
			// setFooterState shows in whichever holder displays it.
			viewHolder = new FooterViewHolder(footerView);
		} else {
			viewHolder = createItemViewHolder(parent, viewType);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "onCreateViewHolder", false,
				new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
				RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
		return viewHolder;
	}

	/**
	 * Hook for subclasses to suppress the footer whatever footerVisible says; the base version
	 * always allows it.
	 */
	public boolean isVisibleFooterView() {
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "isVisibleFooterView", false,
				new Object[0], null, boolean.class, 0, "", "", "", "", "");
		return true;
	}

	public View getFooterView() {
		View view = new LoadingMoreFooter(viewContext);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "getFooterView", false,
				new Object[0], null, View.class, 0, "", "", "", "", "");
		return view;
	}

	public int getFootersCount() {
		int count = footerView == null ? 0 : 1;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "getFootersCount", false,
				new Object[0], null, int.class, 0, "", "", "", "", "");
		return count;
	}

	@Override
	public int getItemCount() {
		int itemSize = super.getItemCount();
		// Example: 5 items with the footer shown give 5 + 1 = 6 rows, and position 5 then maps to
		// FOOTER_VIEW_TYPE; with the footer hidden, or isVisibleFooterView() false, the count
		// stays 5.
		int count = itemSize
				+ (isVisibleFooterView() && footerVisible ? getFootersCount()
						: 0);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "getItemCount", false,
				new Object[0], null, int.class, 0, "", "", "", "", "");
		return count;
	}

	/**
	 * Forwards the state to the footer view, which must implement StatefulFooter for the cast to
	 * succeed; the meaning of each state value belongs to that class. Nothing happens while
	 * footerView is null.
	 */
	public void setFooterState(int state) {
		if (footerView != null) {
			StatefulFooter statefulFooter = (StatefulFooter) footerView;
			statefulFooter.setState(state);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "setFooterState", false,
				new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Only sets the flag; the row count changes on the next getItemCount, so the caller has to
	 * notify the adapter before RecyclerView adds the footer row.
	 */
	public void showFooterView() {
		footerVisible = true;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "showFooterView", false,
				new Object[0], null, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Only clears the flag; as with showFooterView, the caller must notify the adapter before the
	 * footer row is removed.
	 */
	public void hideFooterView() {
		footerVisible = false;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "hideFooterView", false,
				new Object[0], null, void.class, 0, "", "", "", "", "");
	}
	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		RecyclerView.LayoutManager layoutManager = recyclerView
				.getLayoutManager();
		// Installs a span lookup that replaces any lookup set earlier on this grid manager.
		if (layoutManager instanceof GridLayoutManager) {
			final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
			gridLayoutManager
					.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
						// Example: with a span count of 3, the footer position returns 3 and every
						// data row returns 1, so under this lookup no data row can span several
						// columns.
						@Override
						public int getSpanSize(int position) {
							// the footer spans the whole row
							int spanSize = getItemViewType(position) == FOOTER_VIEW_TYPE ? gridLayoutManager
									.getSpanCount()
									: 1;
							Monitor.onMonitorMethod(this,
									"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter$1",
									"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "getSpanSize",
									false, new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "",
									"", "", "");
							return spanSize;
						}
					});
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "onAttachedToRecyclerView",
				false, new Object[]{recyclerView}, new Class[]{RecyclerView.class}, void.class, 0, "", "", "", "", "");
	}

	@Override
	public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		// Staggered grids have no span lookup, so the full-span flag is set on each holder as it
		// comes on screen.
		if (isStaggeredGridLayout(holder)) {
			handleLayoutIfStaggeredGridLayout(holder);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "onViewAttachedToWindow", false,
				new Object[]{holder}, new Class[]{RecyclerView.ViewHolder.class}, void.class, 0, "", "", "", "", "");
	}

	private boolean isStaggeredGridLayout(RecyclerView.ViewHolder holder) {
		ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
		// Holders whose params belong to another layout manager, or have no params yet, are left
		// untouched.
		boolean staggered = null != layoutParams
				&& layoutParams instanceof StaggeredGridLayoutManager.LayoutParams;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter", "isStaggeredGridLayout", false,
				new Object[]{holder}, new Class[]{RecyclerView.ViewHolder.class}, boolean.class, 0, "", "", "", "", "");
		return staggered;
	}

	private void handleLayoutIfStaggeredGridLayout(
			RecyclerView.ViewHolder holder) {

		// Only footer holders are stretched; data rows keep their single-span layout params.
		if (holder instanceof FooterViewHolder) {

			StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView
					.getLayoutParams();
			layoutParams.setFullSpan(true);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListAdapter",
				"handleLayoutIfStaggeredGridLayout", false, new Object[]{holder},
				new Class[]{RecyclerView.ViewHolder.class}, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Called for every viewType other than FOOTER_VIEW_TYPE.
	 */
	public abstract RecyclerView.ViewHolder createItemViewHolder(
			ViewGroup parent, int viewType);

	/**
	 * Called only for holders that are not FooterViewHolder, which means positions below the data
	 * item count.
	 */
	public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder,
			int position);

	public static class FooterViewHolder extends RecyclerView.ViewHolder {
		public FooterViewHolder(View itemView) {
			super(itemView);
		}
	}
}
