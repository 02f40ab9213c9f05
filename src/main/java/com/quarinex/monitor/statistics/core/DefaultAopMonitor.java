/*
 * IAopMonitor implementation that forwards page and click events to the track client held by
 * AppHolder. Each callback fetches the client afresh and does nothing when it is null. Enter and
 * click build a TrackModule tagged PAGE or CLICK, while exit only tells the client that the page
 * was left.
 */
package com.quarinex.monitor.statistics.core;

import com.quarinex.component.function.statistic.TrackModule;
import com.quarinex.monitor.statistics.IAopMonitor;

import app.AppHolder;

public class DefaultAopMonitor implements IAopMonitor {

    @Override
    public void onPageEnterEvent(String businessId, String pageLevelId, String eventId, String extra) {
        if (AppHolder.getInstance().getTrackClient() != null) {
            TrackModule trackModule = new TrackModule.Builder()
                    .setBusinessId(businessId)
                    .setPageLevelId(pageLevelId)
                    .setPageEventId(eventId)
                    .setPageParam(extra)
                    .build();
            AppHolder.getInstance().getTrackClient().track(TrackModule.MaiDianType.PAGE, trackModule);
        }
    }


    @Override
    public void onPageExitEvent(String businessId, String pageLevelId, String eventId, String extra) {
        // All four arguments are ignored here, because the client's onPageExit takes none.
        if (AppHolder.getInstance().getTrackClient() != null) {
            AppHolder.getInstance().getTrackClient().onPageExit();
        }
    }


    @Override
    public void onClickEvent(String businessId, String pageLevelId, String eventId, String extra) {
        if (AppHolder.getInstance().getTrackClient() != null) {
            // The event id and extra go into the click-specific fields rather than the page fields
            // used by onPageEnterEvent.
            TrackModule trackModule = new TrackModule.Builder()
                    .setBusinessId(businessId)
                    .setPageLevelId(pageLevelId)
                    .setClickEventId(eventId)
                    .setClickParam(extra)
                    .build();
            AppHolder.getInstance().getTrackClient().track(TrackModule.MaiDianType.CLICK, trackModule);
        }
    }

}
