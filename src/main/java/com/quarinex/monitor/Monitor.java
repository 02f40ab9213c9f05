/*
 * Static hooks that turn an intercepted method call into a statistics or remote-monitoring record.
 * Each hook wraps the call site (target object, names, arguments, parameter and return types,
 * modifiers) in an ItemAdapter and attaches either a MonitorEvent or a RemoteErrorInfo. It stores
 * the item in a ReLoginListener with a numeric type and passes it to BaseLoginCallback. The four
 * statistics hooks use 1 enter, 2 exit, 3 method and 4 click, the numbers EventDispatcher.dispatch
 * switches on; the two remote hooks use their own 1 and 2 through onRemoteEvent.
 */
package com.quarinex.monitor;

import callback.BaseLoginCallback;

import model.ItemAdapter;
import model.MonitorEvent;
import model.ReLoginListener;
import model.RemoteErrorInfo;

public class Monitor {

    /**
     * Records a call of an annotated method as type 3. EventDispatcher either uses the five event
     * strings as given or replaces them with a configured match, depending on the dynamics flag.
     */
    public static void onMonitorMethod(final Object instance,
                                       final String pageCanonicalName,
                                       final String pageClassName,
                                       final String resourceName,
                                       final boolean isActivity,
                                       final Object[] params,
                                       final Class[] paramArrays,
                                       final Class returnType,
                                       final int modifiers,
                                       final String pageLevelId,
                                       final String eventId,
                                       final String businessId,
                                       final String param,
                                       final String originParam
    ) {
        ItemAdapter item = new ItemAdapter(instance, pageCanonicalName, pageClassName, resourceName, isActivity, params, paramArrays, returnType, modifiers);
        // The event is set before sending, since EventDispatcher drops items whose getEvent() is
        // null.
        item.setEvent(new MonitorEvent(pageLevelId, eventId, businessId, param, originParam));
        ReLoginListener reLoginListener = new ReLoginListener();
        // In EventDispatcher.dispatch, type 3 selects dispatchMethodClick, which matches config
        // entries by resourceName.
        reLoginListener.type = 3;
        reLoginListener.item = item;
        // Each hook builds a fresh ReLoginListener and ItemAdapter, so nothing is shared between
        // calls.
        BaseLoginCallback.onStatisticsEvent(reLoginListener);
    }

    /**
     * Records a view click as type 4; EventDispatcher's dynamic path expects params to hold
     * exactly one View with a positive id and drops the click otherwise.
     */
    public static void onMonitorClick(Object instance,
                                      final String pageCanonicalName,
                                      final String pageClassName,
                                      final String resourceName,
                                      final boolean isActivity,
                                      final Object[] params,
                                      final Class[] paramArrays,
                                      final Class returnType,
                                      final int modifiers,
                                      final String pageLevelId,
                                      final String eventId,
                                      final String businessId,
                                      final String param,
                                      final String originParam
    ) {
        ItemAdapter item = new ItemAdapter(instance, pageCanonicalName, pageClassName, resourceName, isActivity, params, paramArrays, returnType, modifiers);
        item.setEvent(new MonitorEvent(pageLevelId, eventId, businessId, param, originParam));
        ReLoginListener reLoginListener = new ReLoginListener();
        // Type 4 selects dispatchViewClick, which matches config entries by the View's resource
        // entry name rather than by resourceName.
        reLoginListener.type = 4;
        reLoginListener.item = item;
        BaseLoginCallback.onStatisticsEvent(reLoginListener);
    }


    /**
     * Records a page entry as type 1, which EventDispatcher turns into
     * IAopMonitor.onPageEnterEvent.
     */
    public static void onMonitorEnter(Object instance,
                                      final String pageCanonicalName,
                                      final String pageClassName,
                                      final String resourceName,
                                      final boolean isActivity,
                                      final Object[] params,
                                      final Class[] paramArrays,
                                      final Class returnType,
                                      final int modifiers,
                                      final String pageLevelId,
                                      final String eventId,
                                      final String businessId,
                                      final String param,
                                      final String originParam
    ) {
        ItemAdapter item = new ItemAdapter(instance, pageCanonicalName, pageClassName, resourceName, isActivity, params, paramArrays, returnType, modifiers);
        item.setEvent(new MonitorEvent(pageLevelId, eventId, businessId, param, originParam));
        ReLoginListener reLoginListener = new ReLoginListener();
        // Type 1 selects dispatchEnter; with dynamics on, it uses the first configured event for
        // the page that has no clickViewId.
        reLoginListener.type = 1;
        reLoginListener.item = item;
        BaseLoginCallback.onStatisticsEvent(reLoginListener);
    }

    /**
     * Records a page exit as type 2, which EventDispatcher turns into IAopMonitor.onPageExitEvent.
     */
    public static void onMonitorExit(Object instance,
                                     final String pageCanonicalName,
                                     final String pageClassName,
                                     final String resourceName,
                                     final boolean isActivity,
                                     final Object[] params,
                                     final Class[] paramArrays,
                                     final Class returnType,
                                     final int modifiers,
                                     final String pageLevelId,
                                     final String eventId,
                                     final String businessId,
                                     final String param,
                                     final String originParam
    ) {
        ItemAdapter item = new ItemAdapter(instance, pageCanonicalName, pageClassName, resourceName, isActivity, params, paramArrays, returnType, modifiers);
        item.setEvent(new MonitorEvent(pageLevelId, eventId, businessId, param, originParam));
        ReLoginListener reLoginListener = new ReLoginListener();
        // Type 2 selects dispatchExit, which picks the configured event the same way as enter.
        reLoginListener.type = 2;
        reLoginListener.item = item;
        BaseLoginCallback.onStatisticsEvent(reLoginListener);
    }


    /**
     * 远程请求异常监控
     */
    public static void onMonitorRemoteException(final Object instance,
                                                final String methodName,
                                                final String className,
                                                final String resourceName,
                                                final boolean isActivity,
                                                final Object[] params,
                                                final Class[] paramArrays,
                                                final Class returnType,
                                                final int modifiers,
                                                final Throwable throwable,
                                                final String resultRemoteMethod,
                                                final int resultCode
    ) {
        // methodName and className fill the slots the statistics hooks use for pageCanonicalName
        // and pageClassName, in the same order.
        ItemAdapter item = new ItemAdapter(instance, methodName, className, resourceName, isActivity, params, paramArrays, returnType, modifiers);
        // The throwable, remote method name and result code travel on the item instead of a
        // MonitorEvent.
        item.setRemoteError(new RemoteErrorInfo(throwable, resultRemoteMethod, resultCode));
        ReLoginListener reLoginListener = new ReLoginListener();
        // Type 2 here marks an exception on the remote channel; it is unrelated to the exit type 2
        // passed to onStatisticsEvent.
        reLoginListener.type = 2;
        reLoginListener.item = item;
        BaseLoginCallback.onRemoteEvent(reLoginListener);
    }

    /**
     * 远程请求方法回调监控
     */
    public static void onMonitorRemoteMethod(final Object instance,
                                             final String methodName,
                                             final String className,
                                             final String resourceName,
                                             final boolean isActivity,
                                             final Object[] params,
                                             final Class[] paramArrays,
                                             final Class returnType,
                                             final int modifiers
    ) {
        // Reports a remote method callback with no event or error attached; type 1 tells it apart
        // from the exception report sent to onRemoteEvent.
        ItemAdapter item = new ItemAdapter(instance, methodName, className, resourceName, isActivity, params, paramArrays, returnType, modifiers);
        ReLoginListener reLoginListener = new ReLoginListener();
        reLoginListener.type = 1;
        reLoginListener.item = item;
        BaseLoginCallback.onRemoteEvent(reLoginListener);
    }

}
