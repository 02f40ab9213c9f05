/*
 * Shows a scanned product's image, title, price, promotions and stock in a frameless dialog, and
 * lets the user choose a quantity and add the product to the cart. newInstance keeps the SKU id in
 * the fragment arguments and holds the product and callback in plain fields. onViewCreated binds
 * the views, and onActivityCreated then calls initData, which fills them once. The quantity lives
 * in noEditNumView. It changes through the number wheel (onSelect), the plus and minus icons, or
 * the inline EditText, and completeClick reconciles the edit mode before any value is used. The
 * add button hands an AddCartCoreParam to the listener, and the host may later call
 * showAddCartAnimation, which dismisses the dialog when it ends.
 */
package com.quarinex.velbero.zxing.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.velbero.R;
import com.quarinex.velbero.product.ui.model.ProductDetails;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.zxing.dialog.SingleWheelDialog;
import com.quarinex.velbero.zxing.model.AddCartCoreParam;
import com.quarinex.monitor.Monitor;

import com.quarinex.velbero.util.ImageLoaderUtils;
import logging.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own TextWatcher for numEditText, its own click listener for every button, and its
 * own selection callback for the SingleWheelDialog it opens, so all input arrives at methods of
 * this class.
 */
public class KidScanAddCartDialog extends KidDialogFragment implements TextWatcher, View.OnClickListener, SingleWheelDialog.WheelSelectListener {
    /**
     * Starting quantity placed in noEditNumView by initData, and the value syncNum resets to when
     * the user confirms a typed 0.
     */
    private static final String DEFAULT_NUM = "1";
    /**
     * Cap on numeric wheel rows; when the buyable maximum is larger, generateNumSelList appends
     * one extra row carrying the enter_max_num text, which switches to manual entry.
     */
    private static final int MAX_WHEEL_ITEMS = 20;


    private EditText numEditText;
    private TextView productTitleView;
    private TextView priceView;
    private TextView priceNameView;
    private TextView stockView;
    private ImageView productImage;
    private TextView addCartView;
    private TextView promotionView1;
    private TextView promotionView2;
    private TextView promotionView3;
    private TextView promotionView4;
    /**
     * noEditLayout (static number) and editLayout (EditText) are the two quantity modes;
     * toggleEdit shows exactly one, and completeClick reads editLayout's visibility to decide
     * which one holds the current number.
     */
    private LinearLayout noEditLayout;
    private LinearLayout editLayout;
    private TextView editCompleteView;
    /**
     * middleLayout (the plus and minus stepper) is shown only for mesureType 0; amountLayout with
     * the fixed amount, total and barcode is shown for any other type.
     */
    private LinearLayout middleLayout;
    private ImageView couponIcon;
    private ImageView subIcon;
    private ImageView addIcon;
    private TextView noEditNumView;
    private TextView selfAreaView;
    private RelativeLayout amountLayout;

    /**
     * Host callbacks: onAddToCart comes from the add button, onDialogDismissed from onDismiss,
     * onLeftButtonClick from tvLeftButton, and onAnimationFinish from the end of the add-to-cart
     * animation.
     */
    public interface AddCartListener {
        void onAddToCart(AddCartCoreParam addCartCoreParam);
        void onDialogDismissed();
        void onLeftButtonClick();

        void onAnimationFinish(String piecesTotal);
    }

    private AddCartListener listener;
    /**
     * Built lazily once by generateNumSelList and then reused; both the wheel dialog and
     * getCurrentNumIndex read this same list.
     */
    private List<SingleWheelDialog.SingleWheelModle> numList;
    /**
     * Read from the arguments in initData; parsed as a long for onAddToCart and compared in
     * showCouponIcon.
     */
    private String skuId;
    private AnimationSet animationSet;
    private RelativeLayout dialogLayout;
    private RelativeLayout lineLayout;
    /**
     * Created in onCreate on the thread that runs the lifecycle, so the delayed keyboard runnable
     * in toggleEdit runs on that thread's looper.
     */
    private Handler handler;

    /**
     * Set only through newInstance. The render methods and click handlers read it without null
     * checks and rely on initData returning early when it is null.
     */
    private ProductDetails productDetails;

    private TextView weightNameView;
    private TextView weightView;
    private TextView priceDetailView;
    private TextView codeView;

    /**
     * Only skuId goes into the arguments, so only it is restored when the framework recreates the
     * fragment. listener and productDetails are plain fields and are null on a recreated instance,
     * in which case initData dismisses the dialog and returns early.
     */
    public static KidScanAddCartDialog newInstance(String skuId, ProductDetails productDetails, AddCartListener listener) {
        KidScanAddCartDialog dialog = new KidScanAddCartDialog();
        dialog.listener = listener;
        dialog.productDetails = productDetails;
        Bundle args = new Bundle();
        // The key "skuid" must match the one initData reads back with getString.
        args.putString("skuid", skuId);
        dialog.setArguments(args);
        // Passes the class name, a method name, the arguments and their types to
        // Monitor.onMonitorMethod; the same call closes nearly every method below.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "getInstance", true,
                new Object[]{skuId, productDetails, listener},
                new Class[]{String.class, ProductDetails.class, AddCartListener.class},
                KidScanAddCartDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        // With STYLE_NO_FRAME the dialog window draws no frame of its own, so the inflated layout
        // supplies all of the visible chrome.
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fl_scan_add_cart_dialog, container, false);
        // Forces the content to at least four fifths of the screen width, for example 1080 px wide
        // gives a minimum of 864 px.
        contentView.setMinimumWidth(getActivity().getResources().getDisplayMetrics().widthPixels * 4 / 5);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState},
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class, 0, "", "", "", "", "");
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here so they exist before initData, which runs later in
        // onActivityCreated and writes into them.
        bindViews(view);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "",
                "", "", "");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData depends on the views bound in onViewCreated and on getActivity, which are both
        // available by this point.
        initData();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onActivityCreated", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal path reaches this method: the close button, the animation end, the
        // delayed left-button dismiss and initData's early exit. A recreated instance has no
        // listener, which is why the null check is needed.
        if (listener != null) {
            listener.onDialogDismissed();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onDismiss", false,
                new Object[]{dialog}, new Class[]{DialogInterface.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "beforeTextChanged", false,
                new Object[]{s, new Integer(start), new Integer(count), new Integer(after)},
                new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onTextChanged", false,
                new Object[]{s, new Integer(start), new Integer(before), new Integer(count)},
                new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The do/while(false) lets each guard break straight to the Monitor call at the bottom
        // instead of returning early.
        do{
            if (s == null) {
                break;
            }

           String content = s.toString();
           // Empty or non-digit text, such as while the field is being cleared, is ignored, and so
           // is the case where there is no product to compare against.
           if (TextUtils.isEmpty(content)
                   || !TextUtils.isDigitsOnly(content)
                   || productDetails == null) {
               break;
           }

           int num = Integer.parseInt(content);
           int maxLimit = productDetails.getBuy_max();
           // Above buy_max, the text is replaced with the maximum. setText fires this method
           // again, and the new value passes the first test. For example, with max 99 and stock
           // 50, typing 120 shows the limit toast, sets 99, and the re-entry then shows the stock
           // toast because 99 exceeds 50.
           if (num > maxLimit) {
               ToastUtils.showToast(String.format(getString(R.string.max_num_limit_tip),
                       String.valueOf(maxLimit)));
               numEditText.setText(String.valueOf(maxLimit));
               // Puts the cursor after the replaced digits, so further typing appends instead of
               // inserting at the start.
               numEditText.setSelection(String.valueOf(maxLimit).length());
           } else if (num > productDetails.getStock_num()) {
               ToastUtils.showToast(String.format(getString(R.string.stock_nervous_tip), "" + productDetails.getStock_num()));
           }
        }while(false);

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "afterTextChanged", false,
                new Object[]{s}, new Class[]{Editable.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Looks up every view and wires listeners. The coupon icon starts hidden and is revealed only
     * by showCouponIcon.
     */
    private void bindViews(View view) {
        noEditLayout = (LinearLayout) view.findViewById(R.id.noeditLL);
        productTitleView = (TextView) view.findViewById(R.id.productTitleTv);
        productImage = (ImageView) view.findViewById(R.id.productIv);
        priceView = (TextView) view.findViewById(R.id.priceTv);
        stockView = (TextView) view.findViewById(R.id.stockTv);
        addCartView = (TextView) view.findViewById(R.id.addCartTv);
        priceNameView = (TextView) view.findViewById(R.id.priceNameTv);
        promotionView1 = (TextView) view.findViewById(R.id.promotionTv1);
        promotionView2 = (TextView) view.findViewById(R.id.promotionTv2);
        promotionView3 = (TextView) view.findViewById(R.id.promotionTv3);
        promotionView4 = (TextView) view.findViewById(R.id.promotionTv4);
        numEditText = (EditText) view.findViewById(R.id.editnumTv);
        editCompleteView = (TextView) view.findViewById(R.id.editCompleteTv);
        noEditLayout = (LinearLayout) view.findViewById(R.id.noeditLL);
        selfAreaView = (TextView) view.findViewById(R.id.tv_self_area);
        editLayout = (LinearLayout) view.findViewById(R.id.editLL);
        dialogLayout = (RelativeLayout) view.findViewById(R.id.dialogRL);
        lineLayout = (RelativeLayout) view.findViewById(R.id.lineRL);
        couponIcon = (ImageView) view.findViewById(R.id.leftButtonIconIv);
        couponIcon.setVisibility(View.GONE);
        // Every clickable view routes to onClick, which dispatches on the view id.
        view.findViewById(R.id.tvLeftButton).setOnClickListener(this);
        view.findViewById(R.id.closeIv).setOnClickListener(this);
        noEditLayout.setOnClickListener(this);
        addCartView.setOnClickListener(this);
        editCompleteView.setOnClickListener(this);
        // Registers afterTextChanged so the buy_max and stock checks run on each edit of the
        // number field.
        numEditText.addTextChangedListener(this);

        this.middleLayout = (LinearLayout) view.findViewById(R.id.middleLl);
        this.subIcon = (ImageView) view.findViewById(R.id.iv_cart_sub);
        this.noEditNumView = (TextView) view.findViewById(R.id.noEditnumTv);
        this.addIcon = (ImageView) view.findViewById(R.id.iv_cart_add);
        this.subIcon.setOnClickListener(this);
        this.addIcon.setOnClickListener(this);

        this.amountLayout= (RelativeLayout) view.findViewById(R.id.middleRL2);
        this.weightNameView = (TextView) view.findViewById(R.id.tv_weight_name);
        this.weightView = (TextView) view.findViewById(R.id.tv_weight);
        this.priceDetailView = (TextView) view.findViewById(R.id.tv_price);
        this.codeView = (TextView) view.findViewById(R.id.tv_code);

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "initView", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Fills every view from productDetails once. The order is quantity, then the layout chosen by
     * mesureType, then the image and title, then price, promotions and stock.
     */
    private void initData() {
        skuId = getArguments().getString("skuid");

        // A null product means the fragment was recreated without its fields.
        // dismissAllowingStateLoss does not throw if the activity state is already saved, which
        // can happen at this point in the lifecycle.
        if (this.productDetails == null) {
            dismissAllowingStateLoss();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                    "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "initData", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
            return;
        }

        // Every session starts at quantity 1, whatever the product's amount is.
        this.noEditNumView.setText(DEFAULT_NUM);

        // mesureType 0 is a countable item with a stepper; any other type shows a fixed amount
        // with its total price and barcode.
        if(this.productDetails.getMesureType()==0){
            this.middleLayout.setVisibility(View.VISIBLE);
            this.amountLayout.setVisibility(View.GONE);
        } else {
            this.middleLayout.setVisibility(View.GONE);
            this.amountLayout.setVisibility(View.VISIBLE);
            if (this.productDetails.getMesureType()==1) {
                // Type 1 shows the amount followed by the SKU unit, and falls back to a default
                // unit text when skuunit is empty.
                this.weightNameView.setText("数量：");
                this.weightView.setText(this.productDetails.getAmount()
                        + (TextUtils.isEmpty(this.productDetails.getSkuunit())
                            ? "件"
                            : this.productDetails.getSkuunit()));
            } else if (this.productDetails.getMesureType()==2) {
                this.weightNameView.setText("重量：");
                // Type 2 treats the amount as grams and divides by 1000. The division always
                // terminates, because 1000 has only the factors 2 and 5, so it cannot throw.
                // toPlainString avoids exponent notation: 1250 becomes "1.25KG" and 1000 becomes
                // "1KG".
                BigDecimal amountBD = new BigDecimal(this.productDetails.getAmount());
                amountBD = amountBD.divide(new BigDecimal(1000));
                this.weightView.setText(amountBD.toPlainString()+"KG");
            }

            // sum_price is an integer in hundredths, shown with two decimals, for example 1999
            // becomes ¥19.99.
            double total = (double)this.productDetails.getSum_price()/100;
            this.priceDetailView.setText("¥"+String.format("%.2f", total));
            this.codeView.setText(this.productDetails.getBarcode());
        }

        ImageLoaderUtils.displayImage(productImage, productDetails.getPic_url());
        productTitleView.setText(productDetails.getSkutitle());

        // The self-area label is hidden for every product in this dialog.
        this.selfAreaView.setVisibility(View.GONE);

        // These three renderers read productDetails directly and depend on the null guard above.
        renderPriceInfo();

        renderPromotionInfo();

        renderStock();

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Chooses the unit price and writes it into priceView. For type 0 it is the promotion
     * multiprice whenever pminfo exists, otherwise the base price. For other types the multiprice
     * is used only when it is positive, and a per-unit suffix is appended.
     */
    private void renderPriceInfo() {
        if(productDetails.getMesureType()==0){
            String priceType = "";
            int price = 0;
            ProductDetails.ProductPminfo productPminfo = productDetails.getPminfo();
            if (productPminfo != null) {
                price = productPminfo.getMultiprice();
                priceType = productPminfo.getMultiprice_name();
            } else {
                price = productDetails.getPrice();
            }

            if (!TextUtils.isEmpty(priceType)) {
                priceNameView.setText(priceType);
                priceNameView.setVisibility(View.VISIBLE);
            } else {
                priceNameView.setVisibility(View.GONE);
            }

            priceNameView.setVisibility(View.GONE);

            priceView.setText(getActivity().getString(R.string.price_no_space, FLUIUtils.getUnitYuan(price)));
        } else {
            String mainPart = "";
            String secondPart = "";
            if (productDetails.getPminfo() != null
                    && productDetails.getPminfo().getMultiprice()>0) {

                mainPart = getActivity().getString(R.string.price_no_space, FLUIUtils.getUnitYuan(productDetails.getPminfo().getMultiprice()));
            } else {
                mainPart = getActivity().getString(R.string.price_no_space, FLUIUtils.getUnitYuan(productDetails.getPrice()));
            }

            if (productDetails.getMesureType() == 1) {
                // The suffix is "/" plus skuunit; when skuunit is empty the default is the piece
                // unit for type 1 and "KG" for type 2.
                secondPart = "/" + (TextUtils.isEmpty(productDetails.getSkuunit())
                        ? "件"
                        : productDetails.getSkuunit());
            } else if (productDetails.getMesureType() == 2) {
                secondPart = "/" + (TextUtils.isEmpty(productDetails.getSkuunit())
                        ? "KG"
                        : productDetails.getSkuunit());
            }

            // The whole text first takes the grey 999999 color. The span below then recolors only
            // the first mainPart.length() characters, so the price stands out and the "/unit"
            // suffix stays grey.
            priceView.setTextColor(getResources().getColor(R.color.fl_color_999999));

            String priceUI = mainPart + secondPart;
            SpannableString priceSpan = new SpannableString(priceUI);
            priceSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fl_color_f66009)), 0,
                        String.valueOf(mainPart).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceView.setText(priceSpan);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "renderPriceInfo", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * The wheel offers 1 up to the smaller of buy_max and stock, with at most 20 numeric rows. For
     * example, buy_max 30 and stock 25 give rows "1" to "20" plus the enter_max_num row. buy_max 5
     * and stock 8 give "1" to "5". An actualMax of exactly 20 gives 20 rows and no extra row, and
     * an actualMax of 0 or below gives an empty list.
     */
    private void generateNumSelList() {
        if (numList == null) {
            numList = new ArrayList<>();

            int actualMax = Math.min(productDetails.getBuy_max(), productDetails.getStock_num());

            for (int i=1; ;i++) {
                // The actualMax check comes first, so the manual-entry row is added only when more
                // than 20 values are allowed.
                if (i > actualMax) {
                    break;
                } else if (i > MAX_WHEEL_ITEMS) {
                    numList.add(new SingleWheelDialog.SingleWheelModle(getString(R.string.enter_max_num)));
                    break;
                } else {
                    numList.add(new SingleWheelDialog.SingleWheelModle("" + i));
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "generateNumSelList", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Hides all four promotion views first, then fills them in list order with up to four
     * distinct, non-empty rule descriptions.
     */
    private void renderPromotionInfo() {
        promotionView1.setVisibility(View.GONE);
        promotionView2.setVisibility(View.GONE);
        promotionView3.setVisibility(View.GONE);
        promotionView4.setVisibility(View.GONE);

        ProductDetails.ProductPminfo pminfo = productDetails.getPminfo();
        if (productDetails.getPminfo() == null) {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                    "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "renderPromotionInfo", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
            return;
        }

        List<ProductDetails.ProductPminfo.Promotion> prominfoList = pminfo.getPromotion_list();
        if (prominfoList == null) {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                    "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "renderPromotionInfo", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
            return;
        }

        List<String> tipsList = new ArrayList<>();
        int index = 0;
        for (ProductDetails.ProductPminfo.Promotion pm : prominfoList) {
            // Null entries, empty descriptions and repeated descriptions are skipped without
            // taking a slot. For example, ["A", null, "A", "", "B"] fills view 1 with A and view 2
            // with B.
            if (pm == null) {
                continue;
            }
            String tip = pm.getPm_ruletypedesc();
            if (TextUtils.isEmpty(tip)) {
                continue;
            }

            if (tipsList.contains(tip)) {
                continue;
            } else {
                tipsList.add(tip);
            }

            if (index == 0) {
                promotionView1.setVisibility(View.VISIBLE);
                promotionView1.setText(tip);
            } else if (index == 1) {
                promotionView2.setVisibility(View.VISIBLE);
                promotionView2.setText(tip);
            } else if (index == 2) {
                promotionView3.setVisibility(View.VISIBLE);
                promotionView3.setText(tip);
            } else if (index == 3) {
                promotionView4.setVisibility(View.VISIBLE);
                promotionView4.setText(tip);
            } else {
                break;
            }
            index++;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "renderPromotionInfo", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    private void renderStock() {
        if (productDetails.getStock_num() <= 10) {
            stockView.setVisibility(View.VISIBLE);
            stockView.setText(String.format(getString(R.string.stock_info),
                    String.valueOf(productDetails.getStock_num())));
        } else {
            stockView.setVisibility(View.GONE);
        }

        stockView.setVisibility(View.GONE);

        // With no stock the add button is disabled and relabeled, so onClick never sees addCartTv
        // for such a product. Otherwise the button is re-enabled with its normal label.
        if (productDetails.getStock_num() <= 0) {
            addCartView.setEnabled(false);
            addCartView.setText(R.string.no_sell);
            addCartView.setTextColor(ContextCompat.getColor(getContext(), R.color.fl_color_979797));
        } else {
            addCartView.setEnabled(true);
            addCartView.setText(R.string.add_to_cart);
            addCartView.setTextColor(ContextCompat.getColor(getContext(), R.color.fl_color_ffffff));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "renderStock", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * The AnimationSet is built on the first call and reused afterwards, so its end listener
     * always reports the piecesTotal passed on that first call. Any Throwable while building or starting
     * it is only logged, and in that case the dialog is not dismissed here.
     */
    public void showAddCartAnimation(final String piecesTotal) {
        try {
            if (animationSet == null) {
                float startX = 0;
                // getY is the line layout's position inside its parent. The set moves the dialog
                // down toward a point 70dp above the screen bottom, and left by a quarter of the
                // screen width minus 15dp. For example, a 1080x1920 screen at density 3 with
                // startY 600 gives a travel of 1920 - 210 - 600 = 1110 px down and 270 - 45 = 225
                // px left.
                float startY = lineLayout.getY();
                int moveUp = DensityUtil.dp2px(getContext(), 70);
                int moveLeft = DensityUtil.dp2px(getContext(), 15);
                float travelY = DeviceUtil.getScreenHeight() - moveUp - startY;
                float fromY = 0;
                TranslateAnimation moveAnim = new TranslateAnimation(startX, -(DeviceUtil.getScreenWidth() / 4 - moveLeft), fromY, travelY);
                moveAnim.setStartOffset(0);
                moveAnim.setDuration(500);

                // Shrinks the dialog to 5% in both axes around the pivot (width/2 - width/10,
                // startY), which is (432, 600) on a 1080 px wide screen.
                Animation scaleAnim = new ScaleAnimation(1.0f, 0.05f, 1.0f,
                        0.05f, (DeviceUtil.getScreenWidth() / 2)
                                - ( DeviceUtil.getScreenWidth() / 10), startY);
                scaleAnim.setStartOffset(0);
                scaleAnim.setDuration(500);

                // With false, each child keeps its own interpolator. Both children start at offset
                // 0 and last 500 ms, so the shrink and the move run together.
                animationSet = new AnimationSet(false);

                animationSet.addAnimation(scaleAnim);
                animationSet.addAnimation(moveAnim);

                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog$1",
                                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onAnimationStart",
                                false, new Object[]{animation}, new Class[]{Animation.class}, void.class, 0, "", "",
                                "", "", "");
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog$1",
                                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onAnimationRepeat",
                                false, new Object[]{animation}, new Class[]{Animation.class}, void.class, 0, "", "",
                                "", "", "");
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Hiding the layout stops the view from showing at its original place once
                        // the animation ends, because a view animation does not keep its final
                        // transform unless fillAfter is set. The listener is told next, and then
                        // the dialog is dismissed.
                        dialogLayout.setVisibility(View.GONE);
                        listener.onAnimationFinish(piecesTotal);
                        dismissAllowingStateLoss();
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog$1",
                                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onAnimationEnd",
                                false, new Object[]{animation}, new Class[]{Animation.class}, void.class, 0, "", "",
                                "", "", "");
                    }
                });
            }

            dialogLayout.startAnimation(animationSet);
        } catch (Throwable e) {
            Logger.error("addCartDialog", e);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "showAnimalForScanAddCart", false,
                new Object[]{piecesTotal}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the position of the current quantity text in numList, so the wheel opens on it; for
     * example "3" gives index 2. The caller builds numList first.
     */
    private int getCurrentNumIndex() {
        int index = 0;
        String num = noEditNumView.getText().toString();
        if (numList != null) {
            for (SingleWheelDialog.SingleWheelModle modle : numList) {
                if (modle != null && TextUtils.equals(modle.getShowText(), num)) {
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                            "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "getCurrentNumIndex",
                            false, new Object[0], null, int.class, 0, "", "", "", "", "");
                    return index;
                }
                index++;
            }
        }
        // no matching entry: fall back to the first one
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "getCurrentNumIndex", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return 0;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.noeditLL) {
            // The list must exist before getCurrentNumIndex reads it. The wheel's choice comes
            // back through onSelect.
            generateNumSelList();
            SingleWheelDialog.getInstance(getCurrentNumIndex(), numList, this)
                        .show(getFragmentManager(),
                                null);
        } else if (id == R.id.addCartTv) {
            // completeClick returns -1 when typed input is empty, non-numeric or zero, so the
            // listener is called only for a real quantity. Types other than 0 pass the barcode in
            // the weight slot; type 0 passes an empty string.
            int completeNum = completeClick();
            if (completeNum > 0) {
                String weight = "";
                if(this.productDetails.getMesureType() != 0){
                    weight = this.productDetails.getBarcode();
                }
                this.listener.onAddToCart(new AddCartCoreParam(Long.parseLong(skuId),
                        completeNum, 1,
                        this.productDetails.getPrice(), weight));
            }
        } else if (id == R.id.editCompleteTv) {
            completeClick();
        } else if (id == R.id.closeIv) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tvLeftButton) {
            listener.onLeftButtonClick();
            // Dismissal is deferred by 300 ms instead of happening at once, after
            // onLeftButtonClick has returned.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissAllowingStateLoss();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog$2",
                            "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "run", false,
                            new Object[0], null, void.class, 0, "", "", "", "", "");
                }
            }, 300);
        } else if(id == R.id.iv_cart_sub){
            // completeClick first commits any pending typed value. The minus icon only lowers
            // values above 1, so it never takes the quantity below 1.
            int completeNum = completeClick();
            if(completeNum > 1){
                this.noEditNumView.setText(""+(completeNum-1));
            }
        } else if(id == R.id.iv_cart_add){
            int completeNum = completeClick();
            // The plus icon compares the incremented value with buy_max only, not with stock. For
            // example, with buy_max 5 and a current 5, the value 6 is rejected with the limit
            // toast and the display stays 5.
            if(++completeNum <= this.productDetails.getBuy_max()){
                this.noEditNumView.setText(""+completeNum);
            } else {
                ToastUtils.showToast(String.format(getString(R.string.max_num_limit_tip),
                        String.valueOf(this.productDetails.getBuy_max())));
            }
        }
        Monitor.onMonitorClick(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onClick", false,
                new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the current quantity. In edit mode it validates the typed value: on success it hides
     * the keyboard, syncs both views and leaves edit mode. The value returned is the parsed text
     * itself, not the buy_max-clamped value that syncNum writes, although the TextWatcher has
     * normally clamped the text already.
     */
    private int completeClick() {
        int result = -1;
        if (editLayout.getVisibility() == View.VISIBLE) {
            //当前是编辑状态
            Editable editable = numEditText.getText();
            if (editable != null && !TextUtils.isEmpty(editable.toString().trim())
                    && TextUtils.isDigitsOnly(editable.toString().trim())) {
                result = Integer.parseInt(editable.toString().trim());
                // A typed 0 resets both views to DEFAULT_NUM, shows a toast and returns -1, and
                // the dialog stays in edit mode.
                if (result != 0) {
                    DeviceUtil.hideSoftKeyboard(editCompleteView);
                    syncNum(numEditText.getText().toString());
                    toggleEdit(false);
                } else {
                    syncNum(DEFAULT_NUM);
                    ToastUtils.showToast(getString(R.string.tip_on_buynum_empty));
                    result = -1;
                }
            } else {
                ToastUtils.showToast(getString(R.string.tip_on_buynum_empty_input));
                result = -1;
            }
        } else {
            // In display mode the text is only ever set from DEFAULT_NUM, syncNum or the plus and
            // minus handlers, so it holds a plain number.
            result = Integer.parseInt(noEditNumView.getText().toString().trim());
        }

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "completeClick", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Entering edit mode copies the displayed number into the EditText, focuses it, puts the
     * cursor at the end and shows the keyboard 200 ms later through the shared handler. Leaving
     * only swaps visibility; completeClick hides the keyboard itself.
     */
    private void toggleEdit(boolean toEnable) {

        if (toEnable) {
            noEditLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
            // This setText also fires afterTextChanged, so the copied value is checked against
            // buy_max and stock.
            numEditText.setText(noEditNumView.getText());
            numEditText.requestFocus();
            numEditText.setSelection(numEditText.getText().length());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DeviceUtil.showSoftKeyboard(numEditText);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog$3",
                            "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "run", false,
                            new Object[0], null, void.class, 0, "", "", "", "", "");
                }
            }, 200);
        } else {
            noEditLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "toggleEdit", false,
                new Object[]{new Boolean(toEnable)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Writes one clamped value into both quantity views so the two modes agree. For example, "007"
     * becomes "7", and "50" with buy_max 20 becomes "20". Empty or non-digit input changes
     * nothing. The value is clamped to buy_max only, not to stock.
     */
    private void syncNum(String num) {
        if (!TextUtils.isEmpty(num) && TextUtils.isDigitsOnly(num)) {
            int numInt = Integer.parseInt(num);
            if (numInt > productDetails.getBuy_max()) {
                num = "" + productDetails.getBuy_max();
            } else {
                num = "" + numInt;
            }

            noEditNumView.setText(num);
            numEditText.setText(num);
            numEditText.setSelection(num.length());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "syncNum", false,
                new Object[]{num}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onSelect(SingleWheelDialog.SingleWheelModle selectedItem) {
        do{
            if (selectedItem == null) {
                break;
            }

            if (getString(R.string.enter_max_num).equals(selectedItem.getShowText())) {
                toggleEdit(true);
            } else {
                syncNum(selectedItem.getShowText());
            }
        }while (false);

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onWheelSelected", false,
                new Object[]{selectedItem}, new Class[]{SingleWheelDialog.SingleWheelModle.class}, void.class, 0, "",
                "", "", "", "");
    }

    /**
     * Reveals the coupon icon only when the given SKU matches the one this dialog was opened for,
     * so calls meant for other products have no effect.
     */
    public void showCouponIcon(String skuid) {
        if (TextUtils.equals(skuId, skuid)) {
            couponIcon.setVisibility(View.VISIBLE);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "showCouponIcon", false,
                new Object[]{skuid}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports an enter event when the fragment becomes shown and an exit event when it becomes
        // hidden.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                    "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The exit event is paired with the enter event in onResume: both fire only when the
        // fragment is not hidden and its user-visible hint is set.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                    "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onPause", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                    "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "onResume", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports only while the fragment is resumed. Before that, onResume makes the enter call,
        // and the visibility flip here then maps to enter or exit.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                    "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
            return;
        }
        if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog",
                    "com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }

}
