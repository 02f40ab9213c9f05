package com.quarinex.component.router;

import android.os.Bundle;

/**
 * Builds the extras for a route: the page address for the H5 page (route kwh5), and the event id
 * and request code that the login page echoes back in its LoginEvent / CancelLoginEvent.
 */
public class RouterParams {

    private final Bundle bundle = new Bundle();

    public RouterParams setUrl(String url) {
        bundle.putString("key_web_url", url);
        return this;
    }

    public RouterParams eventId(int eventId) {
        bundle.putInt("eventid", eventId);
        return this;
    }

    public RouterParams requestCode(int requestCode) {
        bundle.putInt("code", requestCode);
        return this;
    }

    public Bundle build() {
        return new Bundle(bundle);
    }

    public Bundle toBundle() {
        return build();
    }
}
