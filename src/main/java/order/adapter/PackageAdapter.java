/*
 * Binds one package of an order-confirmation list into its item view. The package shows
 * delivery-type choices, an optional last-arrival row, either the receiving-address block or the
 * pick-up block, a time row, a warehouse header and a goods list that can be expanded.
 * PackageAdapter holds the action listener and one receive address that every package shares.
 * bindView wraps the given view in a new PackageItemViewHolder and calls bind with the item at
 * that position, and bind turns taps into calls on the listener. setReceive has to run before
 * binding, because bind reads the address only at that moment. Each method body except the
 * constructors ends by passing its arguments and their types to Monitor.
 */
package order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.FLOrderReceiveAddressModel;
import com.quarinex.velbero.order.order.ui.model.GListBean;
import com.quarinex.velbero.order.order.ui.model.ItemsBean;
import com.quarinex.velbero.order.order.ui.model.StoreInfoBean;
import com.quarinex.velbero.order.order.ui.model.SubListBean;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ScreenUtil;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

public class PackageAdapter extends XLinearLayoutAdapter<SubListBean>{
	/**
	 * Receives every choice the user makes inside a package row; of the click handlers, only the
	 * delivery-type click checks it for null.
	 */
	private FLOrderConfirmAdapter.PackageActionListener listener;
	/**
	 * One address shared by all packages; a null value or an addrid of -1 makes every row show the
	 * empty-address text instead of the address fields.
	 */
	private FLOrderReceiveAddressModel receiveAddress;
	/**
	 * Context, item layout and data go straight to XLinearLayoutAdapter; only the listener is kept
	 * here.
	 */
	public PackageAdapter(Context context, int itemResId,
						  ArrayList<SubListBean> data, FLOrderConfirmAdapter.PackageActionListener listener) {
		super(context, itemResId, data);
		this.listener = listener;
	}

	/**
	 * Only stores the address and does not redraw anything, so the change shows in a row only when
	 * that row is bound again.
	 */
	public void setReceive(FLOrderReceiveAddressModel receiveAddress){
		this.receiveAddress = receiveAddress;
		// Reports the call and its single argument to Monitor under the method name setReceive.
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter",
				"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter", "setReceive", false,
				new Object[]{receiveAddress}, new Class[]{FLOrderReceiveAddressModel.class}, void.class, 0, "", "", "", "", "");
	}

	@Override
	protected View bindView(int position, View convertView, ViewGroup parent,
							boolean flag) {
		// A new holder is built on each call, so all child views are looked up again on every bind
		// and nothing is cached between binds.
		PackageItemViewHolder holder = new PackageItemViewHolder(convertView);
		holder.bind(getItem(position));
		// Reports the position, views and flag to Monitor, boxing the primitives so they fit the
		// Object array.
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter",
				"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter", "bindView", false,
				new Object[]{new Integer(position), convertView, parent, new Boolean(flag)},
				new Class[]{int.class, View.class, ViewGroup.class, boolean.class}, View.class, 0, "", "", "", "", "");
		return null;
	}
	/**
	 * Holds the views of one package row; it extends RecyclerView.ViewHolder but is created and
	 * bound directly by bindView above.
	 */
	public class PackageItemViewHolder extends RecyclerView.ViewHolder{
		private XLinearLayout deliveryLayout;
		private LinearLayout receiveLayout;
		private TypeFaceTextView receiveAddressText, receiverNameText, receiverPhoneText, receiveTimeText, receiveEmptyText;
		private RelativeLayout receiveTimeLayout, receiveContainer, receiveRoot;
		private ImageView receiveArrowRight, receiveTimeArrow;
		private LinearLayout pickLayout;
		private RelativeLayout pickSiteLayout, pickTimeLayout;
		private TypeFaceTextView pickSiteText, pickTimeText, pickTypeText;
		private ImageView pickSiteArrow, pickTimeArrow;

		private ImageView storeLogo, showMoreArrow, lastArrivalCheck, arriPayArrow;
		private TypeFaceTextView storeNameText, totalGoodsText, showMoreText, lastArrivalTimeText;
		private LinearLayout showMoreLayout, lastArrivalCheckLayout;

		private XLinearLayout goodsLayout;
		private RelativeLayout lastArrivalLayout;
		
		/**
		 * Every id looked up here must exist in the item layout; a missing view stays null and
		 * fails at its first use, such as setOrientation on the delivery layout.
		 */
		public PackageItemViewHolder(View itemView) {
			super(itemView);

			deliveryLayout = (XLinearLayout) itemView.findViewById(R.id.xl_delivery);
			// The delivery-type choices are laid out side by side in one row.
			deliveryLayout.setOrientation(LinearLayout.HORIZONTAL);
			
			receiveLayout = (LinearLayout) itemView.findViewById(R.id.ll_receive);
			receiveAddressText = (TypeFaceTextView) itemView.findViewById(R.id.tv_receiver_address);
			receiverNameText = (TypeFaceTextView) itemView.findViewById(R.id.tv_receiver_name);
			receiverPhoneText = (TypeFaceTextView) itemView.findViewById(R.id.tv_receiver_phone);
			receiveArrowRight = (ImageView) itemView.findViewById(R.id.iv_receiver_right_arrow);
			receiveEmptyText = (TypeFaceTextView) itemView.findViewById(R.id.tv_receive_empty);
			receiveContainer = (RelativeLayout) itemView.findViewById(R.id.rl_receive);
			receiveTimeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_receive_time);
			receiveTimeText  = (TypeFaceTextView) itemView.findViewById(R.id.tv_receive_time);
			receiveRoot = (RelativeLayout) itemView.findViewById(R.id.rl_receive_root);
			receiveTimeArrow = (ImageView) itemView.findViewById(R.id.iv_receive_time_arrow_right);
			
			pickLayout = (LinearLayout) itemView.findViewById(R.id.ll_pick);
			pickSiteLayout = (RelativeLayout) itemView.findViewById(R.id.rl_picksite);
			pickTimeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_picktime);
			pickSiteText = (TypeFaceTextView) itemView.findViewById(R.id.tv_pick_site);
			pickTimeText = (TypeFaceTextView) itemView.findViewById(R.id.tv_pick_time);
			pickTypeText = (TypeFaceTextView) itemView.findViewById(R.id.tv_pick_type);
			pickSiteArrow = (ImageView) itemView.findViewById(R.id.iv_pick_site_arrow_right);
			pickTimeArrow = (ImageView) itemView.findViewById(R.id.iv_pick_time_arrow_right);
			
			storeLogo = (ImageView) itemView.findViewById(R.id.iv_store_logo);
			storeNameText = (TypeFaceTextView) itemView.findViewById(R.id.tv_store_name);
			totalGoodsText = (TypeFaceTextView) itemView.findViewById(R.id.tv_total_goods);
			showMoreLayout = (LinearLayout) itemView.findViewById(R.id.ll_show_more);
			showMoreText = (TypeFaceTextView) itemView.findViewById(R.id.tv_show);
			showMoreArrow = (ImageView) itemView.findViewById(R.id.iv_show_more);
			
			goodsLayout = (XLinearLayout) itemView.findViewById(R.id.xl_goods);

			lastArrivalLayout = (RelativeLayout) itemView.findViewById(R.id.rl_lastarr);
			lastArrivalCheck = (ImageView) itemView.findViewById(R.id.iv_lastarr_check);
			lastArrivalTimeText = (TypeFaceTextView) itemView.findViewById(R.id.tv_last_arrtime);
			lastArrivalCheckLayout = (LinearLayout) itemView.findViewById(R.id.ll_lastarr_check);
			arriPayArrow = (ImageView) itemView.findViewById(R.id.iv_arri_pay_right);
		}

		public void bind(final SubListBean item){
			// A new delivery adapter is built from the item's delivery types on each bind; the
			// click handler below indexes the same list by the clicked position.
			deliveryLayout.setAdapter(new OrderConfirmDeliveryAdapter(context, R.layout.item_order_delivery_type, item.getDeliveryType()));
			deliveryLayout.setOnItemClickListener(new XLinearLayout.OnItemClickListener() {
				@Override
				public void onItemClicked(View view, Object data, int position) {
					// Only an option with getIsSupport() equal to 1 and getIsCd() not equal to 1
					// reports onDeliveryChanged with its type, so tapping an unsupported option or
					// one whose getIsCd() is 1 does nothing.
					if (item.getDeliveryType().get(position).getIsSupport() == 1 && item.getDeliveryType().get(position).getIsCd() != 1) {
						if(listener != null){
							listener.onDeliveryChanged(item.getDeliveryType().get(position).getType());
						}
					}
					Monitor.onMonitorMethod(this,
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter$PackageItemViewHolder$1",
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter", "onItemClicked",
							false, new Object[]{view, data, new Integer(position)},
							new Class[]{View.class, Object.class, int.class}, void.class, 0, "", "", "", "", "");
				}
			});

			// The last-arrival row shows only when the selected delivery type is 3 and the info is
			// supported with at least one date. With exactly one date the arrow is hidden, for
			// example, and with two dates it is shown, which matches the size > 1 check in the
			// time click handler below.
			if (item.getSelectDeliveryType() == 3 && item.getLastArrivalInfo() != null && item.getLastArrivalInfo().getIsSupport() == 1 && item.getLastArrivalInfo().getLastArrivalDate() != null && item.getLastArrivalInfo().getLastArrivalDate().size() > 0) {
				if (item.getLastArrivalInfo().getLastArrivalDate().size() == 1) {
					arriPayArrow.setVisibility(View.GONE);
				} else {
					arriPayArrow.setVisibility(View.VISIBLE);
				}
				lastArrivalLayout.setVisibility(View.VISIBLE);
				// The radio icon follows getIScd(): 1 shows checked, any other value shows
				// unchecked.
				if (item.getLastArrivalInfo().getIScd() == 1) {
					lastArrivalCheck.setImageResource(R.drawable.fl_icon_order_radio_checked);
				} else {
					lastArrivalCheck.setImageResource(R.drawable.fl_icon_order_radio_unchecked);
				}

				// The selected date value is turned into a string by appending "" and then
				// formatted by FLUIUtils.timeStamp2Date as yyyy-MM-dd.
				lastArrivalTimeText.setText(FLUIUtils.timeStamp2Date(item.getLastArrivalInfo().getSelectLastArrivalDate() + "", "yyyy-MM-dd"));
			}else {
				lastArrivalLayout.setVisibility(View.GONE);
			}

			lastArrivalCheckLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (item.getLastArrivalInfo() != null && item.getLastArrivalInfo().getIsSupport() != 0) {
						listener.checkLastArr();
					}
					Monitor.onMonitorClick(this,
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter$PackageItemViewHolder$2",
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter", "onClick", false,
							new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
				}
			});

			// The date picker is requested only when there is more than one date, which is the
			// same case in which the arrow is visible.
			lastArrivalTimeText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (item.getLastArrivalInfo() != null && item.getLastArrivalInfo().getIsSupport() != 0
							&& item.getLastArrivalInfo().getLastArrivalDate() != null && item.getLastArrivalInfo().getLastArrivalDate().size() > 1) {
						listener.selectLastArrTime();
					}
					Monitor.onMonitorClick(this,
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter$PackageItemViewHolder$3",
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter", "onClick", false,
							new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
				}
			});


			// Selected delivery type 4 shows the receiving-address block and any other value shows
			// the pick-up block; the pick-up views below are filled either way.
			if(item.getSelectDeliveryType() == 4){
				pickLayout.setVisibility(View.GONE);
				receiveLayout.setVisibility(View.VISIBLE);
			}else{
				pickLayout.setVisibility(View.VISIBLE);
				receiveLayout.setVisibility(View.GONE);
			}
			
			// Tapping the address area always asks the listener to pick an address, including when
			// only the empty-address text is shown.
			receiveRoot.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.selectAddress();
					Monitor.onMonitorClick(this,
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter$PackageItemViewHolder$4",
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter", "onClick", false,
							new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
				}
			});
			
			// An addrid of -1 counts as having no address, the same as a null address.
			if(null == receiveAddress || -1 == receiveAddress.getAddrid()){
				receiveContainer.setVisibility(View.GONE);
				receiveEmptyText.setVisibility(View.VISIBLE);
			}else{
				receiveContainer.setVisibility(View.VISIBLE);
				receiveEmptyText.setVisibility(View.GONE);
				receiverPhoneText.setText(receiveAddress.getMobile());
				receiverNameText.setText(receiveAddress.getName());
				// The main address and the additional address are joined with no separator between
				// them.
				receiveAddressText.setText(receiveAddress.getAddress() + receiveAddress.getAdditionaddress());
			}

			// Declared final so the click handlers below can capture it.
			final StoreInfoBean storeInfoBean = item == null ? null : item.getStoreInfo();
			// The time row stays visible in both branches. With a selected receive time, the text
			// uses the date and the first slot whose getIsCd() is 1; if no slot matches, start and
			// end stay empty and the text ends in " ~". For example, slots 10:00–12:00 (isCd 0)
			// and 14:00–16:00 (isCd 1) give the date followed by 14:00~16:00. Without a selected
			// time, the text is a fixed "deliver as soon as possible" label.
			if(storeInfoBean != null && storeInfoBean.getSelectReceiveTime() != null){
				receiveTimeLayout.setVisibility(View.VISIBLE);
				String date = storeInfoBean.getSelectReceiveTime().getDate();
				String start = "", end = "";
				for (StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean.TimeBean timeBean : storeInfoBean.getSelectReceiveTime().getTime()){
					if (timeBean.getIsCd() == 1) {
						start = timeBean.getStart();
						end = timeBean.getEnd();
						break;
					}
				}
				receiveTimeText.setText("送达时间：" + date + " " + start + "~" + end);
			}else{
				receiveTimeLayout.setVisibility(View.VISIBLE);
				receiveTimeText.setText("送达时间：尽快送达");
			}
			
			// The arrow shows only when there is more than one choice: several days, or a single
			// day with more than one slot. One day with one slot hides the arrow; INVISIBLE is
			// used so the arrow keeps its space in the layout.
			if (storeInfoBean != null && storeInfoBean.getSelectReceiveTime() != null && storeInfoBean.getReceiveTimes() != null && storeInfoBean.getReceiveTimes().size() != 0) {
				if(storeInfoBean.getReceiveTimes().size() == 1){
					if(storeInfoBean.getReceiveTimes().get(0).getTime() != null && storeInfoBean.getReceiveTimes().get(0).getTime().size() > 1){
						receiveTimeArrow.setVisibility(View.VISIBLE);
					}else{
						receiveTimeArrow.setVisibility(View.INVISIBLE);
					}
				}else{
					receiveTimeArrow.setVisibility(View.VISIBLE);
				}
			}else{
				receiveTimeArrow.setVisibility(View.INVISIBLE);
			}
			
			receiveTimeLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Repeats the arrow check, so the time picker opens only when the arrow is
					// visible.
					if (storeInfoBean != null && storeInfoBean.getSelectReceiveTime() != null && storeInfoBean.getReceiveTimes() != null && storeInfoBean.getReceiveTimes().size() != 0) {
						if(storeInfoBean.getReceiveTimes().size() == 1){
							if(storeInfoBean.getReceiveTimes().get(0).getTime() != null && storeInfoBean.getReceiveTimes().get(0).getTime().size() > 1){
								listener.selectReceiveTime();
							}
						}else{
							listener.selectReceiveTime();
						}
					}
					Monitor.onMonitorClick(this,
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter$PackageItemViewHolder$5",
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter", "onClick", false,
							new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
				}
			});

			// Filled only when a pick-up location is selected; otherwise the pick-up texts, arrows
			// and enabled state are left as they are.
			if (storeInfoBean != null && null != storeInfoBean.getSelectAvailDeliveryLocal()){
				// Caps the site text width at the current screen width minus 120dp, recalculated
				// on each bind.
				pickSiteText.setMaxWidth(ScreenUtil.getScreenWidth() - DisplayUtils.dp2px(120f));

				// When the pick label is empty, the default pick-up-point label with a full-width
				// colon is used; otherwise the label plus "：". The name and address follow with no
				// separator between them.
				pickSiteText.setText((TextUtils.isEmpty(storeInfoBean.getSelectAvailDeliveryLocal().getPickLabel()) ? "提货点：" : storeInfoBean.getSelectAvailDeliveryLocal().getPickLabel() +"：" ) +storeInfoBean.getSelectAvailDeliveryLocal().getName() + storeInfoBean.getSelectAvailDeliveryLocal().getAddress());
				if(storeInfoBean.getSelectAvailDeliveryLocal().getSelectDeliveryTime() != null){
					String date = storeInfoBean.getSelectAvailDeliveryLocal().getSelectDeliveryTime().getDate();
					String start = "", end = "";
					for (StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean.TimeBean timeBean : storeInfoBean.getSelectAvailDeliveryLocal().getSelectDeliveryTime().getTime()){
						if (timeBean.getIsCd() == 1) {
							start = timeBean.getStart();
							end = timeBean.getEnd();
							break;
						}
					}
					// no selected slot: fall back to the first one
					if(TextUtils.isEmpty(start)){
						// The slot list must not be empty here: if it is, the loop above leaves
						// start empty and get(0) throws IndexOutOfBoundsException.
						start = storeInfoBean.getSelectAvailDeliveryLocal().getSelectDeliveryTime().getTime().get(0).getStart();
						end = storeInfoBean.getSelectAvailDeliveryLocal().getSelectDeliveryTime().getTime().get(0).getEnd();
					}
					// Uses the same label fallback as the site text, with a default pick-up-time
					// label.
					pickTimeText.setText((TextUtils.isEmpty(storeInfoBean.getSelectAvailDeliveryLocal().getTimeLabel()) ? "提货时间：" : storeInfoBean.getSelectAvailDeliveryLocal().getTimeLabel() + "：")  + date + " " + start + "~" + end);
				}
								
				// The arrow shows and the layout is enabled only when there are more than one
				// location; a disabled layout does not deliver taps, so this also controls the
				// unconditional selectPickSite call below.
				if(storeInfoBean.getAvailDeliveryLocal() != null && storeInfoBean.getAvailDeliveryLocal().size() > 1){
					pickSiteArrow.setVisibility(View.VISIBLE);
					pickSiteLayout.setEnabled(true);
				}else{
					pickSiteArrow.setVisibility(View.INVISIBLE);
					pickSiteLayout.setEnabled(false);
				}
				
				// canSelectPickTime() decides the arrow, and the click handler below checks it
				// again.
				if(!storeInfoBean.canSelectPickTime()){
					pickTimeArrow.setVisibility(View.INVISIBLE);
				}else{
					pickTimeArrow.setVisibility(View.VISIBLE);
				}
				
				// Location type 2 shows the store label and type 0 shows the pick-up-point label;
				// any other type leaves the text unchanged.
				if(storeInfoBean.getSelectAvailDeliveryLocal().getType() == 2){
					pickTypeText.setText("门店");
				}else if(storeInfoBean.getSelectAvailDeliveryLocal().getType() == 0){
					pickTypeText.setText("提货点");
				}
			}
			
			// Asks the listener without any check of its own; it relies on the enabled state set
			// above, so the tap reaches it only when there are more than one location.
			pickSiteLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					listener.selectPickSite();
					Monitor.onMonitorClick(this,
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter$PackageItemViewHolder$6",
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter", "onClick", false,
							new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
				}
			});
			
			// Asks for the time picker only when canSelectPickTime() allows it, which is the same
			// check that shows the arrow.
			pickTimeLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(storeInfoBean != null){
						if(storeInfoBean.canSelectPickTime()){
							listener.selectPickTime();
						}
					}
					Monitor.onMonitorClick(this,
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter$PackageItemViewHolder$7",
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter", "onClick", false,
							new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
				}
			});

			// Header texts: the shipping warehouse name and the item count, built as 共N件.
			storeNameText.setText("发货仓：" + item.getStoreName());
			totalGoodsText.setText("共" + item.getNum() + "件");

			// group items (type 8) are followed by their member goods as type 4 entries
			final ArrayList<ItemsBean> goods = new ArrayList<ItemsBean>();
			for(ItemsBean itemsBean : item.getItems()){
				goods.add(itemsBean);
				if(8 == itemsBean.getPmSingalType() && itemsBean.getGList() != null && itemsBean.getGList().size() > 0){
					for (GListBean groupMember : itemsBean.getGList()){
						// Each group member becomes a new ItemsBean copying id, name as title,
						// num, pic and attr, with type 4 and the parent's getPmSingalName(). For
						// example, two items where the first is a group of three members give five
						// goods entries.
						ItemsBean elemItemBean = new ItemsBean();
						elemItemBean.setId(groupMember.getId());
						elemItemBean.setTitle(groupMember.getName());
						elemItemBean.setNum(groupMember.getNum());
						elemItemBean.setPic(groupMember.getPic());
						elemItemBean.setAttr(groupMember.getAttr());
						elemItemBean.setType(4);
						elemItemBean.setPmName(itemsBean.getPmSingalName());
						goods.add(elemItemBean);
					}
				}
			}

			// The toggle appears when the goods list, group members included, has more than 3
			// entries. It always starts collapsed with the down arrow.
			if(goods.size() > 3){
				showMoreLayout.setVisibility(View.VISIBLE);
				showMoreText.setText("展开");
				showMoreArrow.setImageResource(R.mipmap.fl_icon_arrow_down_gray);
			}else{
				showMoreLayout.setVisibility(View.GONE);
			}

			// The collapsed list is a new ArrayList copied from the first three entries, so it is
			// separate from the full list; with three or fewer entries the full list is used
			// directly.
			final OrderConfirmGoodsAdapter goodsAdapter = new OrderConfirmGoodsAdapter(context, R.layout.item_order_goods, goods.size() > 3 ? new ArrayList<ItemsBean>(goods.subList(0, 3)) : goods);
			// The adapter is attached and then told its data changed, so the rows render on the
			// first bind.
			goodsLayout.setAdapter(goodsAdapter);
			goodsAdapter.notifyDataSetChanged();
			showMoreLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The current state comes from the adapter's size, not from a flag: more than
					// three means expanded, so the list collapses back to three, and otherwise it
					// expands to the full list. With five goods, for example, three are shown, a
					// tap shows five with the collapse label and up arrow, and another tap returns
					// to three. The toggle is visible only when there are more than three goods,
					// so these two cases cover every tap.
					if(goodsAdapter.getDataSize() > 3){
						goodsAdapter.setData(new ArrayList<ItemsBean>(goods.subList(0, 3)));
						showMoreText.setText("展开");
						showMoreArrow.setImageResource(R.mipmap.fl_icon_arrow_down_gray);
					}else{
						goodsAdapter.setData(goods);
						showMoreText.setText("收起");
						showMoreArrow.setImageResource(R.mipmap.fl_icon_arrow_up_gray);
					}
					goodsAdapter.notifyDataSetChanged();
					Monitor.onMonitorClick(this,
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter$PackageItemViewHolder$8",
							"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter", "onClick", false,
							new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
				}
			});
			// Reports the bound item to Monitor under the method name bindView, with the holder as
			// the reporting object.
			Monitor.onMonitorMethod(this,
					"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter$PackageItemViewHolder",
					"com.quarinex.velbero.order.order.ui.adapter.FLOrderPackageAdapter", "bindView", false,
					new Object[]{item}, new Class[]{SubListBean.class}, void.class, 0, "", "", "", "", "");
		}
	}
}
