/*
 * Shows a full-width share card with a picture, a title with an optional label, a price or subtext
 * line, an editable recommendation line and a QR code. initData copies the share parameters into
 * fields, and initQrcodeViews fills the card from them. It then either draws a QR code for the
 * link locally or fetches a code image through ShareApi. An edited recommendation comes back in
 * onActivityResult, which updates the text and calls refreshShareContent; preview mode is on.
 */
package com.quarinex.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.function.net.NetServiceFactory;
import com.quarinex.component.router.ShareParam;

import image.ImageLoader;

import util.DensityUtils;
import util.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import span.CustomColorSpan;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ShareQrcodeCommonActivity extends BaseShareQrcodeActivity {

    private String title;
    private String content;
    private String link;
    private String icon;
    private TextView recommendView;
    private TextView titleView;
    private ImageView picView;
    private ImageView qrcodeView;
    private int picSize;
    private String promotion;
    private String price;
    private String label;
    private String subtext;

    /**
     * A null bundle is allowed, but the context must still be an Activity for the transition cast.
     */
    public static void launch2(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ShareQrcodeCommonActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_qr_code_common;
    }

    @Override
    protected void initData() {
        // The share parameters are read after super.initData has run.
        super.initData();
        ShareParam param = getShareParam();
        title = param.getTitle();
        content = param.getContent();
        link = param.getLink();
        icon = param.getIcon();
        String promotionText = param.getPromotion();
        // An empty promotion falls back to the share content.
        promotion = TextUtils.isEmpty(promotionText) ? param.getContent() : promotionText;
        // The price comes from the ext field.
        price = param.getExt();
        label = param.getLabel();
        subtext = param.getSubtext();
    }

    @Override
    protected void initQrcodeViews() {
        recommendView = findViewById(R.id.recommend_content);
        TextView editRecommend = findViewById(R.id.edit_recommend);
        TextView priceView = findViewById(R.id.price);
        findViewById(R.id.close).setOnClickListener(this);
        editRecommend.setOnClickListener(this);

        if (!TextUtils.isEmpty(promotion)) {
            recommendView.setVisibility(View.VISIBLE);
            recommendView.setText(promotion);
        } else {
            recommendView.setVisibility(View.GONE);
        }

        // The picture is a square whose side is the screen width minus 60dp: on a 1080px screen at
        // density 3, 1080 - 180 = 900px per side.
        picSize = KeyboardUtils.getScreenWidth() - DensityUtils.dp2px(getApplicationContext(), 60);

        titleView = findViewById(R.id.p_title);
        picView = findViewById(R.id.pic_p);
        qrcodeView = findViewById(R.id.two_dim_code_img);
        // 85dp, used below as both the width and the height of the QR bitmap.
        bitmapHeight = DensityUtils.dp2px(getApplicationContext(), 85);

        qrcodeView.setBackgroundColor(Color.WHITE);
        // Price takes priority over subtext; with neither, the view is INVISIBLE, so it keeps its
        // space in the layout.
        if (!TextUtils.isEmpty(price)) {
            // The leading symbol is drawn at 13dp and the whole text in bold; price 9.9 gives a
            // 5-character text, bold over 0 to 5.
            String priceText = "\uffe5 " + price;
            SpannableString ss = new SpannableString(priceText);
            AbsoluteSizeSpan symbolSize = new AbsoluteSizeSpan(DensityUtils.dp2px(getApplicationContext(), 13));
            ss.setSpan(symbolSize, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            ss.setSpan(styleSpan, 0, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceView.setText(ss);
        } else if (!TextUtils.isEmpty(subtext)) {
            priceView.setText(subtext);
        } else {
            priceView.setVisibility(View.INVISIBLE);
        }


        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) picView.getLayoutParams();;
        params.width = picSize;
        params.height = picSize;

        if (!TextUtils.isEmpty(label)) {
            int red = ContextCompat.getColor(this, R.color._E0FF397E);
            // Prefixing the label with two spaces makes indexOf find it at 0: label New and title
            // Book give "New  Book", with the colour and 10dp size applied over 0 to 3.
            title = label + "  " + title;

            SpannableString ss = new SpannableString(title);
            int start = title.indexOf(label);
            int end = start + label.length();

            ss.setSpan(new CustomColorSpan(red, 20), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan symbolSize = new AbsoluteSizeSpan(DensityUtils.dp2px(getApplicationContext(), 10));
            ss.setSpan(symbolSize, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            titleView.setText(ss);
        } else {
            titleView.setText(title);
        }

        ImageLoader.displayImage(buildThumbnailUrl(icon, 0, 0), picView, ImageLoader.buildOptions(R.drawable.bg_share_common_pic, R.drawable.default_loading_1,
                null, Bitmap.Config.ARGB_8888));
        // The QR bitmap is square, using the 85dp height as its width too.
        bitmapWidth = bitmapHeight;
        shareView = findViewById(R.id.share_content_view);
        // With qrWxaSwitch set, the code image is fetched from the server for qrWxaPage and
        // qrWxaScene; otherwise it is generated from the link into qrcodeView.
        if (qrWxaSwitch) {
            loadWxaQrcode(qrWxaPage, qrWxaScene);
        } else {
            showQrcode(link, qrcodeView);
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so the base views keep working; close and edit are handled
        // here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.edit_recommend) {
            ShareRecommendEditActivity.launchFromActivity(ShareQrcodeCommonActivity.this, promotion);
        }
    }

    @Override
    protected void setupWindow() {
        // Only the width is set here; gravity is left unchanged.
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data are applied. An empty recommendation hides the line but is
        // still stored as promotion.
        if (requestCode == ShareRecommendEditActivity.REQUEST_CODE && data != null) {
            String recommend = data.getStringExtra("recommend");
            if (TextUtils.isEmpty(recommend)) {
                recommendView.setVisibility(View.GONE);
            } else {
                recommendView.setVisibility(View.VISIBLE);
            }
            recommendView.setText(recommend);
            promotion = recommend;
            // 推荐语变化后刷新分享内容
            refreshShareContent();
        }
    }

    @SuppressLint("CheckResult")
    public void loadWxaQrcode(String page, String scene) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        jsonObject.put("scene", scene);
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.a("application/json; charset=utf-8"), json);
        NetServiceFactory.create(ShareApi.class)
                .createWxaQrcode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer() {

                    @Override
                    public void accept(Object o) throws Exception {
                        handleResponse((ResponseBody) o);
                    }

                    public void handleResponse(ResponseBody responseBody) throws Exception {
                        // The body is closed in finally even if decoding throws; a stream that
                        // decodes to null leaves qrcodeView with no bitmap.
                        if (responseBody != null) {
                            try {
                                qrcodeView.setImageBitmap(BitmapFactory.decodeStream(responseBody.byteStream()));
                            } finally {
                                responseBody.close();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request leaves the view with no image.
                    }
                });
    }

    @Override
    protected boolean isPreviewMode() {
        return true;
    }

    ;
}
