/*
 * Shows a bottom dialog listing coupons, with the promotion description from a CartDialogBean.
 * onCreate attaches the coupon adapter when the list is non-empty. It then lets the first coupon's
 * a_url decide whether a right-side arrow appears. Tapping the row containing the arrow routes to
 * that URL through Router. Lists longer than two entries cap the window at half the screen height.
 */
package app.cart.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.quarinex.velbero.kidcart.ui.objbean.CouponBean;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import cart.adapter.CouponAdapter;

import java.util.List;

public class CouponDialogView extends Dialog {
    private TextView descText;
    private Context context;
    private ImageView closeImage;
    /**
     * May hold the same coupon object several times, as when CartDialogView opens this dialog.
     */
    List<CouponBean.DataBean.CouponBatchInfoBean> coupons;
    private RecyclerView recyclerView;
    private CartDialogBean bean;
    private LinearLayout rightLayout;
    private ImageView rightImage;
    public CouponDialogView(@NonNull Context context
    , CartDialogBean bean
    ,List<CouponBean.DataBean.CouponBatchInfoBean> coupons) {
        super(context,R.style.MyDialog);
        this.context=context;
        this.bean=bean;
        this.coupons=coupons;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        descText=(TextView)findViewById(R.id.dialog_coupon_desc);
        rightLayout=(LinearLayout)findViewById(R.id.lin_right_click);
        closeImage=(ImageView)findViewById(R.id.dialog_coupon_close);
        rightImage=(ImageView)findViewById(R.id.img_right);
        recyclerView=(RecyclerView)findViewById(R.id.dialog_recycler);
        // With an empty list, no adapter is attached. The right image then keeps its layout
        // visibility, and rightLayout gets no click listener.
        if(coupons.size()>0){
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            CouponAdapter adapter=new CouponAdapter(context,R.layout.dialog_item_coupon,coupons);
            recyclerView.setAdapter(adapter);
            // Only the first coupon's a_url is checked. Later coupons' URLs are never used, even
            // if the first one has none.
            if(TextUtils.isEmpty(coupons.get(0).getA_url())){
                rightImage.setVisibility(View.GONE);
            }else{
                rightImage.setVisibility(View.VISIBLE);
                // The listener is registered only when a URL exists, so the row does nothing on
                // tap when the arrow is hidden.
                rightLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads coupons.get(0) when the tap happens, not when the listener is
                        // created. The close button is the only control here that dismisses the
                        // dialog.
                        Router.getInstance().build(coupons.get(0).getA_url()).navigate(context);
                        Monitor.onMonitorClick(this, "com.quarinex.velbero.kidcart.ui.dialog.CouponDialogView$1",
                                "com.quarinex.velbero.kidcart.ui.dialog.CouponDialogView", "onClick", false,
                                new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                    }
                });
            }
        }
        descText.setText(bean.getDesc());
        closeImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                dismiss();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.kidcart.ui.dialog.CouponDialogView$2",
                        "com.quarinex.velbero.kidcart.ui.dialog.CouponDialogView", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // limit the dialog to half the screen height when the list is long
        int window_height = (int) Math.ceil(DeviceUtil.getScreenHeight() * 0.5);
        // More than two coupons fix the height at half the screen. For example, a 1921 px screen
        // gives ceil(960.5) = 961 px. Shorter lists keep WRAP_CONTENT.
        if(coupons.size()>2) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, window_height);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.dialog.CouponDialogView",
                "com.quarinex.velbero.kidcart.ui.dialog.CouponDialogView", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }
}
