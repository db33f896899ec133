/*
 * Connects FunsFragment's two grids and ad frame to their views by ID when it is constructed, and
 * clears those fields again on unbind.
 */
package com.melletro.wanzhi.sj.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.wanzhi.sj.R;

public class FunsFragment_ViewBinding implements Unbinder {
  private FunsFragment target;

  @UiThread
  public FunsFragment_ViewBinding(FunsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is missing or the view has another type, and it uses
    // the quoted field name in that error message.
    target.gv_funs = Utils.findRequiredViewAsType(source, R.id.gv_funs, "field 'gv_funs'", GridView.class);
    target.gv_funs2 = Utils.findRequiredViewAsType(source, R.id.gv_funs2, "field 'gv_funs2'", GridView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunsFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_funs = null;
    target.gv_funs2 = null;
    target.frameLayout = null;
  }
}
