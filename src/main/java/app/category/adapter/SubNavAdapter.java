/*
 * Turns a list of subcategories, plus an optional advertisement, into one flat RecyclerView list
 * of mixed rows: an optional banner on top, then for each subcategory a title row followed by grid
 * rows of at most three nodes. setItems builds that flat list and calls notifyDataSetChanged.
 * getItemViewType maps each entry's class to a view type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills that holder from the entry at the same position.
 * Node taps go to a listener supplied through setmOnClickListener, while a banner tap opens
 * FLH5Activity with the ad's link.
 */
package app.category.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.category.model.NavNodeBean;
import app.category.model.SubCategoryNodeRow;
import app.category.model.SubCategoryTitleRow;

import com.quarinex.velbero.app.AppContext;
import com.quarinex.velbero.module_category.R;
import com.quarinex.velbero.ui.h5.FLH5Activity;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.List;

public class SubNavAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Flat row list in display order, holding AdObject, SubCategoryTitleRow and SubCategoryNodeRow
     * entries; it is null until setItems runs, and setItems sets it back to null when given a null
     * node list.
     */
    private List<Object> items;
    /**
     * Used as the context for the banner's Intent and to start that activity when the banner is
     * tapped.
     */
    private Activity activity;
    /**
     * Shared by every node icon and name view; only holders bound after it is set receive it.
     */
    private View.OnClickListener mOnClickListener;
    /**
     * The three view-type values must stay distinct, since getItemViewType produces them and
     * onCreateViewHolder compares against them.
     */
    private int TYPE_TITLE = 1;
    private int TYPE_NODES = 2;
    private int TYPE_BANNER = 0;//广告banner
    /**
     * Must not exceed three, because NodeGridHolder has exactly three icon/name slots and
     * onBindViewHolder sends every index past 1 to the third slot.
     */
    private int NODES_PER_ROW = 3;

    public SubNavAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the listener and reports the call to Monitor; rows already on screen keep the
     * listener they were bound with until they are rebound.
     */
    public void setmOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter",
                "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter", "setmOnClickListener", false,
                new Object[]{mOnClickListener}, new Class[]{View.OnClickListener.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Rebuilds the flat list from scratch on each call, dropping all earlier rows, and then
     * notifies the RecyclerView of a full data change.
     */
    public void setItems(List<NavNodeBean.SubCategory> nodeList,List<NavNodeBean.AdObject> adObj) {
        items = new ArrayList<>();

        // Only the first ad is used, and only when its image string is non-empty; otherwise no
        // banner row is added.
        if( adObj!=null && adObj.size()>0){
            NavNodeBean.AdObject adObject= adObj.get(0);
            if(!TextUtils.isEmpty(adObject.getImage()) ){
                items.add(adObject);
            }
        }

        // A null node list sets items to null, which also drops any banner added just above, so
        // getItemCount returns 0 and nothing is shown.
        if (nodeList == null) {
            items = null;
            notifyDataSetChanged();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter",
                    "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter", "setItems", false,
                    new Object[]{nodeList, adObj}, new Class[]{List.class, List.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        SubCategoryTitleRow subCategoryTitleRow;
        SubCategoryNodeRow subCategoryGridNodeRow;
        for (int i = 0; i < nodeList.size(); i++) {
            NavNodeBean.SubCategory subCategory = nodeList.get(i);
            // Each subcategory gets its title row and one node row up front, so a subcategory with
            // no nodes still yields a title plus an empty node row, which binds with all slots
            // hidden.
            subCategoryTitleRow = new SubCategoryTitleRow();
            subCategoryTitleRow.setTitle(subCategory.getTitle());
            items.add(subCategoryTitleRow);
            subCategoryGridNodeRow = new SubCategoryNodeRow();
            items.add(subCategoryGridNodeRow);
            List<NavNodeBean.SubCategoryNode> subNodeList = subCategory.getNodeList();
            // Nodes fill the current row until it holds NODES_PER_ROW, then a new row is started;
            // for example seven nodes give rows of 3, 3 and 1 after the title, four entries in all
            // for that subcategory.
            for (int j = 0; j < subNodeList.size(); j++) {
                if (subCategoryGridNodeRow.getNodeList().size() >= NODES_PER_ROW) {
                    subCategoryGridNodeRow = new SubCategoryNodeRow();
                    items.add(subCategoryGridNodeRow);
                }
                subCategoryGridNodeRow.getNodeList().add(subNodeList.get(j));
            }
        }
        notifyDataSetChanged();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter",
                "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter", "setItems", false,
                new Object[]{nodeList, adObj}, new Class[]{List.class, List.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // The layout chosen here must match the holder class that onBindViewHolder tests for; any
        // value other than TYPE_NODES or TYPE_BANNER, TYPE_TITLE included, gets the title layout.
        if (viewType == TYPE_NODES) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_item, parent, false);
            holder = new NodeGridHolder(view);
        } else if (viewType == TYPE_BANNER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_title_top, parent, false);
            holder = new TopBannerHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_title, parent, false);
            holder = new TitleHolder(view);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter",
                "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter", "onCreateViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Binding dispatches on the holder's class and casts the entry at the same position, which
        // holds only while getItemViewType and onCreateViewHolder pair each entry class with its
        // holder; a mismatch throws ClassCastException.
        Object object = items.get(position);
        if (holder instanceof TopBannerHolder) {
           final  NavNodeBean.AdObject adObject = (NavNodeBean.AdObject) object;
            TopBannerHolder topHolder = (TopBannerHolder) holder;
            // The ad image is loaded with options from createDisplayImageOptionsNoCache, passing
            // fl_bg_holder2 as its drawable argument.
            ImageLoaderUtils.displayImage(topHolder.avatarView, adObject.getImage(),
                    ImageLoaderUtils.createDisplayImageOptionsNoCache(R.drawable.fl_bg_holder2, null));
            // A new listener is created on each bind so that it captures this row's ad; the tap
            // opens FLH5Activity with the ad link under the extra key "key_web_url", then reports
            // the click to Monitor.
            topHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, FLH5Activity.class);
                    intent.putExtra("key_web_url", adObject.getLink());
                    activity.startActivity(intent);
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter$1",
                            "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
        } else if (holder instanceof TitleHolder) {
            SubCategoryTitleRow subCategoryTitleRow = (SubCategoryTitleRow) object;
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.nameView.setText(subCategoryTitleRow.getTitle());
        } else {
            SubCategoryNodeRow subCategoryGridNodeRow = (SubCategoryNodeRow) object;
            NodeGridHolder nodeGridHolder = (NodeGridHolder) holder;
            List<NavNodeBean.SubCategoryNode> nodes = subCategoryGridNodeRow.getNodeList();
            // All six slot views are hidden first because holders are recycled: a one-node row
            // reusing a holder that showed three nodes would otherwise keep the stale second and
            // third slots visible.
            if (nodes != null) {
                nodeGridHolder.iconView1.setVisibility(View.GONE);
                nodeGridHolder.nameView1.setVisibility(View.GONE);
                nodeGridHolder.iconView2.setVisibility(View.GONE);
                nodeGridHolder.nameView2.setVisibility(View.GONE);
                nodeGridHolder.iconView3.setVisibility(View.GONE);
                nodeGridHolder.nameView3.setVisibility(View.GONE);
                // Index 0 fills the first slot, 1 the second and every later index the third. Each
                // shown slot gets the node's image and name, and both of its views carry the node
                // as their tag and share the same click listener, so a tap on either hands the
                // listener a view that holds that node.
                for (int i = 0; i < nodes.size(); i++) {
                    NavNodeBean.SubCategoryNode node = nodes.get(i);
                    if (i == 0) {
                        ImageLoaderUtils.displayImage(nodeGridHolder.iconView1, node.getImageUrl());
                        nodeGridHolder.iconView1.setTag(node);
                        nodeGridHolder.nameView1.setTag(node);
                        nodeGridHolder.iconView1.setOnClickListener(mOnClickListener);
                        nodeGridHolder.nameView1.setOnClickListener(mOnClickListener);
                        nodeGridHolder.nameView1.setText(node.getName());
                        nodeGridHolder.iconView1.setVisibility(View.VISIBLE);
                        nodeGridHolder.nameView1.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        ImageLoaderUtils.displayImage(nodeGridHolder.iconView2, node.getImageUrl());
                        nodeGridHolder.iconView2.setTag(node);
                        nodeGridHolder.nameView2.setTag(node);
                        nodeGridHolder.iconView2.setOnClickListener(mOnClickListener);
                        nodeGridHolder.nameView2.setOnClickListener(mOnClickListener);
                        nodeGridHolder.nameView2.setText(node.getName());
                        nodeGridHolder.iconView2.setVisibility(View.VISIBLE);
                        nodeGridHolder.nameView2.setVisibility(View.VISIBLE);
                    } else {
                        ImageLoaderUtils.displayImage(nodeGridHolder.iconView3, node.getImageUrl());
                        nodeGridHolder.iconView3.setTag(node);
                        nodeGridHolder.nameView3.setTag(node);
                        nodeGridHolder.iconView3.setOnClickListener(mOnClickListener);
                        nodeGridHolder.nameView3.setOnClickListener(mOnClickListener);
                        nodeGridHolder.nameView3.setText(node.getName());
                        nodeGridHolder.iconView3.setVisibility(View.VISIBLE);
                        nodeGridHolder.nameView3.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter",
                "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter", "onBindViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class,
                0, "", "", "", "", "");
    }


    @Override
    public int getItemCount() {
        // Items is null before the first setItems call and after a null node list; both cases
        // count as 0 rows.
        int count = items == null ? 0 : items.size();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter",
                "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter", "getItemCount", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        // Ad entries map to TYPE_BANNER, node rows to TYPE_NODES, and anything else, which means
        // title rows, to TYPE_TITLE.
        int viewType = object instanceof SubCategoryNodeRow ? TYPE_NODES : object instanceof NavNodeBean.AdObject ? TYPE_BANNER : TYPE_TITLE;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter",
                "com.quarinex.velbero.category.adapter.FLCategorySubNavAdapter", "getItemViewType", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        return viewType;
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public TitleHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.sub_name_tv);
        }
    }

    /**
     * 顶部广告陈列
     */
    public static class TopBannerHolder extends RecyclerView.ViewHolder {
        RelativeLayout topLayout;
        ImageView avatarView;

        public TopBannerHolder(View itemView) {
            super(itemView);
            topLayout = (RelativeLayout) itemView.findViewById(R.id.topRL);
            avatarView = (ImageView) itemView.findViewById(R.id.avIv);
            // The banner width is the screen width minus 92dp converted to pixels. For example, a
            // 1080-pixel screen where 92dp converts to 276 pixels gives 804 wide, and 804 * 2 / 5
            // = 321 high, with the integer division dropping the fraction.
            int dd = DeviceUtil.getScreenWidth();
            int btWidth = DensityUtil.dip2px(AppContext.instance.getBaseContext(), 92.0F);
            dd = dd - btWidth;
            // banner height is two fifths of its width
            int heightWith = dd * 2 / 5;
            // The fresh ViewGroup.LayoutParams carry only a width and a height, and they replace
            // the params topRL got from its inflated layout.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dd, heightWith);
            topLayout.setLayoutParams(layoutParams);
        }
    }

    public static class NodeGridHolder extends RecyclerView.ViewHolder {
        ImageView iconView1;
        TextView nameView1;
        ImageView iconView2;
        TextView nameView2;
        ImageView iconView3;
        TextView nameView3;

        /**
         * Looks up the three icon/name pairs once per holder, so each bind reuses them without
         * searching the view tree again.
         */
        public NodeGridHolder(View itemView) {
            super(itemView);
            iconView1 = (ImageView) itemView.findViewById(R.id.iv_1);
            nameView1 = (TextView) itemView.findViewById(R.id.tv_1);
            iconView2 = (ImageView) itemView.findViewById(R.id.iv_2);
            nameView2 = (TextView) itemView.findViewById(R.id.tv_2);
            iconView3 = (ImageView) itemView.findViewById(R.id.iv_3);
            nameView3 = (TextView) itemView.findViewById(R.id.tv_3);
        }
    }
}
