/*
 * Shows a bottom-anchored dialog with three linked wheels for picking a province, a city and a
 * district, and hands the chosen names and a combined code to a listener. newInstance stores the
 * starting names in the arguments, onCreate reads them, and onViewCreated fills the wheels with
 * placeholder rows. onActivityCreated then posts a load through uiHandler that finds the index of
 * each starting name and, via message 1, swaps in the real adapters. Turning a wheel runs
 * onChanged, which refills the wheels below it, and the confirm tap reads the current items of all
 * three wheels. Every method also passes its name, arguments and types to Monitor.
 */
package com.quarinex.velbero.ui.dialog;

import com.quarinex.component.dialog.KidDialogFragment;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarinex.velbero.R;
import com.quarinex.velbero.util.FLCommonUtils;
import com.quarinex.velbero.view.wheelview.OnWheelChangedListener;
import com.quarinex.velbero.view.wheelview.WheelView;
import com.quarinex.monitor.Monitor;
import wheeladapter.AbstractWheelAdapter;
import region.model.CityModel;
import region.model.DistrictModel;
import region.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the click listener for the confirm view and the change listener for all three
 * wheels, so one instance handles every user action.
 */
public class WheelDialog extends KidDialogFragment implements View.OnClickListener, OnWheelChangedListener {

    private final int style = 1;
    /**
     * Names of the current selection: seeded from the arguments, updated by the change handlers
     * and overwritten from the wheels on confirm.
     */
    private String province;
    private String city;
    private String area;
    /**
     * The codes are filled only on confirm, from the selected models.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Full region tree from FLCommonUtils; null until preLoadJson runs, and bindView indexes into
     * it.
     */
    private List<ProvinceModel> provinceList;
    /**
     * Positions of the starting names in provinceList, in that province's city list and in that
     * city's district list. A name that is not found leaves its index at its earlier value, which
     * is 0 at first.
     */
    private int provinceIndex;
    private int cityIndex;
    private int areaIndex;
    /**
     * Becomes true once bindView has put real data on the wheels; confirm taps are ignored before
     * that.
     */
    private boolean dataBound;

    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView areaWheel;
    private TextView confirmView;
    private OnAddressSelectedListener listener;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the dialog. The load runnable and message 1 both go through it, which keeps them in posting
     * order on that one thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is sent by loadRunnable after preLoadJson returns, so provinceList and the
            // indices are already set when bindView runs.
            if (msg.what == 1) {
                bindView();
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog$1",
                    "com.quarinex.velbero.ui.dialog.WheelDialog", "handleMessage", false, new Object[]{msg},
                    new Class[]{Message.class}, void.class, 0, "", "", "", "", "");
        }
    };

    /**
     * code joins the province, city and district codes with underscores.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(String province, String city, String area, String code);
    }

    public void setOnWheelListener(OnAddressSelectedListener listener) {
        this.listener = listener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "setOnWheelListener", false, new Object[]{listener},
                new Class[]{OnAddressSelectedListener.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Only the three names go into the arguments. The listener is held in a field, so a dialog
     * rebuilt from saved state has none until setOnWheelListener is called again.
     */
    public static WheelDialog newInstance(String province, String city, String area, OnAddressSelectedListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString("province", province);
        bundle.putString("city", city);
        bundle.putString("area", area);
        WheelDialog dialog = new WheelDialog();
        dialog.setArguments(bundle);
        dialog.setOnWheelListener(listener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "getInstance", true,
                new Object[]{province, city, area, listener},
                new Class[]{String.class, String.class, String.class, OnAddressSelectedListener.class},
                WheelDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and the bottom-dialog theme; setStyle has to run here, before the dialog is
        // built in onCreateDialog.
        setStyle(KidDialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog_Bottom);
        // Relies on the arguments set by newInstance; a dialog made with the bare constructor has
        // none, and getArguments() then returns null.
        Bundle args = getArguments();
        province = args.getString("province");
        city = args.getString("city");
        area = args.getString("area");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The minimum width is set to the screen width so the content
        // spans the whole bottom edge.
        View view = inflater.inflate(R.layout.fl_dialog_wheel, null, false);
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState},
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        provinceWheel = (WheelView) view.findViewById(R.id.wv_province);
        cityWheel = (WheelView) view.findViewById(R.id.wv_city);
        areaWheel = (WheelView) view.findViewById(R.id.wv_area);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);

        // Each wheel shows five rows at a time.
        provinceWheel.setVisibleItems(5);
        cityWheel.setVisibleItems(5);
        areaWheel.setVisibleItems(5);

        // The dialog itself listens to all three wheels, and onChanged tells them apart by
        // reference.
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        areaWheel.addChangingListener(this);
        confirmView.setOnClickListener(this);
        // Empty placeholder rows shown until the region data has been loaded
        List<ProvinceModel> fakeProvinceList = new ArrayList<>();
        List<CityModel> fakeCityList = new ArrayList<>();
        List<DistrictModel> fakeAreaList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            fakeProvinceList.add(new ProvinceModel());
            fakeCityList.add(new CityModel());
            fakeAreaList.add(new DistrictModel());
        }
        // These adapters last only until bindView replaces them with the loaded lists.
        provinceWheel.setViewAdapter(new ProvinceWheelAdapter(getActivity(), fakeProvinceList));
        cityWheel.setViewAdapter(new CityWheelAdapter(getActivity(), fakeCityList));
        areaWheel.setViewAdapter(new AreaWheelAdapter(getActivity(), fakeAreaList));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "onViewCreated", false,
                new Object[]{view, savedInstanceState},
                new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Moves the window to the bottom of the screen; the next lines apply the change and let a
        // tap outside close the dialog.
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "onCreateDialog", false,
                new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, Dialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Posting defers the load to a later turn of the handler's looper, so the dialog can first
        // show the placeholder rows. The load still runs on that looper's thread.
        uiHandler.post(loadRunnable);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "onActivityCreated", false,
                new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Loads and indexes the data, then queues message 1 so that bindView runs after this runnable
     * has finished.
     */
    private Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            preLoadJson();
            uiHandler.sendEmptyMessage(1);
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog$2",
                    "com.quarinex.velbero.ui.dialog.WheelDialog", "run", false, new Object[0], null, void.class,
                    0, "", "", "", "", "");
        }
    };

    /**
     * The search narrows level by level: the province name picks provinceIndex, then the city name
     * is looked up only in that province's cities, and the district only in that city's districts.
     * An empty name at any level sets that level and every level below it to 0. For example, a
     * province at position 3, a city at position 1 and an empty area give indices 3, 1 and 0.
     * Matching is exact string equality and stops at the first hit.
     */
    private void preLoadJson() {
        provinceList = FLCommonUtils.loadProvinceDatas(getActivity());
        if (TextUtils.isEmpty(province)) {
            provinceIndex = 0;
            cityIndex = 0;
            areaIndex = 0;
        } else {
            for (int i = 0, size = provinceList.size(); i < size; i++) {
                if (provinceList.get(i).getName().equals(province)) {
                    provinceIndex = i;
                    break;
                }
            }
            if (TextUtils.isEmpty(city)) {
                cityIndex = 0;
                areaIndex = 0;
            } else {
                // Uses provinceIndex from above, which keeps its old value if the province name
                // was not found.
                List<CityModel> cityList = provinceList.get(provinceIndex).getCityList();
                for (int i = 0, size = cityList.size(); i < size; i++) {
                    if (cityList.get(i).getName().equals(city)) {
                        cityIndex = i;
                        break;
                    }
                }
                if (TextUtils.isEmpty(area)) {
                    areaIndex = 0;
                } else {
                    List<DistrictModel> districtList = cityList.get(cityIndex).getDistrictList();
                    for (int i = 0, size = districtList.size(); i < size; i++) {
                        if (districtList.get(i).getName().equals(area)) {
                            areaIndex = i;
                            break;
                        }
                    }
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "preLoadJson", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Replaces the placeholder adapters with the real lists for the starting province and city,
     * then moves each wheel without animation. The wheels are positioned from outer to inner. If
     * setCurrentItem on the province wheel reports a change, onProvinceChanged resets the city and
     * area wheels, and the later lines then set them back to the starting city and district.
     */
    private void bindView() {
        provinceWheel.setViewAdapter(new ProvinceWheelAdapter(getActivity(), provinceList));
        cityWheel.setViewAdapter(new CityWheelAdapter(getActivity(), provinceList.get(provinceIndex).getCityList()));
        areaWheel.setViewAdapter(new AreaWheelAdapter(getActivity(), provinceList.get(provinceIndex).getCityList().get(cityIndex).getDistrictList()));
        provinceWheel.setCurrentItem(provinceIndex, false);
        cityWheel.setCurrentItem(cityIndex, false);
        areaWheel.setCurrentItem(areaIndex, false);
        // Set last, so confirm reads the wheels only once they hold real items.
        dataBound = true;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "bindView", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * 省选择被改变
     */
    private void onProvinceChanged(WheelView wheel, int newValue) {
        // newValue indexes whichever adapter the wheel holds at this moment, placeholder or real.
        ProvinceModel provinceModel = (ProvinceModel) ((AbstractWheelAdapter) wheel.getViewAdapter()).getItem(newValue);
        String text = provinceModel.getName();
        // Rows without a name, such as the placeholders, change nothing. Otherwise the city wheel
        // gets this province's cities and jumps to the first one, whose districts the area wheel gets
        // (a city wheel already at 0 reports no change).
        if (!TextUtils.isEmpty(text)) {
            province = text;
            cityWheel.setViewAdapter(new CityWheelAdapter(getActivity(), provinceModel.getCityList()));
            cityWheel.setCurrentItem(0);
            onCityChanged(cityWheel, 0);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "onProvinceChanged", false,
                new Object[]{wheel, new Integer(newValue)}, new Class[]{WheelView.class, int.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * 市选择被改变
     */
    private void onCityChanged(WheelView wheel, int newValue) {
        // Refills the area wheel with this city's districts and moves it to the first row. The
        // area name itself changes only through onAreaChanged, when the wheel reports a change.
        CityModel cityModel = (CityModel) ((AbstractWheelAdapter) wheel.getViewAdapter()).getItem(newValue);
        String text = cityModel.getName();
        if (!TextUtils.isEmpty(text)) {
            city = text;
            areaWheel.setViewAdapter(new AreaWheelAdapter(getActivity(), cityModel.getDistrictList()));
            areaWheel.setCurrentItem(0);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "onCityChanged", false,
                new Object[]{wheel, new Integer(newValue)}, new Class[]{WheelView.class, int.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * 区域选择被改变
     */
    private void onAreaChanged(WheelView wheel, int newValue) {
        DistrictModel districtModel = (DistrictModel) ((AbstractWheelAdapter) wheel.getViewAdapter()).getItem(newValue);
        String text = districtModel.getName();
        // A nameless row leaves area as it was.
        if (!TextUtils.isEmpty(text)) {
            area = text;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "onAreaChanged", false,
                new Object[]{wheel, new Integer(newValue)}, new Class[]{WheelView.class, int.class}, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Wheels are told apart by identity. Any wheel that is neither the province wheel nor the
        // city wheel is treated as the area wheel.
        if (wheel == provinceWheel) {
            onProvinceChanged(wheel, newValue);
        } else if (wheel == cityWheel) {
            onCityChanged(wheel, newValue);
        } else {
            onAreaChanged(wheel, newValue);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "onChanged", false,
                new Object[]{wheel, new Integer(oldValue), new Integer(newValue)},
                new Class[]{WheelView.class, int.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onClick(View v) {
        // Before bindView has run, a confirm tap neither reports a result nor closes the dialog.
        // Any other view routed here just dismisses it.
        if (v.getId() == R.id.tv_confirm) {
            if (dataBound) {
                // Reads the items under each wheel's current position rather than the tracked
                // names, so the result matches what the wheels show.
                ProvinceModel provinceModel = (ProvinceModel) ((AbstractWheelAdapter) provinceWheel.getViewAdapter()).getItem(provinceWheel.getCurrentItem());
                CityModel cityModel = (CityModel) ((AbstractWheelAdapter) cityWheel.getViewAdapter()).getItem(cityWheel.getCurrentItem());
                DistrictModel districtModel = (DistrictModel) ((AbstractWheelAdapter) areaWheel.getViewAdapter()).getItem(areaWheel.getCurrentItem());
                province = provinceModel.getName();
                provinceCode = provinceModel.getCode();
                city = cityModel.getName();
                cityCode = cityModel.getCode();
                area = districtModel.getName();
                areaCode = districtModel.getCode();
                if (listener != null) {
                    // The underscore join turns codes A, B and C into A_B_C. The listener is
                    // optional.
                    listener.onAddressSelected(province, city, area, provinceCode + "_" + cityCode + "_" + areaCode);
                }
                // dismissAllowingStateLoss also dismisses after the host has already saved its
                // state.
                dismissAllowingStateLoss();
            }
        } else {
            dismissAllowingStateLoss();
        }
        Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "onClick", false, new Object[]{v},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (uiHandler != null) {
            // Drops the load and the bind if they have not run yet.
            uiHandler.removeCallbacks(loadRunnable);
            uiHandler.removeMessages(1);
        }
        // Listeners are removed and the wheels cleared only after the handler queue has been
        // emptied, since a pending bindView would otherwise reach the nulled wheels.
        provinceWheel.removeChangingListener(this);
        cityWheel.removeChangingListener(this);
        areaWheel.removeChangingListener(this);
        provinceWheel = null;
        cityWheel = null;
        areaWheel = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "onDestroy", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible reports an enter to Monitor, and becoming hidden reports an exit.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                    "com.quarinex.velbero.ui.dialog.WheelDialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                "com.quarinex.velbero.ui.dialog.WheelDialog", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // An exit is reported only when the fragment is not hidden and its user-visible hint is
        // set.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                    "com.quarinex.velbero.ui.dialog.WheelDialog", "onPause", false, new Object[0], null, void.class,
                    0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An enter is reported only when the fragment is not hidden and its user-visible hint is
        // set.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                    "com.quarinex.velbero.ui.dialog.WheelDialog", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports an enter when the hint turns on while resumed and an exit when it turns off
        // while resumed. Nothing is reported when the fragment is not resumed.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                    "com.quarinex.velbero.ui.dialog.WheelDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                    "", "", "", "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.WheelDialog",
                    "com.quarinex.velbero.ui.dialog.WheelDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                    "", "", "", "", "");
        }
    }

    /**
     * Labels each province row with the model's name.
     */
    static class ProvinceWheelAdapter extends AbstractWheelAdapter<ProvinceModel> {

        public ProvinceWheelAdapter(Context context, List<ProvinceModel> items) {
            super(context, items);
        }

        /**
         * Receives the model itself rather than a position, and returns its name as the row text.
         */
        @Override
        protected CharSequence getItemText(ProvinceModel index) {
            String name = index.getName();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog$ProvinceWheelAdapter",
                    "com.quarinex.velbero.ui.dialog.WheelDialog", "getItemText", false, new Object[]{index},
                    new Class[]{ProvinceModel.class}, CharSequence.class, 0, "", "", "", "", "");
            return name;
        }
    }

    /**
     * Labels each city row with the model's name, in the same way as ProvinceWheelAdapter.
     */
    static class CityWheelAdapter extends AbstractWheelAdapter<CityModel> {

        public CityWheelAdapter(Context context, List<CityModel> items) {
            super(context, items);
        }

        @Override
        protected CharSequence getItemText(CityModel index) {
            String name = index.getName();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog$CityWheelAdapter",
                    "com.quarinex.velbero.ui.dialog.WheelDialog", "getItemText", false, new Object[]{index},
                    new Class[]{CityModel.class}, CharSequence.class, 0, "", "", "", "", "");
            return name;
        }
    }

    /**
     * Labels each district row with the model's name, in the same way as ProvinceWheelAdapter.
     */
    static class AreaWheelAdapter extends AbstractWheelAdapter<DistrictModel> {

        public AreaWheelAdapter(Context context, List<DistrictModel> items) {
            super(context, items);
        }

        @Override
        protected CharSequence getItemText(DistrictModel index) {
            String name = index.getName();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.WheelDialog$AreaWheelAdapter",
                    "com.quarinex.velbero.ui.dialog.WheelDialog", "getItemText", false, new Object[]{index},
                    new Class[]{DistrictModel.class}, CharSequence.class, 0, "", "", "", "", "");
            return name;
        }
    }
}
