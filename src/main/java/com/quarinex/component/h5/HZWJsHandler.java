/*
 * Runs commands that arrive from an H5 page as JSON against native code by reflection. handleJs
 * parses the request into JsRequest and validates it and its JsParam entries. It copies the typed
 * parameters into one Bundle, then builds an argument list from comma-separated type codes, where
 * t, c and b stand for the caller's target, its Context and that Bundle. The method is looked up
 * on the target itself for "self", or on a new instance of a named IJsMethod class, and only if
 * IJsMethod declares that exact signature. The IJsMethod implementations here mostly check their
 * inputs and forward to the target when it is a KidH5Fragment, and do nothing otherwise.
 */
package com.quarinex.component.h5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.quarinex.component.remindmsg.local.LocalCalendarResponse;
import com.quarinex.component.router.RouterParams;
import com.trello.rxlifecycle2.LifecycleProvider;

import contract.ViewContract.LoadingBaseView;
import interceptor.Interceptor;

import app.AppHolder;

import en.WxResponseListener;

import app.util.CommonUtils;
import app.util.ItemAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HZWJsHandler implements IJsMethod, WxResponseListener {

    /**
     * Value of targetClass that makes handleJs call the method on the passed target instead of
     * loading a class by name.
     */
    private static final String TARGET_CLASS_SELF = "self";
    private static final String TYPE_S="s";
    private static final String TYPE_I="i";
    private static final String TYPE_F="f";
    private static final String TYPE_D="d";
    private static final String TYPE_T="t";
    private static final String TYPE_B="b";
    private static final String TYPE_C="c";

    /**
     * Maps the one-letter codes used in methodArgsTypes and parmClass to classes. getMethod
     * matches parameter types exactly, so code c finds only a method declared with a Context
     * parameter, not one declared with an Activity parameter.
     */
    private static Map<String, Class<?>> paramTypes = new HashMap<>();

    static {
        paramTypes.put(TYPE_S, String.class);
        paramTypes.put(TYPE_I, Integer.class);
        paramTypes.put(TYPE_F, Float.class);
        paramTypes.put(TYPE_D, Double.class);
        paramTypes.put(TYPE_T, Object.class);
        paramTypes.put(TYPE_B, Bundle.class);
        paramTypes.put(TYPE_C, Context.class);
    }

    private HZWJsHandler() {
    }


    /**
     * Returns the invoked method's result, or null for a void method. It also returns null when
     * context or js is missing, when the request is invalid, when the named class does not
     * implement IJsMethod, or when one of the caught exceptions occurs; exceptions outside that
     * list reach the caller. Example:
     * {"targetClass":"self","methodName":"openRouter","methodArgsTypes":"c,b","parm":[{"parmClass":"s","parmKey":"key_router_cmd","parmValue":"home"}]}
     * builds a Bundle with key_router_cmd=home and calls target.openRouter(context, bundle).
     */
    public static Object handleJs(Object target, Context context, String js){
        if(context==null||TextUtils.isEmpty(js)){
            return null;
        }
        try {
            JsRequest jsRequest = JSON.parseObject(js, JsRequest.class);
            if(!jsRequest.isValid()){
                return null;
            }
            Bundle bundle =new Bundle();
            String targetClass = jsRequest.getTargetClass();
            String methodName = jsRequest.getMethodName();
            List<JsParam> parms = jsRequest.getParm();
            // Only codes s, i, f and d are copied, so params with codes t, b or c pass validation
            // but are skipped here. A later param with the same key overwrites an earlier one in
            // the Bundle.
            if(parms!=null&&!parms.isEmpty()){
                for (JsParam parm : parms) {
                    String parmClass = parm.getParmClass();
                    if(TYPE_S.equals(parmClass)){
                        bundle.putString(parm.getParmKey(),parm.getParmValue());
                    }else if(TYPE_I.equals(parmClass)){
                        // isValid accepts digits only, so "-3" is rejected before this point. A
                        // value such as "99999999999" passes that check but overflows int here,
                        // and the NumberFormatException is caught so handleJs returns null.
                        bundle.putInt(parm.getParmKey(),Integer.parseInt(parm.getParmValue()));
                    }else if(TYPE_F.equals(parmClass)){
                        bundle.putFloat(parm.getParmKey(),Float.parseFloat(parm.getParmValue()));
                    }else if(TYPE_D.equals(parmClass)){
                        bundle.putDouble(parm.getParmKey(),Double.parseDouble(parm.getParmValue()));
                    }
                }
            }
            // An absent or empty methodArgsTypes gives a zero-length array, so a method with no
            // parameters is looked up.
            String[] methodArgsTypes = jsRequest.getMethodArgsTypesAsArray();
            int argsLength = methodArgsTypes.length;
            Object[] initargs = new Object[argsLength];
            Class[] argsClassType=new Class[argsLength];
            // Only codes t, c and b fill their argument slot. For s, i, f and d the slot stays
            // null, while the parameter type is still the boxed class taken from paramTypes.
            for (int i=0;i<argsLength;i++) {
                String type = methodArgsTypes[i];
                Class<?> cls = paramTypes.get(type);
                argsClassType[i]=cls;
                if(TYPE_T.equals(type)){
                    initargs[i]=target;
                }else if(TYPE_C.equals(type)){
                    initargs[i]=context;
                }else if(TYPE_B.equals(type)){
                    initargs[i]= bundle;
                }
            }
            boolean isSelf = TARGET_CLASS_SELF.equals(targetClass);
            Class<?> clazz;
            if (isSelf) {
                clazz = target.getClass();
            } else {
                // Passing false loads the class without running its static initialisers; they run
                // when the class is instantiated below.
                clazz = Class.forName(targetClass, false, HZWJsHandler.class.getClassLoader());
                // A loaded class that does not implement IJsMethod ends the call with null before
                // any instance is made.
                if (!IJsMethod.class.isAssignableFrom(clazz)) {
                    return null;
                }
            }
            // only methods of the IJsMethod bridge may be called, on the target as on other classes
            IJsMethod.class.getMethod(methodName, argsClassType);
            // A named class is instantiated on every call through its no-argument constructor, so
            // no instance state carries over between calls. A class without that constructor ends
            // in NoSuchMethodException and a null result.
            Object object=isSelf?target:clazz.getDeclaredConstructor().newInstance();
            // Resolved on the concrete class with the same exact parameter types; getMethod finds
            // public methods only, inherited ones included.
            Method declaredMethod = clazz.getMethod(methodName, argsClassType);
            if (!Modifier.isPublic(declaredMethod.getModifiers())) {
                declaredMethod.setAccessible(true);
            }

            // An exception thrown inside the invoked method arrives wrapped in
            // InvocationTargetException and is swallowed by the catch below, so the caller sees
            // null.
            return declaredMethod.invoke(object, initargs);
        }catch (JSONException
                | InstantiationException
                | InvocationTargetException
                | NoSuchMethodException
                | IllegalAccessException
                | ClassNotFoundException
                | NumberFormatException e){
            // reflection or parsing failed: nothing to return
        }
        return null;
    }


    /*************以下为IJsMethod的各方法************/
    @Override
    public void openRouter(Context context, Bundle bundle) {
        // Needs a non-empty key_router_cmd. The whole Bundle, including that key, is handed to the
        // app router together with the command.
        if(context==null||bundle==null){
            return;
        }
        String routerCmd = bundle.getString("key_router_cmd");
        if(TextUtils.isEmpty(routerCmd)){
            return;
        }
        if(AppHolder.getInstance()!=null&&AppHolder.getInstance().getRouter()!=null){
            AppHolder.getInstance().getRouter().openRoute(context,routerCmd,bundle);
        }

    }

    @Override
    public void openInterrupter(Object target, Bundle bundle) {
        // Only a LoadingBaseView target is handled; any other target, null included, is ignored.
        // The key_router_link value goes to the app interceptor together with a final step that
        // opens the link as a URL through the kwh5 route.
        if(target instanceof LoadingBaseView){
            String routerLink = bundle.getString("key_router_link");
            if(TextUtils.isEmpty(routerLink)){
                return;
            }
            if(AppHolder.getInstance()!=null&&AppHolder.getInstance().getInterceptor()!=null){
                AppHolder.getInstance().getInterceptor().intercept((LoadingBaseView) target,routerLink,null,new Interceptor() {
                    @Override
                    public boolean intercept(LoadingBaseView currentView, final String routerLink, String routerCmd, Interceptor next) {
                        if(AppHolder.getInstance()!=null&&AppHolder.getInstance().getRouter()!=null){
                            RouterParams kwroute = new RouterParams();
                            kwroute.setUrl(routerLink);
                            AppHolder.getInstance().getRouter().openRoute(currentView.provideContext(), "kwh5", kwroute.build());
                            return true;
                        }
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public void controlFunction(Object target, Bundle bundle) {
        if(target==null ||bundle==null){
            return;
        }
        // The forwarding methods below share one shape. They return on a null target, and some
        // also on a null Bundle. They act only when the target is a KidH5Fragment, passing the
        // target back to it as the first argument.
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).controlFunction(target,bundle);
        }

    }

    @Override
    public void controlCopyText(Object target, Bundle bundle) {
        if(target==null ||bundle==null){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).controlCopyText(target,bundle);
        }
    }

    @Override
    public void controlRightAction(Object target, Bundle bundle) {
        if(target==null ||bundle==null){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).controlRightAction(target,bundle);
        }
    }


    @Override
    public void invokeAppShare(Object target) {
        // Forwards with a null Bundle. The two-argument form checks only the target, so the
        // fragment receives that null.
        invokeAppShare(target,null);
    }

    @Override
    public void invokeAppShare(Object target, Bundle bundle) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).invokeAppShare(target,bundle);
        }
    }

    @Override
    public void controlCalendar(Context context, Bundle bundle) {
        if(context==null||bundle==null){
            return;
        }
        // The data value holds JSON for LocalCalendarResponse. Nothing is inserted unless it
        // parses to a response that has data.
        String data = bundle.getString("data");
        LocalCalendarResponse response = JSON.parseObject(data, LocalCalendarResponse.class);
        if(response==null||response.getData()==null){
            return;
        }
        ItemAdapter.insertCalendarEvents(context,response);
    }


    @Override
    public void closeSelf(Object target) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).closeSelf(target);
        }
    }

    @Override
    public void kwInsertTrackRecord(Context ctx, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String data = bundle.getString("data");
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (AppHolder.getInstance() != null && AppHolder.getInstance().getTrackClient() != null) {
            // The data value becomes the tracking client's user id, and no other Bundle key is
            // read.
            AppHolder.getInstance().getTrackClient().setUserId(data);
        }
    }

    @Override
    public void kwLocalNotification(Object target, Bundle bundle) {
        if(target==null ||bundle==null){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).kwLocalNotification(target,bundle);
        }
    }

    @Override
    public void kwCallPhone(Object target, Bundle bundle) {
        if(target==null ||bundle==null){
            return;
        }
        // Unlike most forwarders, this one also requires a non-empty phone value before
        // forwarding.
        String phone = bundle.getString("phone");
        if(TextUtils.isEmpty(phone)){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).kwCallPhone(target,bundle);
        }
    }

    @Override
    public void kwSaveImageWithBase64(Object target, Bundle extra) {
        if(target==null ||extra==null){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).kwSaveImageWithBase64(target,extra);
        }
    }


    @Override
    public void kwControlLeftButton(Object target, Bundle extra) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).kwControlLeftButton(target,extra);
        }
    }

    @Override
    public void kwRefreshStoreCookie(Object target, Bundle extra) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).kwRefreshStoreCookie(target,extra);
        }
    }

    @Override
    public void kwOpenAr(Object target, Bundle extra) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).kwOpenAr(target,extra);
        }
    }


    @Override
    public void kwDownloadPic(Context context, Bundle bundle) {
        if(bundle==null ||context==null){
            return;
        }
        // Requires a Context that is both an Activity and a LifecycleProvider; any other Context
        // is ignored. The url value is passed on unchecked.
        if(context instanceof Activity&& context instanceof LifecycleProvider){
            LifecycleProvider lifeProvider = (LifecycleProvider) context;
            String downUrl = bundle.getString("url");
            CommonUtils.downloadImageWithPermission((Activity) context, lifeProvider, downUrl);
        }
    }

    @Override
    public String getItem(Object target, Bundle bundle) {
        if(target==null ){
            return null;
        }
        String res = null;
        // Stays null when the target is not a KidH5Fragment.
        if (target instanceof KidH5Fragment){
            res = ((KidH5Fragment) target).getItem(target,bundle);
        }
        return res;
    }

    @Override
    public void setItem(Object target, Bundle bundle) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).setItem(target,bundle);
        }
    }

    @Override
    public void kwWebViewScreenshot(Object target) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).kwWebViewScreenshot(target);
        }
    }

    @Override
    public void kwLogout(Object target) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).kwLogout(target);
        }
    }

    @Override
    public void selectStore(Object target, Bundle bundle) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).selectStore(target,bundle);
        }
    }

    @Override
    public void openMiniProgramWithUserName(Object target, Bundle bundle) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).openMiniProgramWithUserName(target,bundle);
        }
    }

    @Override
    public void hideNavigationBar(Object target, Bundle bundle) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).hideNavigationBar(target,bundle);
        }
    }

    @Override
    public void openWeiXin(Object target, Bundle bundle) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).openWeiXin(target,bundle);
        }
    }

    @Override
    public void openKnowledgeBox(Object target, Bundle bundle) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).openKnowledgeBox(target,bundle);
        }
    }

    @Override
    public void saveHistoryPoolID(Object target, Bundle bundle) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).saveHistoryPoolID(target,bundle);
        }
    }

    @Override
    public void clearActivityID(Object target, Bundle bundle) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).clearActivityID(target,bundle);
        }
    }

    @Override
    public String getActivityID(Object target, Bundle bundle) {
        if(target==null){
            // Gives an empty string rather than null when there is no fragment to ask.
            return "";
        }
        if (target instanceof KidH5Fragment){
            return ((KidH5Fragment) target).getActivityID(target,bundle);
        }
        return "";
    }

    @Override
    public void initiateRefresh(Object target, Bundle bundle) {
        if(target==null ){
            return;
        }
        if (target instanceof KidH5Fragment){
            ((KidH5Fragment) target).initiateRefresh(target,bundle);
        }
    }
    @Override
    public String invokeKnowledgeLibrary(Object target, Bundle bundle){
        if(target==null){
            // The result is the string "false", not a boolean, when no fragment can answer.
            return "false";
        }
        if (target instanceof KidH5Fragment){
            return ((KidH5Fragment) target).invokeKnowledgeLibrary(target,bundle);
        }
        return "false";
    }
    /*****************内部类************************/
    public static class JsRequest {
        /**
         * Separates type codes, so "t,b" describes a method taking the target and then a Bundle.
         */
        private static final String ARG_SEPARATOR = ",";
        private String targetClass;
        private String methodName;
        //目前只做预留,暂未用中
        private String methodType;
        /**
         * Comma-separated type codes that give the invoked method's parameter list in order.
         */
        private String methodArgsTypes;
        /**
         * Parameters that handleJs converts and copies into the Bundle supplied for code b.
         */
        private List<JsParam> parm;

        public String getTargetClass() {
            return targetClass;
        }

        public void setTargetClass(String targetClass) {
            this.targetClass = targetClass;
        }

        public String getMethodType() {
            return methodType;
        }

        public void setMethodType(String methodType) {
            this.methodType = methodType;
        }

        public String getMethodName() {
            return methodName;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }

        /**
         * String.split drops trailing empty pieces, so "t,b," yields two codes. "t,,b" yields an
         * empty middle code, which isValid rejects because it is not a paramTypes key.
         */
        public String[] getMethodArgsTypesAsArray(){
            if(TextUtils.isEmpty(methodArgsTypes)){
                return new String[]{};
            }
            return methodArgsTypes.split(ARG_SEPARATOR);
        }

        public void setMethodArgsTypes(String methodArgsTypes) {
            this.methodArgsTypes = methodArgsTypes;
        }

        public List<JsParam> getParm() {
            // Lets callers iterate without a null check; the empty list it returns is not stored
            // back into the field.
            return parm==null?new ArrayList<>():parm;
        }

        public void setParm(List<JsParam> parm) {
            this.parm = parm;
        }

        /**
         * True only when targetClass and methodName are non-empty, every type code is a paramTypes
         * key, and every param passes its own isValid. It does not check that the class or method
         * exists.
         */
        public boolean isValid(){
            if(TextUtils.isEmpty(targetClass)||TextUtils.isEmpty(methodName)){
                return false;
            }
            if(!TextUtils.isEmpty(methodArgsTypes)){
                for (String typeKey : methodArgsTypes.split(ARG_SEPARATOR)) {
                    if(paramTypes!=null&&!paramTypes.containsKey(typeKey)){
                        return false;
                    }
                }
            }
            if(parm!=null&&!parm.isEmpty()){
                for (JsParam param : parm) {
                    if(!param.isValid()){
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * One entry of the request's parm list: a type code, a Bundle key and a string value that
     * handleJs converts to the coded type.
     */
    public static class JsParam {
        private String parmClass;
        private String parmKey;
        private String parmValue;

        public String getParmClass() {
            return parmClass;
        }

        public void setParmClass(String parmClass) {
            this.parmClass = parmClass;
        }

        public String getParmKey() {
            return parmKey;
        }

        public void setParmKey(String parmKey) {
            this.parmKey = parmKey;
        }

        public String getParmValue() {
            return parmValue;
        }

        public void setParmValue(String parmValue) {
            this.parmValue = parmValue;
        }
        /**
         * Requires all three fields to be non-empty and the code to be known. Code i must be
         * digits only, so "42" passes while "-3" and "4.2" fail. Codes f and d must parse as a
         * double, so "2.5" and "1e3" pass. Codes s, t, b and c need no further check.
         */
        public boolean isValid(){
            if(TextUtils.isEmpty(parmClass)||TextUtils.isEmpty(parmKey)||TextUtils.isEmpty(parmValue)){
                return false;
            }
            if(paramTypes!=null&&!paramTypes.containsKey(parmClass)){
                return false;
            }
            if(TYPE_I.equals(parmClass)&&!TextUtils.isDigitsOnly(parmValue)){
                return false;
            }
            if(TYPE_F.equals(parmClass)||TYPE_D.equals(parmClass)){
                try {
                    Double.parseDouble(parmValue);
                } catch (NumberFormatException e) {
                    return false;
                }
            }
            return true;
        }
    }

}
