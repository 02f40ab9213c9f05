/*
 * Shows a product's questions and answers in a list whose data is handed in through setFAQList,
 * while requestData and requestDataLoadMore load nothing and only report to Monitor. The outer
 * faqList field is shared with the inner FaqListAdapter, which reads it whenever it counts or
 * binds rows, so replacing the field and calling notifyDataSetChanged is enough to refresh the
 * list. The empty view is switched between hidden and empty both when the view is created and on
 * each setFAQList call. Lifecycle and visibility callbacks report enter and exit events to Monitor
 * as the fragment becomes shown to or hidden from the user.
 */
package com.quarinex.velbero.product.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarinex.velbero.product.R;
import com.quarinex.velbero.product.ui.model.ProductFAQBean;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.monitor.Monitor;

import app.adapter.RecyclerListAdapter;

import java.util.ArrayList;

public class ProductFAQFragment extends RecyclerCommonFragment<String> {

    /**
     * Starts as an empty list so getItemCount and onViewCreated see zero items before setFAQList
     * runs; setFAQList may later replace it with null, which both treat as empty.
     */
    private ArrayList<ProductFAQBean.ProductFAQInfo> faqList = new ArrayList<>();
    /**
     * Stays null until getRecyclerAdapter is called, which is why setFAQList checks it before
     * notifying.
     */
    private FaqListAdapter faqListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes Monitor the class, the method name, the arguments and their types once the base
        // setup has run; every override below ends with a call of the same shape.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes entirely from the base class; this override only adds the Monitor report
        // before returning it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState},
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class, 0, "", "", "", "", "");
        return view;
    }

    public void setFAQList(ArrayList<ProductFAQBean.ProductFAQInfo> faqList) {
        // Keeps the caller's list by reference, not a copy, so later changes the caller makes to
        // that list show up on the next bind.
        this.faqList = faqList;
        // emptyViewLayout can be null here, so the state switch is skipped and onViewCreated
        // applies it later from the stored faqList.
        if (emptyViewLayout != null) {
            // 4 shows the list, 2 the empty view
            if (faqList != null && !faqList.isEmpty()) {
                emptyViewLayout.setState(EmptyViewLayout.STATE_HIDDEN);
            } else {
                emptyViewLayout.setState(EmptyViewLayout.STATE_EMPTY);
            }
        }
        // The adapter reads faqList directly, so a notify is all it needs; if no adapter exists
        // yet, the one getRecyclerAdapter builds later starts from the new list.
        if (faqListAdapter != null) {
            faqListAdapter.notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "setFAQList", false,
                new Object[]{faqList}, new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the empty-state image, then repeats setFAQList's check so a list passed in before
        // the view existed still hides the empty view; e.g. setFAQList with three entries before
        // onViewCreated skips the switch there, and this line then hides the empty view.
        emptyViewLayout.setEmptyImageRes(R.drawable.fl_bg_store_no_data);
        if (faqList != null && !faqList.isEmpty()) {
            emptyViewLayout.setState(EmptyViewLayout.STATE_HIDDEN);
        } else {
            emptyViewLayout.setState(EmptyViewLayout.STATE_EMPTY);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void requestData(boolean clean) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "requestData", false,
                new Object[]{new Boolean(clean)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestDataLoadMore() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Builds a new adapter on each call and keeps it in faqListAdapter so later setFAQList calls notify
     * the one on screen.
     */
    @Override
    public RecyclerListAdapter getRecyclerAdapter() {
        faqListAdapter = new FaqListAdapter(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return faqListAdapter;
    }

    /**
     * Ignores the base adapter's own data and its String type argument; both the count and each
     * row come from the enclosing fragment's faqList, so rows reflect whatever list the fragment
     * holds when they are bound.
     */
    class FaqListAdapter extends RecyclerListAdapter<String> {

        public FaqListAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same layout, so viewType is not consulted.
            FaqViewHolder holder = new FaqViewHolder(inflater.inflate(R.layout.product_faq_list_item, parent, false));
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment$PAQListAdapter",
                    "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "onCreateRealViewHolder", false,
                    new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                    RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
            return holder;
        }

        @Override
        public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only FaqViewHolder rows are filled; position indexes faqList directly, which holds
            // as long as getItemCount reports that same list's size.
            if (holder instanceof FaqViewHolder) {
                FaqViewHolder faqHolder = (FaqViewHolder) holder;
                faqHolder.questionView.setText(faqList.get(position).getQuestion());
                faqHolder.answerView.setText(faqList.get(position).getAnswer());
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment$PAQListAdapter",
                    "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "onBindRealViewHolder", false,
                    new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                    void.class, 0, "", "", "", "", "");
        }

        @Override
        public int getItemCount() {
            // Null and empty both give 0, so a null list from setFAQList shows no rows instead of
            // throwing; e.g. five entries give 5.
            int count = (faqList != null && !faqList.isEmpty()) ? faqList.size() : 0;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment$PAQListAdapter",
                    "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "getItemCount", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return count;
        }
    }

    /**
     * Looks up the question and answer TextViews once per inflated row, so binding only has to set
     * text.
     */
    private class FaqViewHolder extends RecyclerView.ViewHolder {
        private TextView questionView;
        private TextView answerView;

        public FaqViewHolder(View itemView) {
            super(itemView);
            questionView = (TextView) itemView.findViewById(R.id.question);
            answerView = (TextView) itemView.findViewById(R.id.answer);
        }
    }

    @Override
    public boolean showTitleBar() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "showTitleBar", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    @Override
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        // Pull-to-refresh is off, matching requestData, which fetches nothing.
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown reports an enter and being hidden reports an exit, so show and hide switches
        // pair up with the resume and pause reports below.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                    "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                    "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips the report while the fragment is hidden or not visible to the user, so a pause
        // after onHiddenChanged or setUserVisibleHint has already reported an exit does not report
        // a second one.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: a resume while hidden or off-screen reports no enter, and the enter
        // comes instead from onHiddenChanged or setUserVisibleHint once the fragment becomes
        // visible.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports only while resumed, since before that onResume makes the report itself; e.g. a
        // hint of true on a resumed fragment reports an enter, false reports an exit, and either
        // value before resume reports nothing.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                    "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                    "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment",
                    "com.quarinex.velbero.product.ui.fragment.ProductFAQFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                    "", "", "", "", "");
        }
    }
}
