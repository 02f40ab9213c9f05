package com.quarinex.audio.globalview;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A floating player view: its parts, any of which may be null, for GlobalViewController to bind.
 */
public interface AudioGlobalView {

    View getAudioRootView();

    View getCoverView(String cover);

    TextView getTitleView();

    TextView getArtistView();

    TextView getCurrentTimeView();

    TextView getTotalTimeView();

    SeekBar getProgressBar();

    View getPreView();

    View getNextView();

    View getPlayPauseView();

    View getLoadingView();

    View getCloseView();

    void setController(GlobalViewController controller);
}
