/*
 * Shows a bottom-anchored, full-width dialog for one cart promotion, described by a CartDialogBean
 * plus the goods that take part in it. onCreate binds the views and fills the goods list when
 * there are any. It then sets the labels by the bean's type code: 1, 2 and 4 are handled, and
 * other codes keep the layout's defaults. For type 1 with a coupon, the detail link replaces this
 * dialog with a CouponDialogView holding couponCount copies of that coupon. Lists longer than two
 * entries cap the window at half the screen height.
 */
package app.cart.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.velbero.kidcart.R;
import com.quarinex.velbero.kidcart.ui.objbean.CartDialogBean;
import com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean;
import com.quarinex.velbero.kidcart.ui.objbean.CouponBean;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.velbero.util.MathUtil;
import com.quarinex.monitor.Monitor;

import cart.adapter.DialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class CartDialogView extends Dialog {
    final int flagOne=1;
    final int flagTwo=2;
    final int flagFour=4;
    private TextView nameText;
    private TextView typeText;
    private TextView descText;
    private Context context;
    private ImageView closeImage;
    List<CartDialogItemBean> items;
    private LinearLayout parentLayout;
    private RecyclerView recyclerView;
    CartDialogBean bean;
    CouponBean.DataBean.CouponBatchInfoBean coupon;
    private TextView detailText;
    private TextView typeNameText;
    private TextView priceText;
    /**
     * How many times the single coupon is repeated in the list passed to CouponDialogView. It
     * stays 0 when the first constructor is used.
     */
    int couponCount=0;

    /**
     * Leaves coupon null and couponCount 0, so a type 1 promotion built this way hides the detail
     * link.
     */
    public CartDialogView(@NonNull Context context
    ,CartDialogBean bean
    ,List<CartDialogItemBean> items) {
        super(context,R.style.MyDialog);
        this.context=context;
        this.items=items;
        this.bean=bean;
    }
    /**
     * Use this form for type 1 promotions that have a coupon. Both coupon and a non-zero
     * couponCount are needed for the detail link to show.
     */
    public CartDialogView(@NonNull Context context
    ,CartDialogBean bean
    ,List<CartDialogItemBean> items
    ,CouponBean.DataBean.CouponBatchInfoBean coupon
    ,int couponCount) {
        super(context,R.style.MyDialog);
        this.context=context;
        this.items=items;
        this.bean=bean;
        this.coupon=coupon;
        this.couponCount=couponCount;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_full_back);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Pins the window to the bottom at full width with content height. The later setLayout
        // call can replace this height for long lists.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        nameText=(TextView)findViewById(R.id.dialog_full_back_name);
        typeText=(TextView)findViewById(R.id.dialog_full_back_type);
        descText=(TextView)findViewById(R.id.dialog_full_back_desc);
        parentLayout=(LinearLayout)findViewById(R.id.lin_parent);
        detailText=(TextView)findViewById(R.id.dialog_full_back_detail);
        closeImage=(ImageView)findViewById(R.id.dialog_full_back_close);
        typeNameText=(TextView)findViewById(R.id.dialog_full_back_type_name);
        priceText=(TextView)findViewById(R.id.dialog_full_back_price);
        recyclerView=(RecyclerView)findViewById(R.id.dialog_recycler);
        // An empty goods list hides the RecyclerView instead of attaching an adapter with nothing
        // in it.
        if(items.size()>0){
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            DialogAdapter adapter = new DialogAdapter(context, R.layout.dialog_item_goods, items);
            recyclerView.setAdapter(adapter);
        }else{
            recyclerView.setVisibility(View.GONE);
        }
        // Builds the coupon list by adding the same coupon reference couponCount times. For
        // example, a count of 3 gives three entries that are all the same object. The coupon
        // dialog is shown before this one is dismissed.
        detailText.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                List<CouponBean.DataBean.CouponBatchInfoBean> couponList = new ArrayList<>();
                for (int i = 0; i < couponCount; i++) {
                    couponList.add(coupon);
                }
                new CouponDialogView(context, bean, couponList).show();
                dismiss();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.kidcart.ui.dialog.CartDialogView$1",
                        "com.quarinex.velbero.kidcart.ui.dialog.CartDialogView", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Only codes 1, 2 and 4 set the labels. For any other code, typeText, typeNameText and
        // priceText keep what the layout defines, and detailText keeps its layout visibility.
        int type=bean.getType();
        switch (type) {
            case 1:
                typeText.setText("满返");
                // The detail link needs both a coupon and a count above zero. If either is
                // missing, there would be nothing to list in the coupon dialog.
                if(coupon==null||couponCount==0){
                    detailText.setVisibility(View.GONE);
                }else{
                    detailText.setVisibility(View.VISIBLE);
                }
                typeNameText.setText("参与促销的商品");
                // A discount of zero or less clears the price text. Type 1 puts a space after the
                // currency sign, while type 4 does not.
                if(bean.getDiscount()>0){
                    priceText.setText("¥ "+MathUtil.reserve2NumToStr(bean.getDiscount()));
                }else{
                    priceText.setText("");
                }
                break;
            // Type 2 never touches priceText, so it shows whatever the layout holds.
            case 2:
                typeText.setText("赠积分");
                detailText.setVisibility(View.GONE);
                typeNameText.setText("参与促销的商品");
                break;
            case 4:
                // Type 4 takes its label from the bean's own type string instead of a fixed text.
                typeText.setText(bean.getTypestr());
                detailText.setVisibility(View.GONE);
                typeNameText.setText("参与促销的商品");
                if(bean.getDiscount()>0){
                    priceText.setText("¥"+MathUtil.reserve2NumToStr(bean.getDiscount()));
                }else{
                    priceText.setText("");
                }
                break;

        }

        descText.setText(bean.getDesc());
        closeImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                dismiss();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.kidcart.ui.dialog.CartDialogView$2",
                        "com.quarinex.velbero.kidcart.ui.dialog.CartDialogView", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // limit the dialog to half the screen height when the list is long
        int window_height = (int) Math.ceil(DeviceUtil.getScreenHeight() * 0.5);
        // The height cap applies only above two items. For example, with a 1921 px screen, 3 items
        // give a window height of ceil(960.5) = 961 px. With 2 items, the height stays at
        // WRAP_CONTENT.
        if(items.size()>2) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, window_height);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.dialog.CartDialogView",
                "com.quarinex.velbero.kidcart.ui.dialog.CartDialogView", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }
}
