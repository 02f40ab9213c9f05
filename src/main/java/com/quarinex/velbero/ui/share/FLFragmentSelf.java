/*
 * A fragment for a share panel. It inflates a fixed layout, wires five share buttons and one
 * cancel button, and turns each share tap into a fixed string key pushed into a BehaviorSubject
 * supplied from outside through bindKeySubject. Cancel closes the parent fragment when that parent
 * is a KwShareStubFragment. Each non-lifecycle method reports its call to Monitor.onMonitorMethod.
 * The lifecycle hooks report enter and exit events by combining the hidden state, the user-visible
 * hint and the resumed state.
 */
package com.quarinex.velbero.ui.share;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.kwmoduleshare.fragment.KwShareStubFragment;
import com.quarinex.monitor.Monitor;

import app.share.ShareConfig;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;

public class FLFragmentSelf extends BaseFragment implements ShareConfig.ShareDataSource {
   /**
    * Set only by bindKeySubject and read by the share listeners at tap time, so a subject must be
    * bound before any share button is tapped; otherwise onNext is called on null.
    */
   private BehaviorSubject<String> shareClickSubject;

   /**
    * Returns a new fragment with no arguments bundle; its only outside configuration is the
    * subject later passed to bindKeySubject.
    */
   public static FLFragmentSelf getInstance() {
      FLFragmentSelf fragment = new FLFragmentSelf();
      Monitor.onMonitorMethod((Object)null, "com.quarinex.velbero.ui.share.FLFragmentSelf", "com.quarinex.velbero.ui.share.FLFragmentSelf", "getInstance", true, new Object[0], (Class[])null, FLFragmentSelf.class, 0, "", "", "", "", "");
      return fragment;
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle bundle) {
      // The superclass runs first, then bindView attaches listeners to the view hierarchy that was
      // just created.
      super.onViewCreated(view, bundle);
      this.bindView(view);
      Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLFragmentSelf", "com.quarinex.velbero.ui.share.FLFragmentSelf", "onViewCreated", false, new Object[]{view, bundle}, new Class[]{View.class, Bundle.class}, Void.TYPE, 0, "", "", "", "", "");
   }

   /**
    * Each share listener pushes its own fixed key and then reports the click. A BehaviorSubject
    * keeps its latest value, so a subscriber that arrives after a tap still receives the most
    * recent key.
    */
   private void bindView(View view) {
      TextView shareOneView = (TextView)view.findViewById(R.id.share_tv_share_one);
      TextView shareTwoView = (TextView)view.findViewById(R.id.share_tv_share_two);
      TextView shareThreeView = (TextView)view.findViewById(R.id.share_tv_share_three);
      shareOneView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The subject is read through the outer instance when the tap happens, not when the
            // listener is created, so rebinding the subject later redirects taps.
            FLFragmentSelf.this.shareClickSubject.onNext("5");
            Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.share.FLFragmentSelf$1", "com.quarinex.velbero.ui.share.FLFragmentSelf", "onClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
         }
      });
      shareTwoView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            FLFragmentSelf.this.shareClickSubject.onNext("6");
            Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.share.FLFragmentSelf$2", "com.quarinex.velbero.ui.share.FLFragmentSelf", "onClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
         }
      });
      shareThreeView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            FLFragmentSelf.this.shareClickSubject.onNext("2");
            Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.share.FLFragmentSelf$3", "com.quarinex.velbero.ui.share.FLFragmentSelf", "onClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
         }
      });
      // Repeated taps push the same key again, because the subject passes on duplicate values
      // rather than filtering them.
      this.findViewById(R.id.share_tv_copyurl).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            FLFragmentSelf.this.shareClickSubject.onNext("8");
            Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.share.FLFragmentSelf$4", "com.quarinex.velbero.ui.share.FLFragmentSelf", "onClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
         }
      });
      this.findViewById(R.id.share_tv_qq).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            FLFragmentSelf.this.shareClickSubject.onNext("3");
            Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.share.FLFragmentSelf$5", "com.quarinex.velbero.ui.share.FLFragmentSelf", "onClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
         }
      });
      view.findViewById(R.id.share_tv_share_cancel).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Cancel pushes no key; it dismisses only when the parent is a KwShareStubFragment,
            // and with any other parent, or none, the tap is just reported.
            if(FLFragmentSelf.this.getParentFragment() instanceof KwShareStubFragment) {
               ((KwShareStubFragment)FLFragmentSelf.this.getParentFragment()).dismissAllowingStateLoss();
            }

            Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.share.FLFragmentSelf$6", "com.quarinex.velbero.ui.share.FLFragmentSelf", "onClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
         }
      });
      Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLFragmentSelf", "com.quarinex.velbero.ui.share.FLFragmentSelf", "bindView", false, new Object[]{view}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
   }

   /**
    * Stores the subject that receives share keys; a second call replaces the first, and later taps
    * go only to the new subject.
    */
   @Override
   public void bindKeySubject(BehaviorSubject<String> subject) {
      this.shareClickSubject = subject;
      Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLFragmentSelf", "com.quarinex.velbero.ui.share.FLFragmentSelf", "kwWaitClickEvent", false, new Object[]{subject}, new Class[]{BehaviorSubject.class}, Void.TYPE, 0, "", "", "", "", "");
   }

   @Override
   public Observable<String> requestShareKey(Map<String, String> map) {
      Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLFragmentSelf", "com.quarinex.velbero.ui.share.FLFragmentSelf", "kwRequestKeyBeforeShare", false, new Object[]{map}, new Class[]{Map.class}, Observable.class, 0, "", "", "", "", "");
      return null;
   }

   @Override
   public int getLayoutId() {
      // The layout must contain every id looked up in bindView, because each lookup result is used
      // directly without a null check.
      int layoutId = R.layout.fl_fragment_self_share;
      Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLFragmentSelf", "com.quarinex.velbero.ui.share.FLFragmentSelf", "getLayoutId", false, new Object[0], (Class[])null, Integer.TYPE, 0, "", "", "", "", "");
      return layoutId;
   }

   @Override
   public void initView(Bundle bundle) {
      // No setup happens here or in initData; the views are wired in onViewCreated instead.
      Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLFragmentSelf", "com.quarinex.velbero.ui.share.FLFragmentSelf", "onCreateView", false, new Object[]{bundle}, new Class[]{Bundle.class}, Void.TYPE, 0, "", "", "", "", "");
   }

   @Override
   public void initData() {
      Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLFragmentSelf", "com.quarinex.velbero.ui.share.FLFragmentSelf", "initData", false, new Object[0], (Class[])null, Void.TYPE, 0, "", "", "", "", "");
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // hidden=true reports an exit and hidden=false reports an enter. This is independent of the
      // resumed and user-visible checks made in the other hooks.
      if(!hidden) {
         Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.share.FLFragmentSelf", "com.quarinex.velbero.ui.share.FLFragmentSelf", "onHiddenChanged", false, new Object[]{new Boolean(hidden)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
      } else {
         Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.share.FLFragmentSelf", "com.quarinex.velbero.ui.share.FLFragmentSelf", "onHiddenChanged", false, new Object[]{new Boolean(hidden)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      // Exit is reported only when the fragment is shown and user-visible. For example,
      // hidden=false with the hint false returns early, and hidden=true skips the report entirely.
      if(!this.isHidden()) {
         if(!this.getUserVisibleHint()) {
            return;
         }

         Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.share.FLFragmentSelf", "com.quarinex.velbero.ui.share.FLFragmentSelf", "onPause", false, new Object[0], (Class[])null, Void.TYPE, 0, "", "", "", "", "");
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // Mirrors onPause: enter is reported only when the fragment is not hidden and its
      // user-visible hint is true.
      if(!this.isHidden()) {
         if(!this.getUserVisibleHint()) {
            return;
         }

         Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.share.FLFragmentSelf", "com.quarinex.velbero.ui.share.FLFragmentSelf", "onResume", false, new Object[0], (Class[])null, Void.TYPE, 0, "", "", "", "", "");
      }

   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      // The hint is read back after super, so it reflects the new value. Traced: hint true while
      // resumed reports an enter; hint false while resumed reports an exit; any change while not
      // resumed reports nothing.
      if(this.getUserVisibleHint() && this.isResumed()) {
         Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.share.FLFragmentSelf", "com.quarinex.velbero.ui.share.FLFragmentSelf", "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
      } else {
         if(!this.getUserVisibleHint()) {
            // When the fragment is not resumed, onResume will report the enter later if it is
            // still user-visible, so nothing is reported here.
            if(!this.isResumed()) {
               return;
            }

            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.share.FLFragmentSelf", "com.quarinex.velbero.ui.share.FLFragmentSelf", "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
         }

      }
   }
}
