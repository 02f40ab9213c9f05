/*
 * Makes smooth scrolls in a RecyclerView end with the target item aligned to the start.
 * smoothScrollToPosition builds a fresh TopSnappedSmoothScroller for each call and starts it. The
 * scroller asks the enclosing LinearLayoutManager for the scroll direction and forces a
 * snap-to-start vertical preference.
 */
package com.quarinex.velbero.product.ui.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

import com.quarinex.monitor.Monitor;

public class SnappingLinearLayoutManager extends LinearLayoutManager {

	public SnappingLinearLayoutManager(Context context, int orientation,
			boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView,
			RecyclerView.State state, final int position) {
		// A new scroller is created for each request and given the position as its target; the
		// state argument is not consulted.
		RecyclerView.SmoothScroller smoothScroller =
				   new TopSnappedSmoothScroller(recyclerView.getContext());
				smoothScroller.setTargetPosition(position);
				startSmoothScroll(smoothScroller);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.view.SnappingLinearLayoutManager",
				"com.quarinex.velbero.product.ui.view.SnappingLinearLayoutManager", "smoothScrollToPosition", false,
				new Object[]{recyclerView, state, new Integer(position)},
				new Class[]{RecyclerView.class, RecyclerView.State.class, int.class}, void.class, 0, "", "", "", "", "");
	}
	private class TopSnappedSmoothScroller extends LinearSmoothScroller {
		public TopSnappedSmoothScroller (Context context) {
			super(context);
		}

		@Override
		public PointF computeScrollVectorForPosition(int targetPosition) {
			// Delegates to the outer manager, whose vector follows its orientation and
			// reverseLayout setting.
			PointF vector = SnappingLinearLayoutManager.this
					.computeScrollVectorForPosition(targetPosition);
			Monitor.onMonitorMethod(this,
					"com.quarinex.velbero.product.ui.view.SnappingLinearLayoutManager$TopSnappedSmoothScroller",
					"com.quarinex.velbero.product.ui.view.SnappingLinearLayoutManager",
					"computeScrollVectorForPosition", false, new Object[]{new Integer(targetPosition)},
					new Class[]{int.class}, PointF.class, 0, "", "", "", "", "");
			return vector;
		}

		@Override
		protected int getVerticalSnapPreference() {
			Monitor.onMonitorMethod(this,
					"com.quarinex.velbero.product.ui.view.SnappingLinearLayoutManager$TopSnappedSmoothScroller",
					"com.quarinex.velbero.product.ui.view.SnappingLinearLayoutManager", "getVerticalSnapPreference",
					false, new Object[0], null, int.class, 0, "", "", "", "", "");
			// SNAP_TO_START lines up the target's top edge with the top of the list when scrolling
			// vertically; horizontal snapping keeps the LinearSmoothScroller default.
			return LinearSmoothScroller.SNAP_TO_START;
		}
	}
}
