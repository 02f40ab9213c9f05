package com.quarinex.template.core.sticky;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Implemented by the RecyclerView adapter so StickyHeaderLayout can pin copies of sticky rows.
 * setRecyclerView attaches nothing unless the adapter implements this interface.
 */
public interface CmsStickyHeaderAdapter<VH extends RecyclerView.ViewHolder> {


    // Create a new VH that renders the sticky header
    VH onCreateStickyViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * 绑定下标为position的数据
     * @param holder item的ViewHolder
     * @param position 位于RecyclerView的position
     */
    void onBindStickyViewHolder(@NonNull VH holder, int position);

    /**
     * get the type of the holder
     * @param position 位于RecyclerView的position
     * @return view type
     */
    int getItemViewType(int position);

    /**
     * 判断当前view是否位于粘性
     * @param position 位于RecyclerView的position
     * @return 是否是粘性item
     */
    boolean isStickyItem(int position);

    boolean isHasStickyItem();
}
