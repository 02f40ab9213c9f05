/*
 * Schedules a delayed query for server hint messages and posts up to three results on the
 * EventBus, fifteen seconds apart. A static queryRunning flag blocks a new query until the current
 * batch finishes. It is set when a query starts and cleared on an empty or failed response, on an
 * exception, or once the last hint is posted. The first scheduled query waits ten seconds, later
 * ones two.
 */
package kwim.config;

import android.content.Context;

import app.chat.ChatStatus;
import app.hint.HintMessage;
import app.dalrefen.util.DeviceUtils;
import app.location.Address;
import app.location.LocationManager;
import app.manager.KwimManager;
import app.net.HintRequest;
import app.util.LogUtil;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.dalrefen.bi.kfb.module.HintParams;
import com.quarinex.dalrefen.model.base.KWIMChatTResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageHintManager {

    /**
     * Written from timer and network callback threads, so it is volatile. Only the check-and-set
     * happens under the class lock.
     */
    private static volatile boolean queryRunning;
    private static volatile boolean firstQuery = true;

    public static void scheduleHintQuery() {
        // firstQuery is cleared only when the timer fires, so two calls made before the first
        // firing both wait 10 seconds.
        long delay = firstQuery ? 10 : 2;
        Observable.timer(delay, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        firstQuery = false;
                        try {
                            // Errors from the query are logged here rather than reaching onError,
                            // which only sees timer errors.
                            queryHints(KwimManager.getInstance().getContext());
                        } catch (Throwable t) {
                            LogUtil.error("BBBBBBBBBBDDD kwQueryMsgHintDelay", t);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.error("BBBBBBBBBBDDD onError", throwable);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static void queryHints(Context context) {
        // Check and set happen under the class lock, so two timers firing together start at most
        // one request.
        synchronized (MessageHintManager.class) {
            if (queryRunning) {
                LogUtil.info("BBBBBBBBBBDDD dismiss");
                return;
            }

            LogUtil.info("BBBBBBBBBBDDD go on");
            queryRunning = true;
        }

        Address address = LocationManager.getInstance(context).getAddress();

        // Coordinates are sent as null when no address is known. connectStatus is "1" when
        // connected, otherwise "2".
        HintParams params = new HintParams.Builder()
                .userId(KwimManager.getInstance().getUserId())
                .longitude(address != null ? address.getLongitude() : null)
                .latitude(address != null ? address.getLatitude() : null)
                .deviceId(DeviceUtils.getDeviceId())
                .connectStatus(ChatStatus.getInstance().isConnected() ? "1" : "2")
                .offset("0")
                .type("1")
                .build();


        new HintRequest().fetch(params, new KidCallback<KWIMChatTResponse<List<HintMessage.HintItem>>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(KWIMChatTResponse<List<HintMessage.HintItem>> response) {
                try {
                    List<HintMessage.HintItem> itemList = response.getContent().getResult();

                    if (itemList == null || itemList.size() == 0) {
                        queryRunning = false;
                        return;
                    }

                    // Caps the batch at three: with five items, only indexes 0 to 2 are posted.
                    int length = itemList.size();
                    if (length > 3)
                        length = 3;

                    for (int i = 0; i < length; i++) {
                        HintMessage.HintItem item = itemList.get(i);
                        if (item != null) {
                            // Only the last index carries isLast, so the final timer releases the
                            // flag. If that last item is null the flag is released at once, while
                            // earlier hints may still be pending.
                            emitHintDelayed(i == length - 1, i, item.getOriginalMsg());
                        } else if (i == length - 1) {
                            queryRunning = false;
                        }
                    }

                } catch (Throwable t) {
                    queryRunning = false;
                }
            }

            @Override
            public void onFail(KidException e) {
                queryRunning = false;
            }
        });
    }

    private static void emitHintDelayed(final boolean isLast, int position, final HintMessage.OriginalMsg originalMsg) {
        final long interval = 15;
        // Hint 0 posts immediately, hint 1 after 15 seconds and hint 2 after 30, so a full batch
        // holds the flag for about 30 seconds.
        final long delay = position * interval;
        // Without observeOn, onNext runs on the timer's own scheduler, which is RxJava's
        // computation scheduler by default.
        Observable.timer(delay, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        EventBus.post(originalMsg);
                        if (isLast) {
                            queryRunning = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isLast) {
                            queryRunning = false;
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
