/*
 * Feeds each fragment lifecycle callback into a subject so that RxLifecycle transformers can end
 * streams at a chosen stage, and forwards activity results to a subject the caller supplies. The
 * show override adds the fragment through the caller's manager with a state-loss commit, then
 * reports the call to Monitor. Monitor enter and exit reports come from onResume and onPause,
 * onHiddenChanged and setUserVisibleHint. The resume, pause and hint hooks report only when the
 * fragment is not hidden, has a true user visible hint and is resumed.
 */
package com.quarinex.component.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.quarinex.monitor.Monitor;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import app.share.ActivityResult;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * Base dialog fragment whose show commits with state loss allowed. Its visibility hooks report
 * enter/exit to Monitor.
 */
public class KidDialogFragment extends DialogFragment implements LifecycleProvider<FragmentEvent> {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a transformer bound
     * partway through the lifecycle still sees the current stage.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Receives this fragment's activity results; only the last bound subject is fed.
     */
    private PublishSubject<ActivityResult> activityResultSubject;

    @Override
    public Observable<FragmentEvent> lifecycle() {
        // hide() wraps the subject so that callers get a plain Observable and cannot cast it back
        // to push events of their own.
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        // The returned transformer completes the upstream when lifecycleSubject emits the given
        // event; for example, bindUntilEvent(DESTROY_VIEW) ends a stream as onDestroyView runs.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment pairs the latest event with its opposite: a stream bound after START ends
        // at STOP, and one bound after CREATE_VIEW ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * Feeds the results that reach onActivityResult into subject and returns it.
     */
    public Observable<ActivityResult> bindLifeActivityResult(PublishSubject<ActivityResult> subject) {
        // Replaces any subject bound earlier; the old subject gets no further results and is not
        // completed.
        this.activityResultSubject = subject;
        return subject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null until bindLifeActivityResult is called, so any result that arrives before
        // then is dropped.
        if (activityResultSubject != null) {
            activityResultSubject.onNext(new ActivityResult(requestCode, resultCode, data));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onStop() {
        // Teardown events go out before the super call, while setup events go out after it, so
        // bound streams stop before the fragment leaves its current state.
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The base call gets a null manager and anything it throws is dropped. The real add is
            // done below with the caller's manager.
            super.show((FragmentManager) null, tag);
        } catch (Exception e) {
        }

        // manager must not be null here, or beginTransaction throws NullPointerException.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Committing with state loss allowed means showing after the host has saved its state does
        // not throw IllegalStateException. The add may then be lost on recreation.
        ft.commitAllowingStateLoss();
        // Runs after commitAllowingStateLoss has only scheduled the add, so the report can come
        // before the dialog is attached. It passes the arguments and their parameter types.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.KidDialogFragment",
                "com.quarinex.velbero.ui.dialog.KidDialogFragment", "show", false, new Object[]{manager, tag},
                new Class[]{FragmentManager.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The return keeps the two reports exclusive.
        if (!hidden) {
            // A hidden value of false means the fragment has just been shown, so that case reports
            // enter and a true value reports exit.
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.KidDialogFragment",
                    "com.quarinex.velbero.ui.dialog.KidDialogFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.KidDialogFragment",
                "com.quarinex.velbero.ui.dialog.KidDialogFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
        // Same visibility test as onResume, so every enter gets a matching exit.
        if (!isHidden()) {
            // A false hint means onResume sent no enter, so no exit is sent here either.
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.KidDialogFragment",
                    "com.quarinex.velbero.ui.dialog.KidDialogFragment", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        // Enter is sent only if the fragment is both not hidden and hinted visible; otherwise
        // nothing is reported.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.KidDialogFragment",
                    "com.quarinex.velbero.ui.dialog.KidDialogFragment", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When not resumed, onResume and onPause send the reports instead.
        if (getUserVisibleHint() && isResumed()) {
            // A hint set to true while the fragment is resumed reports enter.
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.KidDialogFragment",
                    "com.quarinex.velbero.ui.dialog.KidDialogFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        // A hint set to false while the fragment is resumed reports exit. Either value set while
        // it is not resumed reports nothing.
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.KidDialogFragment",
                    "com.quarinex.velbero.ui.dialog.KidDialogFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

}
