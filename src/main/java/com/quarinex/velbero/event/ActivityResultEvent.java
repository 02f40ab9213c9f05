package com.quarinex.velbero.event;

import android.content.Intent;

/**
 * The result of a page, posted on the bus (sticky) for the page that waits for it.
 */
public class ActivityResultEvent {

    public final int resultCode;

    public final Intent data;

    public ActivityResultEvent(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
