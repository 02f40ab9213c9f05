/*
 * Supplies the right-hand audio chat row's resources to ChatAudioView by overriding its resource
 * hooks; the three constructors only forward to the parent, and each override returns one fixed
 * layout or drawable id.
 */
package com.quarinex.dalrefen.ui.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.quarinex.dalrefen.R;
import com.quarinex.dalrefen.ui.ChatRowCallback;

public class ChatAudioRightView extends ChatAudioView {

    public ChatAudioRightView(Context context) {
        super(context);
    }

    public ChatAudioRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatAudioRightView(Context context, ChatRowCallback iChatRow) {
        super(context, iChatRow);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_audio_right;
    }

    @Override
    protected int getAnimationDrawable() {
        return R.drawable.chat_audio_right_anim;
    }

    @Override
    protected int getStopDrawable() {
        return R.drawable.chat_audio_red_right_03;
    }

    /**
     * Uses the parent's default right template rather than a layout of its own.
     */
    @Override
    protected int getTemplateLayoutId() {
        return getDefaultRightTemplateLayoutId();
    }

}
