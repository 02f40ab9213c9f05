/*
 * A placeholder panel that covers content with one of four states: a loading animation, an
 * empty-data message, a network-error message with a retry button, or hidden. Construction
 * inflates view_empty_layout into this layout, hides the icon, text and button, and loads the
 * empty and error texts, images and the reload label from resources. The text and image setters
 * only store values, and nothing on screen changes until setState runs the matching display
 * method. A click on the button, when a listener is set, switches back to loading and notifies
 * OnReloadListener.
 */
package com.quarinex.velbero.view.empty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

import pl.droidsonroids.gif.GifImageView;

public class EmptyViewLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * State codes understood by setState; any other value is stored but changes nothing on screen.
     */
    public static final int STATE_LOADING = 0x01;
    public static final int STATE_EMPTY = 0x02;
    public static final int STATE_ERROR = 0x03;
    public static final int STATE_HIDDEN = 0x04;
    /**
     * Reported by getCurrentState before setState is first called, even though initViews never
     * runs displayLoading.
     */
    private int state = STATE_LOADING;
    /**
     * Has no default, so the loading state shows no text line until setLoadingText is called.
     */
    private String loadingText;
    private String emptyText;
    private String errorText;
    /**
     * Also has no default, so the empty state hides its button unless a caller sets it; the error
     * state's button uses buttonText instead.
     */
    private String emptyButtonText;
    private int emptyImageRes;
    private int errorImageRes;
    private String buttonText;
    /**
     * Visible only in the loading state; the empty and error display methods set it to GONE.
     */
    private GifImageView loadingView;
    private ImageView iconView;
    private TextView contentView;
    private TextView buttonView;
    /**
     * Without a listener a button click does nothing and the layout keeps its current state.
     */
    private OnReloadListener reloadListener;

    public EmptyViewLayout(Context context) {
        this(context, null);
    }

    public EmptyViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so initViews runs once per instance.
     */
    public EmptyViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // With attachToRoot true the inflated children are added to this layout and the returned
        // view is this layout itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_layout, this, true);
        loadingView = (GifImageView) view.findViewById(R.id.iv_gif_loading);
        iconView = (ImageView) view.findViewById(R.id.icon);
        // Icon, text and button start hidden; the loading GIF keeps whatever visibility the layout
        // file gives it.
        iconView.setVisibility(GONE);
        contentView = (TextView) view.findViewById(R.id.content);
        contentView.setVisibility(GONE);
        buttonView = (TextView) view.findViewById(R.id.button);
        buttonView.setVisibility(GONE);
        initDefaultData();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "initViews", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    private void initDefaultData() {
        // Defaults go through the public setters, so a caller's later setter call simply
        // overwrites them.
        setEmptyText(getContext().getString(R.string.no_data_default));
        setErrorText(getContext().getString(R.string.error_network));
        setButtonText(getContext().getString(R.string.reload));
        setEmptyImageRes(R.mipmap.icon_nodata_default);
        setErrorImageRes(R.mipmap.icon_network_error);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "initDefaultData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * 自定义logo为空空页面按钮文案
     *
     * @param emptyButtonText emptyButtonText
     */
    public void setEmptyButtonText(String emptyButtonText) {
        // Stored only and shown the next time displayEmpty runs; null or empty keeps the
        // empty-state button hidden.
        this.emptyButtonText = emptyButtonText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "setEmptyButtonText", false,
                new Object[]{emptyButtonText}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Null or empty hides the text line in the loading state.
     */
    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "setLoadingText", false,
                new Object[]{loadingText}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "setEmptyText", false,
                new Object[]{emptyText}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "setErrorText", false,
                new Object[]{errorText}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Label of the error-state button; setState(int, String) also overwrites it.
     */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "setButtonText", false,
                new Object[]{buttonText}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public void setEmptyImageRes(int emptyImageRes) {
        this.emptyImageRes = emptyImageRes;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "setEmptyImageRes", false,
                new Object[]{new Integer(emptyImageRes)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "setErrorImageRes", false,
                new Object[]{new Integer(errorImageRes)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    private void displayLoading() {
        state = STATE_LOADING;
        loadingView.setVisibility(VISIBLE);
        iconView.setVisibility(GONE);
        // The text is replaced even when the line is hidden, so no message from an earlier state
        // lingers.
        contentView.setVisibility(TextUtils.isEmpty(loadingText) ? GONE : VISIBLE);
        contentView.setText(loadingText);
        buttonView.setVisibility(GONE);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "displayLoading", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    private void displayEmpty() {
        state = STATE_EMPTY;
        loadingView.setVisibility(GONE);
        // Visibility follows emptyButtonText: with its default null the empty state shows only
        // icon and text.
        buttonView.setVisibility(TextUtils.isEmpty(emptyButtonText) ? GONE : VISIBLE);
        // The listener is attached on each display, so a click from either the empty or error
        // state reaches onClick.
        buttonView.setOnClickListener(this);
        buttonView.setText(emptyButtonText);
        iconView.setVisibility(VISIBLE);
        iconView.setImageResource(emptyImageRes);
        contentView.setVisibility(VISIBLE);
        contentView.setText(emptyText);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "displayEmpty", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    private void displayError() {
        state = STATE_ERROR;
        loadingView.setVisibility(GONE);
        // Unlike the empty state, the error button is always visible and labelled with buttonText,
        // by default the reload string.
        buttonView.setText(buttonText);
        buttonView.setOnClickListener(this);
        buttonView.setVisibility(VISIBLE);
        iconView.setImageResource(errorImageRes);
        iconView.setVisibility(VISIBLE);
        contentView.setText(errorText);
        contentView.setVisibility(VISIBLE);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "displayError", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Stores the new state first, then lets the display method update the children before making
     * the whole layout visible. STATE_HIDDEN only hides the layout and leaves the children as they
     * were, so showing it again needs another setState with a visible state.
     */
    public synchronized void setState(int state) {
        this.state = state;
        switch (state) {
            case STATE_LOADING:
                displayLoading();
                setVisibility(VISIBLE);
                break;
            case STATE_EMPTY:
                displayEmpty();
                setVisibility(VISIBLE);
                break;
            case STATE_ERROR:
                displayError();
                setVisibility(VISIBLE);
                break;
            case STATE_HIDDEN:
                setVisibility(GONE);
                break;
            // Unknown codes leave the view unchanged, but this.state already holds them; for
            // example setState(5) shows nothing new and getCurrentState then returns 5.
            default:
                break;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "setState", false,
                new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The label is stored before the switch, so setState(STATE_ERROR, "Retry") shows Retry on the
     * button, and it stays for later error displays too.
     */
    public synchronized void setState(int state, String buttonText) {
        this.buttonText = buttonText;
        setState(state);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "setState", false,
                new Object[]{new Integer(state), buttonText}, new Class[]{int.class, String.class}, void.class, 0, "",
                "", "", "", "");
    }

    /**
     * Returns the field written by setState and the display methods, so it is STATE_LOADING before
     * any setState call.
     */
    public int getCurrentState() {
        int state = this.state;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "getCurrentState", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return state;
    }

    @Override
    public void onClick(View v) {
        if (reloadListener != null) {
            // The state switches to loading before the callback, so onReload always receives
            // STATE_LOADING (0x01), not the empty or error state the click came from.
            setState(STATE_LOADING);
            reloadListener.onReload(state);
        }
        Monitor.onMonitorClick(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "onClick", false, new Object[]{v},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    public OnReloadListener getOnReloadListener() {
        OnReloadListener listener = this.reloadListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "getOnReloadListener", false, new Object[0],
                null, OnReloadListener.class, 0, "", "", "", "", "");
        return listener;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.reloadListener = listener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "setOnReloadListener", false,
                new Object[]{listener}, new Class[]{OnReloadListener.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Styling setters like this one apply to the button at once, unlike the text setters, which
     * wait for setState.
     */
    public void setButtonBackground(Drawable background) {
        buttonView.setBackground(background);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "setButtonBackground", false,
                new Object[]{background}, new Class[]{Drawable.class}, void.class, 0, "", "", "", "", "");
    }

    public void setButtonLayoutParams(LinearLayout.LayoutParams lp) {
        buttonView.setLayoutParams(lp);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "setButtonLayoutParams", false,
                new Object[]{lp}, new Class[]{LinearLayout.LayoutParams.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * size goes to TextView.setTextSize(float), which reads it in scaled pixels.
     */
    public void setButtonTextSize(float size) {
        buttonView.setTextSize(size);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "setButtonTextSize", false,
                new Object[]{new Float(size)}, new Class[]{float.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * color is a packed ARGB value, not a color resource id.
     */
    public void setButtonTextColor(int color) {
        buttonView.setTextColor(color);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.empty.EmptyViewLayout",
                "com.quarinex.velbero.view.empty.EmptyViewLayout", "setButtonTextColor", false,
                new Object[]{new Integer(color)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Called from onClick after the layout has already switched to STATE_LOADING, so the listener
     * starts the reload while the loading animation is visible.
     */
    public interface OnReloadListener {
        void onReload(int state);
    }
}
