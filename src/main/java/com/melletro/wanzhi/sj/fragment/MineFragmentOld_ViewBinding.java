/*
 * Wires seven views of the old settings fragment so that each debounced click calls the fragment's
 * clickView. unbind clears those listeners and can run only once.
 */
package com.melletro.wanzhi.sj.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.wanzhi.sj.R;

public class MineFragmentOld_ViewBinding implements Unbinder {
  private MineFragmentOld target;

  private final View[] clickViews;

  @UiThread
  public MineFragmentOld_ViewBinding(final MineFragmentOld target, View source) {
    this.target = target;

    // findRequiredView throws if any of these ids is missing from the source view, so the layout
    // must contain all seven.
    int[] ids = {R.id.rl_userService, R.id.rl_contactUs, R.id.rl_suggestion, R.id.rl_secret, R.id.img_voiceSwitch, R.id.img_vibratorSwitch, R.id.rl_push};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'clickView'");
      // DebouncingOnClickListener ignores clicks until its re-enable post has run on the main
      // thread. That is why a looper idle is needed between two clicks.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
  }
}
