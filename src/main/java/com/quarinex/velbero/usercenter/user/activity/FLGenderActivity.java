/*
 * Shows a two-option gender picker. The incoming "gender" extra marks the current choice, and
 * tapping either row marks that row, posts an FLGenderEvent through EventBus with the chosen value
 * and closes the screen. Views come from ButterKnife: they are bound in onCreateView and released
 * in onDestroy, so ivMale, ivFemale and titleBar are only usable between those two calls. Each
 * lifecycle and handler method ends by reporting its class, method name, arguments and return type
 * to Monitor; onResume uses onMonitorEnter and onPause uses onMonitorExit.
 */
package com.quarinex.velbero.usercenter.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.usercenter.user.event.FLGenderEvent;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

import route.Route;

import com.quarinex.component.eventbus.EventBus;

@Route(path = "sxgender")
public class FLGenderActivity extends BaseActivity {


    /**
     * Intent extra key read in initData; its value must equal MALE_VALUE or FEMALE_VALUE to
     * preselect a row.
     */
    public static final String GENDER_EXTRA_KEY = "gender";
    /**
     * Gender codes are strings, not ints: "2" for male and "1" for female, and the same strings
     * are sent back in FLGenderEvent.
     */
    public static final String MALE_VALUE = "2";
    public static final String FEMALE_VALUE = "1";

    @BindView(R.id.iv_male)
    ImageView ivMale;
    @BindView(R.id.iv_female)
    ImageView ivFemale;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_gender;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binding must come before setDefaultTitle because titleBar stays null until ButterKnife
        // fills it; the returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "性别");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        // getExtras() is null when the intent carries no extras, so the null check covers launches
        // without a current gender.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String gender = bundle.getString(GENDER_EXTRA_KEY);
            // Example: gender "2" shows ivMale and "1" shows ivFemale; an empty, missing or other
            // value such as "0" changes neither mark.
            if (!TextUtils.isEmpty(gender)) {
                if (gender.equals(MALE_VALUE)) {
                    ivMale.setVisibility(View.VISIBLE);
                } else if (gender.equals(FEMALE_VALUE)) {
                    ivFemale.setVisibility(View.VISIBLE);
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreateView never ran, and unbind must run at most once because the
        // binding throws on a second call.
        if (unbinder != null) {
            unbinder.unbind();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @OnClick({R.id.rl_male, R.id.rl_female})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Picking a row shows its mark and hides the other, so only one mark is visible while the
        // activity finishes.
        if (id == R.id.rl_male) {
            ivMale.setVisibility(View.VISIBLE);
            ivFemale.setVisibility(View.INVISIBLE);
            // Posted before finish(), so the choice leaves this screen through the event bus
            // rather than through an activity result.
            EventBus.post(new FLGenderEvent(provideId(), MALE_VALUE));
        } else if (id == R.id.rl_female) {
            ivFemale.setVisibility(View.VISIBLE);
            ivMale.setVisibility(View.INVISIBLE);
            EventBus.post(new FLGenderEvent(provideId(), FEMALE_VALUE));
        }
        // finish() sits outside both branches, so a single tap always closes the screen; the
        // picker never stays open for a second change.
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity", "onViewClicked", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause use paired enter and exit calls, unlike the other methods, which
        // use onMonitorMethod.
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}
