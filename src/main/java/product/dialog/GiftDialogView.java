/*
 * Shows the gifts of a promotion in a dialog that spans the full width along the bottom of the
 * screen. The constructor only stores the context, the info and the gift list. onCreate inflates
 * the layout, sizes the window, fills the type and description texts from giftInfo, and gives the
 * gifts to a horizontal ComplimentDialogAdapter. giftInfo's type drives both the row display and
 * whether the confirm area shows. The close button, a tap outside the dialog or back all close it.
 */
package product.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.velbero.product.R;
import com.quarinex.velbero.product.ui.model.GiftDialogInfo;
import com.quarinex.velbero.product.ui.model.ProductDetails.ProductPminfo.Promotion.StageBean.Pm_GiftBean;
import com.quarinex.monitor.Monitor;

import product.adapter.ComplimentDialogAdapter;

import java.util.List;

/**
 * 赠品弹窗
 */

public class GiftDialogView extends Dialog {

    private TextView typeText, descText;
    private ImageView closeButton;
    private LinearLayout sureLayout;
    private RecyclerView recyclerView;
    /**
     * Kept for the layout manager and adapter that are built in onCreate.
     */
    private Context context;
    private List<Pm_GiftBean> gifts;
    private GiftDialogInfo giftInfo;

    public GiftDialogView(@NonNull Context context, GiftDialogInfo giftInfo, List<Pm_GiftBean> gifts) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.gifts = gifts;
        // Nothing is read yet. giftInfo must be non-null by onCreate, because getType and the text
        // getters are called on it there.
        this.giftInfo=giftInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_gift);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The window is adjusted after setContentView. Bottom gravity with MATCH_PARENT width and
        // WRAP_CONTENT height gives a sheet as wide as the screen and only as tall as its content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        closeButton = (ImageView) findViewById(R.id.dialog_compliment_close);
        descText = (TextView) findViewById(R.id.dialog_compliment_desc);
        typeText = (TextView) findViewById(R.id.dialog_compliment_type);
        sureLayout = (LinearLayout) findViewById(R.id.dialog_compliment_lin_sure);
        recyclerView = (RecyclerView) findViewById(R.id.dialog_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal orientation makes the gift rows scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The same type is switched on below, so type 6 gives both amount-only rows and a hidden
        // confirm area.
        ComplimentDialogAdapter adapter = new ComplimentDialogAdapter(context, R.layout.gif_dialog_item_goods, gifts, giftInfo.getType());
        recyclerView.setAdapter(adapter);

        typeText.setText(giftInfo.getTypestr());
        descText.setText(giftInfo.getDesc());

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.product.ui.dialog.GiftDialogView$1",
                        "com.quarinex.velbero.product.ui.dialog.GiftDialogView", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

       // Only type 6 hides the confirm layout. Every other type, including 21 and 22, shows it.
       switch (giftInfo.getType()){
           case 6:
           sureLayout.setVisibility(View.GONE);
               break;
           default:
            sureLayout.setVisibility(View.VISIBLE);
               break;
       }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.dialog.GiftDialogView",
                "com.quarinex.velbero.product.ui.dialog.GiftDialogView", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }
}
