/*
 * Declares the contract for an analytics tracker: it resolves ReportPoint objects and attaches
 * them to intents, follows activities as pages are entered and left, registers a TrackModule for
 * each MaiDianType, and records module and action events with an optional label, ids and parameter
 * strings. It also sets the user id, ends the session and flushes.
 */
package com.quarinex.component.function.statistic;

import android.app.Activity;
import android.content.Intent;

import com.quarinex.component.base.BaseLoginCallback;

public interface ReportTracker {

	ReportPoint findReportPoint(String className);

	void flush();

	void bindActivity(Activity activity);

	void attachIntentPoint(Intent intent, ReportPoint reportPoint);

	void registerModule(TrackModule.MaiDianType type, TrackModule module);

	void trackRequest(BaseLoginCallback callback);

	void logEvent(String module, String action);

	void logEventWithLabel(String module, String action, String label);

	void logEventWithParams(String module, String action, String itemId,
			String extraParams);

	void logFullEvent(String module, String action, String entityID,
			String extraparams, String uTrack, String localparams);

	void endSession();

	void onPageExit(Activity activity);

	void setUserId(String userId);

	void logCustomEvent(String module, String action, String label, String extraParams);

	void onPageEnter(Activity activity);

}
