/*
 * Renders a shopping-cart screen as one RecyclerView list whose entries are beans of different
 * classes. getItemViewType maps each entry's class to an integer type, and for ItemBean it also
 * checks getPType. createItemViewHolder inflates the layout registered for that type, and bindItem
 * fills the views and attaches click handlers. Most user actions only call the CartListener and
 * leave the beans unchanged; expanding or collapsing the invalid-goods block is the exception,
 * since it edits the shared list directly and notifies the adapter itself. The title,
 * invalid-goods, gift and bundle layout ids stay 0 until their setters run, so the setters must be
 * called before holders of those types are created.
 */
package cart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.adapter.SingleLayoutRecyclerAdapter;
import app.adapter.ItemViewHolder;

import cart.api.CartUrls;

import com.quarinex.velbero.kidcart.R;
import com.quarinex.velbero.kidcart.ui.objbean.CBindBean;
import com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean;
import com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean;
import com.quarinex.velbero.kidcart.ui.objbean.GiftBean;
import com.quarinex.velbero.kidcart.ui.objbean.ItemBean;
import com.quarinex.velbero.kidcart.ui.objbean.PmAcBean;
import com.quarinex.velbero.kidcart.ui.objbean.SubBean;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.MathUtil;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.router.Router;

import java.util.List;

public class CartAdapter extends SingleLayoutRecyclerAdapter {

    /**
     * Layout ids for the row types that the superclass constructor does not supply; each is filled
     * by its setter and read only in createItemViewHolder.
     */
    private int titleResId;
    private int loseResId;
    private int giftResId;
    private int cbindResId;
    /**
     * Receives every user action except the expand/collapse list edit, which is done here before
     * the listener is told.
     */
    private CartListener listener;
    /**
     * View-type codes returned by getItemViewType and switched on in both createItemViewHolder and
     * bindItem; their values must stay distinct, and -1 is kept for unknown entries.
     */
    final int titleType = 3;
    final int clearType = 4;
    final int totalType = 0;
    final int subType = 2;
    final int pmAcType = 5;
    final int giftType = 6;
    final int itemType = 1;
    final int specialItemType = 7;
    final int cbindType = 8;
    /**
     * Whether all invalid goods are currently in the list (true) or only the first one (false);
     * the toggle click flips it, and setState lets the owner restore it without a notify.
     */
    boolean expanded = false;
    /**
     * Invalid goods in display order; the collapse/expand arithmetic assumes they sit at the end
     * of list, with element 0 always present in it.
     */
    List<ItemBean> loseGoods;

    /**
     * Delegates to createItemViewHolder, so the per-type layout choice below applies to every
     * holder the RecyclerView asks for.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public CartAdapter(Context context, int resourceId, List<Object> list, List<ItemBean> loseGoods, CartListener listener) {
        super(context, resourceId, list);
        this.loseGoods = loseGoods;
        this.listener = listener;
    }

    /**
     * Chooses a layout by view type; the resource ids are read at creation time, so changing one
     * later affects only holders created afterwards.
     */
    @Override
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder;
        switch (viewType) {
            case totalType:
                holder = new ItemViewHolder(LayoutInflater.from(context).inflate(middleResourceId, parent, false));
                break;
            case itemType:
                // Plain item rows reuse the superclass path, which inflates the resourceId passed
                // to the constructor.
                holder = super.createItemViewHolder(parent, viewType);
                break;
            case subType:
                holder = new ItemViewHolder(LayoutInflater.from(context).inflate(headerResourceId, parent, false));
                break;
            case titleType:
                holder = new ItemViewHolder(LayoutInflater.from(context).inflate(titleResId, parent, false));
                break;
            case clearType:
                holder = new ItemViewHolder(LayoutInflater.from(context).inflate(footResourceId, parent, false));
                break;
            // Promotion-activity rows share the sub-row header layout, which is why both bind
            // tv_type and tv_desc.
            case pmAcType:
                holder = new ItemViewHolder(LayoutInflater.from(context).inflate(headerResourceId, parent, false));
                break;
            case giftType:
                holder = new ItemViewHolder(LayoutInflater.from(context).inflate(giftResId, parent, false));
                break;
            case specialItemType:
                holder = new ItemViewHolder(LayoutInflater.from(context).inflate(loseResId, parent, false));
                break;
            case cbindType:
                holder = new ItemViewHolder(LayoutInflater.from(context).inflate(cbindResId, parent, false));
                break;

            // Entries getItemViewType cannot classify (-1) get an empty View, and bindItem's
            // default branch leaves it untouched.
            default:
                holder = new ItemViewHolder(new View(context));
                break;
        }
        return holder;
    }

    /**
     * Binds one entry by the holder's view type and casts obj to the bean class that
     * getItemViewType matched, so the two switches must stay in step. Listeners are re-attached on
     * every bind, which replaces any handler left from a recycled row.
     */
    @Override
    public void bindItem(final ItemViewHolder holder, Object obj) {
        switch (holder.getItemViewType()) {
            case titleType:
                final CartTitleBean title = (CartTitleBean) obj;
                holder.setText(R.id.title, title.getTitle());
                // Only isCd == 1 shows the checked icon for a group; in the click handler below,
                // any value other than 0 counts as selected.
                if (title.getIsCd() == 1) {
                    holder.setImageResource(R.id.img_check, R.mipmap.xz_lv);

                } else {
                    holder.setImageResource(R.id.img_check, R.mipmap.xzk);

                }

                // The label shows the action that a tap will take, and the click reports the
                // negation of the current edit flag.
                if (!title.isEdit()) {
                    holder.setText(R.id.title_edit, "编辑");
                } else {
                    holder.setText(R.id.title_edit, "完成");
                }
                holder.getView(R.id.title_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onEditModeChange(!title.isEdit());
                    }
                });
                holder.getView(R.id.lin_checkbox).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the opposite of the current state, so a tap on an unchecked group
                        // (isCd 0) asks for selection and any other value asks for deselection.
                        if (title.getIsCd() == 0) {
                            listener.onGroupSelect(title.getEntityId(), true);
                        } else {
                            listener.onGroupSelect(title.getEntityId(), false);
                        }
                    }
                });

                holder.getView(R.id.lingquan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.getInstance().build(CartUrls.COUPON_CENTER_SHARE).navigate(context);
                    }
                });
                break;
            case totalType:
                // Totals are shown exactly as the bean returns them, with no formatting here.
                CartTotalBean total = (CartTotalBean) obj;
                holder.setText(R.id.tv_price, total.getTotalSalePrice());
                holder.setText(R.id.tv_discount, total.getTotalReducedPrice());
                break;
            case clearType:
                // With no invalid goods, the whole invalid-goods header and its divider are
                // hidden; otherwise the clear button, label and arrow are bound to the current
                // expanded flag.
                if (loseGoods.size() > 0) {
                    holder.getView(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onClearAll();
                        }
                    });
                    // Arrow rotation 0 pairs with the collapse label and 180 with the expand
                    // label; the toggle handler below sets the same pairs.
                    if (expanded) {
                        holder.setText(R.id.tv_click, "收起");
                        holder.getImageView(R.id.iv_img).setRotation(0);
                    } else {
                        holder.setText(R.id.tv_click, "展开");
                        holder.getImageView(R.id.iv_img).setRotation(180);
                    }

                    holder.getView(R.id.rel_lose_goods).setVisibility(View.VISIBLE);
                    holder.getView(R.id.lin_line).setVisibility(View.VISIBLE);
                    // The toggle only makes sense with more than one invalid item, because element
                    // 0 is always shown.
                    if (loseGoods.size() > 1) {
                        holder.getView(R.id.lin_click).setVisibility(View.VISIBLE);
                        // Expands to show all invalid goods, or collapses back to the first one
                        holder.getView(R.id.lin_click).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The view is looked up again at click time, so the rotation is
                                // applied to whatever row this holder shows when it is tapped.
                                final ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
                                if (expanded) {
                                    // Removes elements 1..n-1 of loseGoods from the tail of list.
                                    // Example: list size 10 and 3 invalid goods give start 8 and
                                    // end 10, so positions 8 and 9 are reported removed, which
                                    // matches only if those goods were the last two entries.
                                    int start = list.size() - loseGoods.size() + 1;
                                    int end = list.size();
                                    expanded = false;
                                    for (int i = 1; i < loseGoods.size(); i++) {
                                        list.remove(loseGoods.get(i));
                                    }
                                    notifyItemRangeRemoved(start, end - start);
                                    listener.onCollapse();
                                    holder.setText(R.id.tv_click, "展开");
                                    imageView.setRotation(180);
                                } else {
                                    expanded = true;
                                    // Moves element 0 out and re-appends the whole block so the
                                    // goods end up contiguous and in order. Example: 8 entries
                                    // with element 0 last become 7, then 10. Insertion is reported
                                    // at 10-3+1 = 8 for 2 items, because element 0 lands back at
                                    // position 7.
                                    list.remove(loseGoods.get(0));
                                    list.addAll(loseGoods);
                                    notifyItemRangeInserted(list.size() - loseGoods.size() + 1, loseGoods.size() - 1);
                                    listener.onExpand();
                                    holder.setText(R.id.tv_click, "收起");
                                    imageView.setRotation(0);
                                }
                            }
                        });
                    } else {
                        holder.getView(R.id.lin_click).setVisibility(View.GONE);


                    }

                } else {
                    holder.getView(R.id.rel_lose_goods).setVisibility(View.GONE);
                    holder.getView(R.id.lin_line).setVisibility(View.GONE);

                }
                break;
            case itemType:
                final ItemBean item = (ItemBean) obj;
                // pmSingalType 8 turns on an inline promotion header inside the item row, with its
                // own info button that passes the whole ItemBean to the listener.
                if (item.getPmSingalType() == 8) {
                    holder.getView(R.id.lin_header).setVisibility(View.VISIBLE);
                    holder.setText(R.id.header_type, item.getPmSingalName());
                    holder.setText(R.id.header_desc, item.getOpInfo());
                    holder.getView(R.id.img_click).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onInfoClick(item);
                        }
                    });
                } else {
                    holder.getView(R.id.lin_header).setVisibility(View.GONE);

                }

                // type 6 shows the bottom divider; other types keep its space (INVISIBLE) so row
                // height does not change.
                if (item.getType() == 6) {
                    holder.getView(R.id.down_line).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.down_line).setVisibility(View.INVISIBLE);
                }
                if (item.getIsCd() != 0) {
                    holder.setImageResource(R.id.img_check, R.mipmap.xz_lv);

                } else {
                    holder.setImageResource(R.id.img_check, R.mipmap.xzk);

                }

                // The low-stock label appears only for 1 to 9 remaining; 0 and 10 or more both
                // hide it.
                if (item.getStockNum() > 0 && item.getStockNum() < 10) {
                    holder.getView(R.id.tv_res_stock).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_res_stock, "剩余" + item.getStockNum() + "件");
                } else {
                    holder.getView(R.id.tv_res_stock).setVisibility(View.GONE);

                }
                holder.getView(R.id.lin_item).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Router.getInstance().build("kwproduct").withString("skuid", item.getId()).withString("entityid", item.getEntityId()).navigate(context);
                    }
                });
                holder.getView(R.id.bt_l).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row is bound,
                        // so it follows later inserts and removals; RecyclerView can return
                        // NO_POSITION (-1) while a layout update is pending.
                        listener.onRemoveItem(holder.getAdapterPosition());
                    }
                });
                holder.getView(R.id.lin_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same inversion as the group checkbox: isCd 0 requests selection, and
                        // anything else requests deselection.
                        if (item.getIsCd() == 0) {
                            listener.onItemSelect(item.getSerialId(), item.getEntityId(), true);
                        } else {
                            listener.onItemSelect(item.getSerialId(), item.getEntityId(), false);
                        }

                    }
                });
                holder.loadImage(R.id.img_cart, item.getPic());
                holder.setText(R.id.tv_name, item.getTitle());
                holder.setText(R.id.tv_desc, item.getSkuPromotDesc());
                if (!TextUtils.isEmpty(item.getPromotion())) {
                    holder.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_type, item.getPromotion());
                } else {
                    holder.getView(R.id.tv_type).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getPName())) {
                    holder.getView(R.id.tv_type2).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_type2, item.getPName());
                } else {
                    holder.getView(R.id.tv_type2).setVisibility(View.GONE);

                }

                // getSell is passed to MathUtil as is, while the bulk total and gift price below
                // are divided by 100.0 first, so these fields do not share a scale.
                holder.setText(R.id.tv_price, "¥" + MathUtil.reserve2NumToStr(item.getSell()));
                if (item.getIsBulk() == 0) {
                    holder.getView(R.id.lin_nobulk).setVisibility(View.VISIBLE);
                    holder.getView(R.id.lin_isbulk).setVisibility(View.GONE);
                    holder.getView(R.id.tv_price_guige).setVisibility(View.GONE);
                    holder.getView(R.id.jia).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A stockNum of 0 is treated as "no stock limit" and skips the cap;
                            // otherwise one more than stock shows a toast and stops.
                            if (item.getStockNum() != 0) {
                                if ((item.getNum() + 1) > item.getStockNum()) {
                                    ToastUtils.showToast("超过最大购买数量");
                                    return;
                                }
                            }
                            // Hard ceiling of 99. The count text is updated right away from
                            // item.getNum(), which this handler does not change, so repeated taps
                            // before a rebind show the same number.
                            if (item.getNum() < 99) {
                                holder.setText(R.id.tv_num, "" + (item.getNum() + 1));
                                listener.onQuantityChange(item.getSerialId(), item.getEntityId(), true);
                            }
                        }
                    });
                    holder.getView(R.id.jian).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Minimum quantity is 1; decreasing from 1 does nothing, and the minus
                            // icon is greyed for that case below.
                            if (item.getNum() > 1) {
                                holder.setText(R.id.tv_num, "" + (item.getNum() - 1));
                                listener.onQuantityChange(item.getSerialId(), item.getEntityId(), false);
                            }
                        }
                    });
                    // A reference price different from the selling price is shown struck through
                    // as the original price.
                    if (item.getSell() != item.getRefer()) {
                        holder.getView(R.id.lose_price).setVisibility(View.VISIBLE);
                        holder.setText(R.id.lose_price, "¥" + MathUtil.reserve2NumToStr(item.getRefer()));
                        holder.strikeThrough(R.id.lose_price);
                    } else {
                        holder.getView(R.id.lose_price).setVisibility(View.GONE);
                    }

                    // Icon tints mirror the click limits above: grey at 1 or less for minus, and
                    // grey at 99 or more for plus.
                    if (item.getNum() <= 1) {
                        holder.setImageResource(R.id.jian, R.mipmap.jian_huis);
                    } else {
                        holder.setImageResource(R.id.jian, R.mipmap.jian_green);
                    }
                    if (item.getNum() >= 99) {
                        holder.setImageResource(R.id.jia, R.mipmap.jia_huis);

                    } else {
                        holder.setImageResource(R.id.jia, R.mipmap.jia_green);

                    }

                    holder.setText(R.id.tv_num, "" + item.getNum());
                    if (TextUtils.isEmpty(item.getSkuSpecModel())) {
                        holder.setText(R.id.tv_guige, "");
                    } else {
                        holder.setText(R.id.tv_guige, "规格：" + item.getSkuSpecModel());
                    }
                } else {
                    // Bulk items swap the quantity stepper for a measured-amount block that has
                    // its own unit price and total.
                    holder.getView(R.id.lin_nobulk).setVisibility(View.GONE);
                    holder.getView(R.id.lin_isbulk).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_price_guige).setVisibility(View.VISIBLE);
                    String name = "";
                    String number = "";
                    // The per-unit suffix defaults to KG when the SKU has no unit.
                    String danwei = "KG";
                    if (!TextUtils.isEmpty(item.getSkuUnit())) {
                        danwei = item.getSkuUnit();
                    }
                    // measureUnit 1 shows the weight with a fixed KG suffix, and 2 shows count
                    // plus skuUnit; any other value leaves both parts empty, so the label reads
                    // only ":".
                    if (item.getMeasureUnit() == 1) {
                        name = "重量";
                        number = MathUtil.doubleTrans(item.getWeight()) + "KG";
                    } else if (item.getMeasureUnit() == 2) {
                        name = "数量";
                        number = item.getNum() + item.getSkuUnit();

                    }
                    holder.setText(R.id.tv_price_guige, "/" + danwei);
                    holder.setText(R.id.tv_measureunit, name + ":" + number);
                    // The total is price divided by 100.0 before formatting, so a price of 1250 is
                    // formatted from 12.5.
                    holder.setText(R.id.tv_allprice, "合计:¥" + MathUtil.reserve2NumToStr(item.getPrice() / 100.0));
                    // Each '|' in the bulk code becomes a line break; a null bulk code would throw
                    // here.
                    holder.setText(R.id.bulkcode, item.getBulkCode().replace("|", "\n"));
                }
                break;
            case subType:
                final SubBean sub = (SubBean) obj;
                holder.setText(R.id.tv_type, sub.getName());
                holder.setText(R.id.tv_desc, sub.getDesc());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onInfoClick(sub);

                    }
                });
                break;
            case pmAcType:
                final PmAcBean ac = (PmAcBean) obj;
                // Only types 1 and 2 set the label; other values keep whatever text the recycled
                // view last showed.
                if (ac.getType() == 2) {
                    holder.setText(R.id.tv_type, "赠积分");
                } else if (ac.getType() == 1) {

                    holder.setText(R.id.tv_type, "满返");
                }
                holder.setText(R.id.tv_desc, ac.getDesc());
                holder.getView(R.id.img_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onInfoClick(ac);

                    }
                });
                break;

            case giftType:
                final GiftBean gift = (GiftBean) obj;
                // Any non-zero select value shows the checked icon.
                if (gift.getSelect() != 0) {
                    holder.setImageResource(R.id.img_check, R.mipmap.xz_lv);
                } else {
                    holder.setImageResource(R.id.img_check, R.mipmap.xzk);

                }
                holder.loadImage(R.id.img_cart, gift.getPic());
                holder.setText(R.id.tv_name, gift.getName());
                holder.setText(R.id.tv_desc, gift.getSkuPromotDesc());
                holder.setText(R.id.tv_type, gift.getPromotion());
                holder.setText(R.id.tv_num, "x" + MathUtil.doubleToStr(gift.getNum()));
                if (gift.getPmPrice() > 0) {
                    // The price row and its click handler are set only when pmPrice is positive; a
                    // recycled row that goes to the else branch keeps its earlier lin_click
                    // listener, so the handler reads the bean again.
                    holder.getView(R.id.lin_click).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Re-reads the entry at the holder's current layout position and
                            // checks its type and price again, so a tap after the list changed
                            // acts on the gift now shown and not the one captured at bind time.
                            if (list.get(holder.getLayoutPosition()) instanceof GiftBean) {
                                GiftBean giftBean = (GiftBean) list.get(holder.getLayoutPosition());
                                if (giftBean.getPmPrice() > 0) {
                                    listener.onGiftClick(giftBean.getId());
                                }
                            }

                        }
                    });
                    holder.getView(R.id.lin_price).setVisibility(View.VISIBLE);
                    // pmPrice is divided by 100.0 for display, for example 990 becomes 9.9 before
                    // formatting.
                    holder.setText(R.id.tv_price, "¥" + MathUtil.reserve2NumToStr(gift.getPmPrice() / 100.0));
                } else {
                    holder.getView(R.id.lin_price).setVisibility(View.GONE);
                }
                holder.getView(R.id.lin_item).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Router.getInstance().build("kwproduct").withString("skuid", gift.getId()).withString("entityid", gift.getEntityid()).navigate(context);
                    }
                });

                break;
            // Invalid-goods rows (pType 99) show the same product data as items, but have no
            // checkbox, stepper or navigation; only removal is wired.
            case specialItemType:
                final ItemBean wareBean = (ItemBean) obj;
                if (!TextUtils.isEmpty(wareBean.getPromotion())) {
                    holder.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_type, wareBean.getPromotion());
                } else {
                    holder.getView(R.id.tv_type).setVisibility(View.GONE);
                }
                holder.getView(R.id.bt_l).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onRemoveItem(holder.getAdapterPosition());
                    }
                });
                holder.loadImage(R.id.img_cart, wareBean.getPic());
                holder.setText(R.id.tv_name, wareBean.getTitle());
                holder.setText(R.id.tv_desc, wareBean.getSkuPromotDesc());
                holder.setText(R.id.tv_price, "¥" + MathUtil.reserve2NumToStr(wareBean.getSell()));
                if (wareBean.getIsBulk() == 0) {
                    holder.getView(R.id.lin_nobulk).setVisibility(View.VISIBLE);
                    holder.getView(R.id.lin_isbulk).setVisibility(View.GONE);
                    if (TextUtils.isEmpty(wareBean.getSkuSpecModel())) {
                        holder.setText(R.id.tv_guige, "");
                    } else {
                        holder.setText(R.id.tv_guige, "规格：" + wareBean.getSkuSpecModel());
                    }
                    holder.setText(R.id.tv_num, "" + wareBean.getNum());
                } else {
                    holder.getView(R.id.lin_nobulk).setVisibility(View.GONE);
                    holder.getView(R.id.lin_isbulk).setVisibility(View.VISIBLE);
                    // tv_price_guige is hidden and then shown again further down in this branch,
                    // so it ends up visible, as in the normal bulk case.
                    holder.getView(R.id.tv_price_guige).setVisibility(View.GONE);
                    String name = "";
                    String number = "";
                    String danwei = "KG";
                    if (!TextUtils.isEmpty(wareBean.getSkuUnit())) {
                        danwei = wareBean.getSkuUnit();
                    }
                    if (wareBean.getMeasureUnit() == 1) {
                        name = "重量";
                        number = MathUtil.doubleTrans(wareBean.getWeight()) + "KG";
                    } else if (wareBean.getMeasureUnit() == 2) {
                        name = "数量";
                        number = wareBean.getNum() + wareBean.getSkuUnit();

                    }
                    holder.getView(R.id.tv_price_guige).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_price_guige, "/" + danwei);
                    holder.setText(R.id.tv_measureunit, name + ":" + number);
                    holder.setText(R.id.tv_allprice, "合计:¥" + MathUtil.reserve2NumToStr(wareBean.getPrice() / 100.0));
                    holder.setText(R.id.bulkcode, wareBean.getBulkCode().replace("|", "\n"));
                }


                break;
            case cbindType:
                final CBindBean cbindBean = (CBindBean) obj;
                // The last bundle entry hides its divider but keeps its space.
                if (cbindBean.isLast()) {
                    holder.getView(R.id.down_line).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.down_line).setVisibility(View.VISIBLE);
                }
                holder.loadImage(R.id.img_cart, cbindBean.getPic());
                holder.setText(R.id.tv_name, cbindBean.getTitle());
                holder.setText(R.id.tv_desc, cbindBean.getAttr());
                if (!TextUtils.isEmpty(cbindBean.getPName())) {
                    holder.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_type, cbindBean.getPName());
                } else {
                    holder.getView(R.id.tv_type).setVisibility(View.GONE);

                }
                // The price line is the same in both branches; only the quantity text changes,
                // showing weight in grams when positive and otherwise "x" plus the count.
                if (cbindBean.getWeight() > 0) {
                    holder.setText(R.id.tv_price, "¥" + FLUIUtils.getUnitYuan(cbindBean.getSell()));
                    holder.setText(R.id.tv_num, cbindBean.getWeight() + "g");
                } else {
                    holder.setText(R.id.tv_price, "¥" + FLUIUtils.getUnitYuan(cbindBean.getSell()));
                    holder.setText(R.id.tv_num, "x" + cbindBean.getNum());
                }
                holder.getView(R.id.ll_cbind).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike items and gifts, the store code comes from AppUtils and not from
                        // the bean.
                        Router.getInstance().build("kwproduct").withString("skuid", cbindBean.getId()).withString("entityid", AppUtils.getQzcStoreCode()).navigate(context);
                    }
                });
            default:
                break;


        }

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so any edit made outside this class must
        // be followed by a notify call.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (list.get(position) instanceof CartTitleBean) {
            return titleType;

        } else if (list.get(position) instanceof CartTotalBean) {
            return totalType;

        } else if (list.get(position) instanceof ItemBean) {
            if (((ItemBean) list.get(position)).getPType() == 99) {
                return specialItemType;
            }
            return itemType;
        } else if (list.get(position) instanceof SubBean) {
            return subType;
        } else if (list.get(position) instanceof PmAcBean) {
            return pmAcType;
        } else if (list.get(position) instanceof GiftBean) {
            return giftType;
        } else if (list.get(position) instanceof CBindBean) {
            return cbindType;
        }
        return -1;

    }

    /**
     * Must be called before the first title row is created, because createItemViewHolder inflates
     * titleResId and it is 0 until set.
     */
    public void setTitleResourceId(int titleResId) {
        this.titleResId = titleResId;
    }

    public void setLoseResourceId(int loseResId) {
        this.loseResId = loseResId;
    }

    public void setGiftResourceId(int giftResId) {
        this.giftResId = giftResId;
    }

    public void setCbindResourceId(int cbindResId) {
        this.cbindResId = cbindResId;
    }

    /**
     * Sets the flag without notifying, so the clear row shows the new state only after it is
     * rebound.
     */
    public void setState(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Callbacks from the adapter to its owner. Positions are adapter positions, ids and entities
     * are passed through from the beans, and the boolean arguments give the requested new state,
     * not the current one.
     */
    public interface CartListener {

        /**
         * Called after the tail invalid goods have already been removed from the list and the
         * removal notified.
         */
        void onCollapse();

        void onRemoveItem(int pos);

        void onInfoClick(Object obj);

        void onGiftClick(String id);

        void onItemSelect(String id, String entity, boolean state);

        void onGroupSelect(String entity, boolean state);


        void onEditModeChange(boolean edit);

        void onQuantityChange(String id, String entity, boolean add);

        /**
         * Called after the invalid goods have already been appended to the list and the insertion
         * notified.
         */
        void onExpand();

        void onClearAll();
    }

}
