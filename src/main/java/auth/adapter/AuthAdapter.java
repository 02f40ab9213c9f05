/*
 * Drives a RecyclerView list with two kinds of rows: a form row with name and ID number inputs,
 * and a row showing front and back ID card images with their upload states. Each item's getOrder()
 * value is used directly as the view type, and onCreateItemViewHolder turns type 2 into an
 * AuthInfoHolder and type 3 into an AuthIdcardHolder. Binding passes the item to the holder's
 * bindView, which fills the views from the model. The form holder then writes each edit back into
 * the bound AuthInfoModel and reports it through AuthActionListener, which also receives
 * image-container clicks and touch-down events. Every method and callback also passes its own
 * class name, method name, arguments and argument types to Monitor.
 */
package auth.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinex.velbero.R;
import com.quarinex.velbero.usercenter.user.model.AuthModel.AuthIdcardModel;
import com.quarinex.velbero.usercenter.user.model.AuthModel.AuthInfoModel;
import com.quarinex.component.base.ItemModel;
import com.quarinex.velbero.usercenter.user.model.RecycleItemPlaceHolder;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.monitor.Monitor;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

/**
 * Items are RecycleItemPlaceHolder objects held by BaseItemAdapter and read through getItem and
 * getItems; the holder classes below are nested here so onCreateItemViewHolder can build them with
 * the shared listener.
 */
public class AuthAdapter extends BaseItemAdapter<RecycleItemPlaceHolder> {

    private Context context;
    /**
     * Used by onCreateItemViewHolder to inflate each row; obtained once in the constructor rather
     * than per row.
     */
    private LayoutInflater inflater;
    /**
     * Handed to every holder created here, so all rows report to the same listener; it may be
     * null, and each holder checks for null before calling it.
     */
    private AuthActionListener listener;

    public AuthAdapter(Context context, AuthActionListener listener) {
        this.context = context;
        // getSystemService returns Object, hence the cast; the given context must be able to
        // supply the layout inflater service.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    @Override
    protected int resolveViewType(int position) {
        // The view type is the item's order value, not its position or class, so items with the
        // same order share a holder type. Example: an item whose getOrder() returns 2 is drawn by
        // AuthInfoHolder.
        RecycleItemPlaceHolder model = getItem(position);
        int order = model.getOrder();
        // Reported under the RecyclerView method name onGetItemViewType, with the position boxed
        // in an Object array and int.class as parameter and return type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onGetItemViewType", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        return order;
    }

    @Override
    protected ItemViewHolder onCreateItemViewHolder(int viewType, ViewGroup parent) {

        // Stays null for any view type other than 2 or 3, and that null is what gets returned.
        ViewHolder holder = null;
        View view;
        switch (viewType) {
            // Type 3 is the ID card image row; attachToRoot is false so RecyclerView attaches the
            // view itself.
            case 3:
                view = inflater.inflate(R.layout.item_auth_idcard, parent, false);
                holder = new AuthIdcardHolder(view, listener);
                break;


            // Type 2 is the name and ID number form row; like type 3 it gets the adapter's
            // listener.
            case 2:
                view = inflater.inflate(R.layout.item_auth_info, parent, false);
                holder = new AuthInfoHolder(view, listener);
                break;
        }

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onCreateViewHolder", false,
                new Object[]{new Integer(viewType), parent}, new Class[]{int.class, ViewGroup.class},
                BaseItemAdapter.ItemViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    @Override
    protected void onBindItemViewHolder(int position, BaseItemAdapter.ItemViewHolder holder) {
        // Holders outside this file's ViewHolder hierarchy are not bound. The cast below requires
        // every item to also be an ItemModel, otherwise it throws ClassCastException.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindView((ItemModel) getItem(position));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onBindViewHolder", false,
                new Object[]{new Integer(position), holder}, new Class[]{int.class, BaseItemAdapter.ItemViewHolder.class},
                void.class, 0, "", "", "", "", "");
    }

    // Refreshes the info row when one of its inputs is focused, so the page click clears that state.
    public void onPageClick(RecyclerView recycleView) {
        // Scans from the start and stops at the first AuthInfoModel, so only that one row is
        // checked even if the list held several; pos stays -1 when none exists and nothing is
        // refreshed.
        List<RecycleItemPlaceHolder> datas = getItems();
        if (datas != null && !datas.isEmpty()) {
            int size = datas.size();
            int pos = -1;
            for (int i = 0; i < size; i++) {
                RecycleItemPlaceHolder item = datas.get(i);
                if (item instanceof AuthInfoModel) {
                    pos = i;
                    break;
                }
            }

            if (pos != -1) {
                // Returns null when the row at pos is not currently laid out, for example when
                // scrolled off screen; in that case nothing is done.
                RecyclerView.ViewHolder holder = recycleView.findViewHolderForAdapterPosition(pos);
                if (holder != null && holder instanceof AuthInfoHolder) {
                    AuthInfoHolder infoHolder = (AuthInfoHolder) holder;
                    // hasFocus reflects the flags last set by the two focus listeners.
                    // notifyItemChanged makes RecyclerView rebind pos, which calls
                    // AuthInfoHolder.bindView and rewrites both fields from the model.
                    if (infoHolder.hasFocus()) {
                        notifyItemChanged(pos);
                    }
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onPageClick", false,
                new Object[]{recycleView}, new Class[]{RecyclerView.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Form row that keeps two EditText fields and the bound AuthInfoModel in step: each edit is
     * trimmed, stored in the model and sent to the listener, and each field's clear icon shows
     * only while that field is focused and not empty.
     */
    public static class AuthInfoHolder extends ViewHolder {

        private TextWatcher nameWatcher;
        private TextWatcher idcardWatcher;
        private AuthActionListener listener;
        private EditText nameEdit;
        private EditText idcardEdit;
        private ImageView nameClear;
        private ImageView idcardClear;
        /**
         * Set by the focus listeners below and read by afterTextChanged and hasFocus; both start
         * false.
         */
        private boolean nameFocused;
        private boolean idcardFocused;
        /**
         * The model currently bound; it is null until the first bindView, and the watchers write
         * into it, so the field text must not change before a bind.
         */
        private AuthInfoModel infoModel;

        public AuthInfoHolder(View itemView, AuthActionListener listener) {
            super(itemView);
            // Must run before the addTextChangedListener calls below, which register the watcher
            // fields it creates.
            initTextWatcher();
            this.listener = listener;
            this.nameEdit = itemView.findViewById(R.id.et_name);
            this.idcardEdit = itemView.findViewById(R.id.et_idcard);
            this.nameClear = itemView.findViewById(R.id.iv_name_clear);
            this.idcardClear = itemView.findViewById(R.id.iv_idcard_clear);

            nameEdit.addTextChangedListener(nameWatcher);
            nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Recorded first so that later afterTextChanged calls and hasFocus see the
                    // current state.
                    nameFocused = hasFocus;
                    // Example: gaining focus with text "Ann" shows the icon; gaining focus on an
                    // empty field, or losing focus, hides it.
                    nameClear.setVisibility(hasFocus && !TextUtils.isEmpty(nameEdit.getText()) ? View.VISIBLE : View.GONE);
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthInfoHolder$1",
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onFocusChange", false,
                            new Object[]{v, new Boolean(hasFocus)}, new Class[]{View.class, boolean.class}, void.class, 0,
                            "", "", "", "", "");
                }
            });
            idcardEdit.addTextChangedListener(idcardWatcher);
            idcardEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Same rule as the name field, applied to the ID number field and its clear
                    // icon.
                    idcardFocused = hasFocus;
                    idcardClear.setVisibility(hasFocus && !TextUtils.isEmpty(idcardEdit.getText()) ? View.VISIBLE : View.GONE);
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthInfoHolder$2",
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onFocusChange", false,
                            new Object[]{v, new Boolean(hasFocus)}, new Class[]{View.class, boolean.class}, void.class, 0,
                            "", "", "", "", "");
                }
            });
            // Touching the title reports a touch-down to the listener. Only ACTION_DOWN is
            // reported, so one gesture gives one call, and returning false leaves the event
            // unconsumed for the view's own handling.
            itemView.findViewById(R.id.tv_info_title).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN && AuthInfoHolder.this.listener != null) {
                        AuthInfoHolder.this.listener.onTouchDown();
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthInfoHolder$3",
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onTouch", false,
                            new Object[]{v, event}, new Class[]{View.class, MotionEvent.class}, boolean.class, 0, "",
                            "", "", "", "");
                    return false;
                }
            });
            idcardClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting null empties the field, which runs idcardWatcher.afterTextChanged
                    // with an empty string: the model's ID number becomes "", the listener
                    // receives "", and the clear icon hides.
                    idcardEdit.setText(null);
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthInfoHolder$4",
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            nameClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the ID number clear icon: the name watcher then stores "" in the
                    // model, reports it and hides this icon.
                    nameEdit.setText(null);
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthInfoHolder$5",
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }

        public boolean hasFocus() {
            // True when either input held focus at its last focus change.
            boolean focused = nameFocused || idcardFocused;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthInfoHolder",
                    "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "hasFocus", false, new Object[0],
                    null, boolean.class, 0, "", "", "", "", "");
            return focused;
        }

        @Override
        public void bindView(ItemModel model) {
            super.bindView(model);
            // Models of another type leave the fields and infoModel as they were.
            if (model instanceof AuthInfoModel) {
                AuthInfoModel authInfoModel = (AuthInfoModel) model;
                // The model is stored before the setText calls because each setText runs a watcher
                // that writes into infoModel; in the reverse order the text would land in the
                // previously bound model. These setText calls also report the bound values to the
                // listener through onNameChanged and onIdcardChanged.
                this.infoModel = authInfoModel;
                nameEdit.setText(authInfoModel.getName());
                idcardEdit.setText(authInfoModel.getIdcard());
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthInfoHolder",
                    "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "bindView", false, new Object[]{model},
                    new Class[]{ItemModel.class}, void.class, 0, "", "", "", "", "");
        }

        private void initTextWatcher() {
            // Only afterTextChanged does work; the other two callbacks only report to Monitor.
            nameWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthInfoHolder$6",
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onTextChanged", false,
                            new Object[]{s, new Integer(start), new Integer(before), new Integer(count)},
                            new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "",
                            "", "");
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthInfoHolder$6",
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "beforeTextChanged", false,
                            new Object[]{s, new Integer(start), new Integer(count), new Integer(after)},
                            new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "",
                            "", "");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The model and listener get the trimmed text while the field keeps what was
                    // typed. Example: typing " Ann " stores "Ann"; typing only spaces stores "".
                    String name = s.toString().trim();
                    infoModel.setName(name);
                    if (listener != null) {
                        listener.onNameChanged(name);
                    }
                    // Tests the trimmed value, so a field holding only spaces shows no clear icon
                    // even when focused.
                    nameClear.setVisibility(nameFocused && !TextUtils.isEmpty(name) ? View.VISIBLE : View.GONE);
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthInfoHolder$6",
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "afterTextChanged", false,
                            new Object[]{s}, new Class[]{Editable.class}, void.class, 0, "", "", "", "", "");
                }
            };

            idcardWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthInfoHolder$7",
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onTextChanged", false,
                            new Object[]{s, new Integer(start), new Integer(before), new Integer(count)},
                            new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "",
                            "", "");
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthInfoHolder$7",
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "beforeTextChanged", false,
                            new Object[]{s, new Integer(start), new Integer(count), new Integer(after)},
                            new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "",
                            "", "");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same handling as the name watcher: trimmed, stored in infoModel, reported,
                    // then the clear icon updated from the trimmed value and idcardFocused.
                    String idcard = s.toString().trim();
                    infoModel.setIdcard(idcard);
                    if (listener != null) {
                        listener.onIdcardChanged(idcard);
                    }
                    idcardClear.setVisibility(idcardFocused && !TextUtils.isEmpty(idcard) ? View.VISIBLE : View.GONE);
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthInfoHolder$7",
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "afterTextChanged", false,
                            new Object[]{s}, new Class[]{Editable.class}, void.class, 0, "", "", "", "", "");
                }
            };
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthInfoHolder",
                    "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "initTextWatcher", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * ID card image row showing front and back images, each with a status label, an add hint and a
     * re-upload label. The holder is its own click and touch listener: clicks are told apart by
     * view id, touches on any registered view report a touch-down.
     */
    public static class AuthIdcardHolder extends ViewHolder implements View.OnClickListener, View.OnTouchListener {

        private Context context;
        private AuthActionListener listener;
        private ImageLoadingListener imageLoadingListener;
        private DisplayImageOptions displayOptions;
        private FrameLayout frontContainer;
        private FrameLayout backContainer;
        private ImageView frontImage;
        private ImageView backImage;
        private TextView frontStatus;
        private TextView backStatus;
        private TextView frontAddHint;
        private TextView backAddHint;
        private TextView frontReupload;
        private TextView backReupload;

        public AuthIdcardHolder(View itemView, AuthActionListener listener) {
            super(itemView);
            // Read later by the image loading callbacks to look up background colors.
            this.context = itemView.getContext();
            // Builds the options and loading listener once per holder, so every bind reuses them.
            this.initImageOptions();
            this.listener = listener;
            this.frontContainer = itemView.findViewById(R.id.fl_idcard_front);
            this.backContainer = itemView.findViewById(R.id.fl_idcard_back);
            this.frontImage = itemView.findViewById(R.id.iv_idcard_front);
            this.backImage = itemView.findViewById(R.id.iv_idcard_back);
            this.frontStatus = itemView.findViewById(R.id.tv_status_front);
            this.backStatus = itemView.findViewById(R.id.tv_status_back);
            this.frontAddHint = itemView.findViewById(R.id.tv_auth_add_front);
            this.backAddHint = itemView.findViewById(R.id.tv_auth_add_back);
            this.frontReupload = itemView.findViewById(R.id.tv_re_upload_front);
            this.backReupload = itemView.findViewById(R.id.tv_re_upload_back);
            // Only the two image containers take clicks; onClick maps their ids to the front and
            // back callbacks.
            this.frontContainer.setOnClickListener(this);
            this.backContainer.setOnClickListener(this);
            // The stubs, title and example images get only the touch listener, which reports
            // ACTION_DOWN without consuming the event.
            itemView.findViewById(R.id.tv_stub_front).setOnTouchListener(this);
            itemView.findViewById(R.id.tv_stub_back).setOnTouchListener(this);
            itemView.findViewById(R.id.tv_idcard_title).setOnTouchListener(this);
            itemView.findViewById(R.id.iv_idcard_example_front).setOnTouchListener(this);
            itemView.findViewById(R.id.iv_idcard_example_back).setOnTouchListener(this);
        }

        private void initImageOptions() {
            // Loaded images are cached in memory and on disk and faded in over 400 milliseconds.
            displayOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(true)
                    .displayer(new FadeInBitmapDisplayer(400))
                    .build();
            // One listener serves both images; the callbacks tell which side finished by comparing
            // the view with frontImage and backImage.
            imageLoadingListener = new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    // After a successful load the image gets a white background and that side's
                    // add hint is hidden.
                    view.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                    if (view == frontImage) {
                        frontAddHint.setVisibility(View.GONE);
                    } else if (view == backImage) {
                        backAddHint.setVisibility(View.GONE);
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthIdcardHolder$1",
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onLoadingComplete", false,
                            new Object[]{imageUri, view, loadedImage}, new Class[]{String.class, View.class, Bitmap.class},
                            void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    // After a failed load the background goes transparent and that side's add hint
                    // is shown again, so that side keeps its add prompt.
                    view.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                    if (view == frontImage) {
                        frontAddHint.setVisibility(View.VISIBLE);
                    } else if (view == backImage) {
                        backAddHint.setVisibility(View.VISIBLE);
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthIdcardHolder$1",
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onLoadingFailed", false,
                            new Object[]{imageUri, view, failReason}, new Class[]{String.class, View.class, FailReason.class},
                            void.class, 0, "", "", "", "", "");
                }
            };
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthIdcardHolder",
                    "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "initImageOptions", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }

        @Override
        public void bindView(ItemModel item) {
            super.bindView(item);
            if (item instanceof AuthIdcardModel) {
                AuthIdcardModel model = (AuthIdcardModel) item;
                // An empty or null URL is replaced with a fixed non-empty URI, so displayImage is
                // never given an empty string.
                String frontImg = TextUtils.isEmpty(model.getFront()) ? "file://error" : model.getFront();
                String backImg = TextUtils.isEmpty(model.getBack()) ? "file://error" : model.getBack();
                ImageLoaderUtils.displayImage(frontImage, frontImg, displayOptions, imageLoadingListener);
                ImageLoaderUtils.displayImage(backImage, backImg, displayOptions, imageLoadingListener);

                // The flags are checked in the order success, fail, in-upload, so when more than
                // one is true the first wins. Success shows an empty status label plus the
                // re-upload label; fail and in-upload show their text and hide re-upload.
                if (model.isFrontUploadSuccess()) {
                    frontStatus.setText(null);
                    frontStatus.setVisibility(View.VISIBLE);
                    frontReupload.setVisibility(View.VISIBLE);
                } else if (model.isFrontUploadFail()) {
                    frontStatus.setText(R.string.user_auth_upload_fail);
                    frontStatus.setVisibility(View.VISIBLE);
                    frontReupload.setVisibility(View.GONE);
                } else if (model.isFrontInUpload()) {
                    frontStatus.setText(R.string.user_auth_uploading);
                    frontStatus.setVisibility(View.VISIBLE);
                    frontReupload.setVisibility(View.GONE);
                } else {
                    // With no upload state, the side counts as filled only when both front and
                    // back URLs are non-empty. Example: front set and back empty hides the status
                    // and re-upload labels; both set shows them.
                    if (!TextUtils.isEmpty(model.getFront()) && !TextUtils.isEmpty(model.getBack())) {
                        frontStatus.setText(null);
                        frontStatus.setVisibility(View.VISIBLE);
                        frontReupload.setVisibility(View.VISIBLE);
                    } else {
                        frontStatus.setText(null);
                        frontStatus.setVisibility(View.GONE);
                        frontReupload.setVisibility(View.GONE);
                    }
                }

                // The back side follows the same order of checks as the front.
                if (model.isBackUploadSuccess()) {
                    backStatus.setText(null);
                    backStatus.setVisibility(View.VISIBLE);
                    backReupload.setVisibility(View.VISIBLE);
                } else if (model.isBackUploadFail()) {
                    backStatus.setText(R.string.user_auth_upload_fail);
                    backStatus.setVisibility(View.VISIBLE);
                    backReupload.setVisibility(View.GONE);
                } else if (model.isBackInUpload()) {
                    backStatus.setText(R.string.user_auth_uploading);
                    backStatus.setVisibility(View.VISIBLE);
                    backReupload.setVisibility(View.GONE);
                } else {
                    // Same both-sides test as the front, so the back's idle look also depends on
                    // the front URL.
                    if (!TextUtils.isEmpty(model.getFront()) && !TextUtils.isEmpty(model.getBack())) {
                        backStatus.setText(null);
                        backStatus.setVisibility(View.VISIBLE);
                        backReupload.setVisibility(View.VISIBLE);
                    } else {
                        backStatus.setText(null);
                        backStatus.setVisibility(View.GONE);
                        backReupload.setVisibility(View.GONE);
                    }
                }
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthIdcardHolder",
                    "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "bindView", false, new Object[]{item},
                    new Class[]{ItemModel.class}, void.class, 0, "", "", "", "", "");
        }

        @Override
        public void onClick(View v) {
            // Clicks do nothing while no listener is set; ids other than the two containers are
            // ignored.
            if (this.listener != null) {
                int id = v.getId();
                if (id == R.id.fl_idcard_front) {
                    listener.onFrontIdcardClick();
                } else if (id == R.id.fl_idcard_back) {
                    listener.onBackIdcardClick();
                }
            }
            Monitor.onMonitorClick(this,
                    "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthIdcardHolder",
                    "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onClick", false,
                    new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Shared by the stub, title and example views; returning false lets each view handle
            // the event as it would without this listener.
            if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
                listener.onTouchDown();
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthIdcardHolder",
                    "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onTouch", false,
                    new Object[]{v, event}, new Class[]{View.class, MotionEvent.class}, boolean.class, 0, "", "", "",
                    "", "");
            return false;
        }
    }

    /**
     * Row that reports a touch-down anywhere on it; it has no bindView override, so binding only
     * runs the base method.
     */
    public static class AuthTipHolder extends ViewHolder {

        /**
         * The listener is final because the anonymous touch listener captures it.
         */
        public AuthTipHolder(View itemView, final AuthActionListener listener) {
            super(itemView);
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
                        listener.onTouchDown();
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$AuthTipHolder$1",
                            "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "onTouch", false,
                            new Object[]{v, event}, new Class[]{View.class, MotionEvent.class}, boolean.class, 0,
                            "", "", "", "", "");
                    return false;
                }
            });
        }
    }

    /**
     * Common base for the holders here; onBindItemViewHolder binds only subclasses of it.
     */
    public static class ViewHolder extends BaseItemAdapter.ItemViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Does nothing apart from the Monitor call; subclasses call it first and then fill their
         * own views.
         */
        public void bindView(ItemModel model) {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter$ViewHolder",
                    "com.quarinex.velbero.usercenter.user.adapter.AuthAdapter", "bindView", false, new Object[]{model},
                    new Class[]{ItemModel.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Callbacks from the rows to whoever passed the listener to the adapter's constructor; all of
     * them are called from view events.
     */
    public interface AuthActionListener {
        /**
         * Sent on ACTION_DOWN from the info title, the ID card row's stubs, title and example
         * images, and any tip row.
         */
        void onTouchDown();

        /**
         * Sent when the front image container is clicked; onBackIdcardClick is the same for the
         * back container.
         */
        void onFrontIdcardClick();

        void onBackIdcardClick();

        /**
         * Receives the trimmed name after each text change, including those made by bindView and
         * by the clear icon.
         */
        void onNameChanged(String name);

        /**
         * Receives the trimmed ID number after each text change, including those made by bindView
         * and by the clear icon.
         */
        void onIdcardChanged(String idcard);
    }
}
