/*
 * Injects three switch image views into the settings fragment and sends clicks on seven rows to
 * its clickMenu, with debouncing. The constructor needs the fragment's inflated view, and every id
 * must be present in it. unbind nulls the injected fields and removes the listeners. It throws if
 * it is called twice.
 */
package com.melletro.wanzhi.sj.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.wanzhi.sj.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private final View[] clickViews;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // The fields are assigned directly on the fragment. Each lookup throws if the id is missing or
    // the view is not an ImageView.
    target.img_switch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'img_switch'", ImageView.class);
    target.img_vibratorSwitch = Utils.findRequiredViewAsType(source, R.id.img_vibratorSwitch, "field 'img_vibratorSwitch'", ImageView.class);
    target.img_voiceSwitch = Utils.findRequiredViewAsType(source, R.id.img_voiceSwitch, "field 'img_voiceSwitch'", ImageView.class);
    int[] ids = {R.id.rl_userService, R.id.rl_vibrator, R.id.rl_voice, R.id.rl_switch, R.id.rl_secret, R.id.rl_suggestion, R.id.rl_aboutUs};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // The three switch images are in both lists, but only img_voiceSwitch and img_vibratorSwitch
      // are fields. Clicks are bound to the rl_ rows, not to the images.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'clickMenu'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickMenu(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has already been nulled.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_switch = null;
    target.img_vibratorSwitch = null;
    target.img_voiceSwitch = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
  }
}
