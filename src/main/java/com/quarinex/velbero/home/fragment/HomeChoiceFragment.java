/*
 * Hosts a single child fragment, chosen once by AppUtils.isQzc(), inside R.id.container, and
 * reports visibility changes to Monitor. Becoming visible passes through onMonitorEnter and
 * becoming invisible through onMonitorExit, with three routes in: the hidden flag, pause/resume,
 * and the user-visible hint. The pause/resume and hint checks are guarded so that each route
 * reports only the transition it actually causes.
 */
package com.quarinex.velbero.home.fragment;

import android.os.Bundle;

import com.quarinex.velbero.home.R;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.monitor.Monitor;

import route.Route;

@Route(path = "nrmall")
public class HomeChoiceFragment extends BaseFragment {

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // When isQzc() is false the child is StoreFragment.newInstance(5); when it is true the
        // child is MallFragment.newInstance().
        BaseFragment child;
        if (!AppUtils.isQzc()) {
            child = StoreFragment.newInstance(5);
        } else {
            child = MallFragment.newInstance();
        }

        // commitAllowingStateLoss does not throw if the host state has already been saved, but the
        // add can then be lost on restore.
        getChildFragmentManager().beginTransaction().add(R.id.container, child).commitAllowingStateLoss();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeChoiceFragment","com.quarinex.velbero.home.fragment.HomeChoiceFragment","onCreateView",false,new Object[]{savedInstanceState},new Class[]{Bundle.class},void.class,0,"","","","","");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeChoiceFragment","com.quarinex.velbero.home.fragment.HomeChoiceFragment","initData",false,new Object[]{},null,void.class,0,"","","","","");

    }

    @Override
    public int getLayoutId() {
        // The layout id is held in a local so Monitor is called before the value is returned.
        int home_choice_fragment = R.layout.home_choice_fragment;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeChoiceFragment","com.quarinex.velbero.home.fragment.HomeChoiceFragment","getLayoutId",false,new Object[]{},null,int.class,0,"","","","","");
        return home_choice_fragment;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden false reports enter and hidden true reports exit, so show then hide gives one
        // enter then one exit.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.home.fragment.HomeChoiceFragment","com.quarinex.velbero.home.fragment.HomeChoiceFragment","onHiddenChanged",false,new Object[]{new Boolean(hidden)},new Class[]{boolean.class},void.class,0,"","","","","");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.home.fragment.HomeChoiceFragment","com.quarinex.velbero.home.fragment.HomeChoiceFragment","onHiddenChanged",false,new Object[]{new Boolean(hidden)},new Class[]{boolean.class},void.class,0,"","","","","");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Exit is reported on pause only while the fragment is shown and hinted visible, since a
        // hidden fragment already reported its exit.
        if ((!isHidden()) && getUserVisibleHint() ) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.home.fragment.HomeChoiceFragment","com.quarinex.velbero.home.fragment.HomeChoiceFragment","onPause",false,new Object[]{},null,void.class,0,"","","","","");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if ((!isHidden()) && getUserVisibleHint()  ) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.home.fragment.HomeChoiceFragment","com.quarinex.velbero.home.fragment.HomeChoiceFragment","onResume",false,new Object[]{},null,void.class,0,"","","","","");
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // The super call comes first so getUserVisibleHint() returns the new value. When not
        // resumed nothing is reported, leaving onResume to report entry.
        if (getUserVisibleHint()  &&  isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.home.fragment.HomeChoiceFragment","com.quarinex.velbero.home.fragment.HomeChoiceFragment","setUserVisibleHint",false,new Object[]{new Boolean(visible)},new Class[]{boolean.class},void.class,0,"","","","","");
        } else if ( !getUserVisibleHint()&&  isResumed() ) {
            //表示隐藏了
            Monitor.onMonitorExit(this, "com.quarinex.velbero.home.fragment.HomeChoiceFragment","com.quarinex.velbero.home.fragment.HomeChoiceFragment","setUserVisibleHint",false,new Object[]{new Boolean(visible)},new Class[]{boolean.class},void.class,0,"","","","","");
        }
    }
}
