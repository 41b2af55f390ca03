/*
 * Wires the share activity's layout views into its fields, routes their clicks to onViewClicked,
 * and undoes that wiring on unbind. The constructor looks up each view by id under a root view,
 * casts it to the field's type and stores it on the target. The ten clickable views also get a
 * debouncing listener that forwards the tapped view to onViewClicked, whose id switch picks the
 * action. The lookups run at construction, so the layout must already be set, which onCreate does
 * by calling setContentView before ButterKnife.bind. unbind clears the same fields and listeners
 * and may run only once.
 */
package com.star.livecloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.star.livecloud.R;

public class ActionSheetShareActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ActionSheetShareActivity target;

  /**
   * One field per clickable view. Each is kept only so unbind can detach its listener.
   */
  private View llWechatMomentClickView;
  private View llQQClickView;
  private View llQQZoneClickView;
  private View llWechatClickView;
  private View llBrowserClickView;
  private View llCopyLinkClickView;
  private View llRefreshClickView;
  private View llWechatMiniProgramClickView;
  private View llShareBlankClickView;
  private View secMainClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be in place.
   */
  @UiThread
  public ActionSheetShareActivity_ViewBinding(ActionSheetShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionSheetShareActivity_ViewBinding(final ActionSheetShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the given field and method if the id is missing.
    // Every id looked up here, including other and other2, must therefore exist in the layout.
    view = Utils.findRequiredView(source, R.id.secMain, "field 'secMain' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and throws with the given description
    // if it is not.
    target.secMain = Utils.castView(view, R.id.secMain, "field 'secMain'", LinearLayout.class);
    secMainClickView = view;
    // DebouncingOnClickListener uses a flag shared by all such listeners and ignores clicks until
    // the main thread clears it again. A fast double tap, or taps on two rows at once, therefore
    // reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWechatMoment, "field 'llWechatMoment' and method 'onViewClicked'");
    target.llWechatMoment = Utils.castView(view, R.id.llWechatMoment, "field 'llWechatMoment'", LinearLayout.class);
    llWechatMomentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWechatMiniProgram, "field 'llWechatMiniProgram' and method 'onViewClicked'");
    target.llWechatMiniProgram = Utils.castView(view, R.id.llWechatMiniProgram, "field 'llWechatMiniProgram'", LinearLayout.class);
    llWechatMiniProgramClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llQQ, "field 'llQQ' and method 'onViewClicked'");
    target.llQQ = Utils.castView(view, R.id.llQQ, "field 'llQQ'", LinearLayout.class);
    llQQClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llQQZone, "field 'llQQZone' and method 'onViewClicked'");
    target.llQQZone = Utils.castView(view, R.id.llQQZone, "field 'llQQZone'", LinearLayout.class);
    llQQZoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.llWechat, "field 'llWechat'", LinearLayout.class);
    llWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBrowser, "field 'llBrowser' and method 'onViewClicked'");
    target.llBrowser = Utils.castView(view, R.id.llBrowser, "field 'llBrowser'", LinearLayout.class);
    llBrowserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCopyLink, "field 'llCopyLink' and method 'onViewClicked'");
    target.llCopyLink = Utils.castView(view, R.id.llCopyLink, "field 'llCopyLink'", LinearLayout.class);
    llCopyLinkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRefresh, "field 'llRefresh' and method 'onViewClicked'");
    target.llRefresh = Utils.castView(view, R.id.llRefresh, "field 'llRefresh'", LinearLayout.class);
    llRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareBlank, "field 'llShareBlank' and method 'onViewClicked'");
    // The llShareBlank field is declared as a plain View, so no cast is needed.
    target.llShareBlank = view;
    llShareBlankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so they are only looked up and cast, and no
    // click-view field is kept for them.
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", LinearLayout.class);
    target.other2 = Utils.findRequiredViewAsType(source, R.id.other2, "field 'other2'", LinearLayout.class);
    target.pushLayout = Utils.findRequiredViewAsType(source, R.id.pushLayout, "field 'pushLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionSheetShareActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the view tree once bindings are
    // released.
    target.secMain = null;
    target.llWechatMoment = null;
    target.llWechatMiniProgram = null;
    target.llQQ = null;
    target.llQQZone = null;
    target.llWechat = null;
    target.llBrowser = null;
    target.llCopyLink = null;
    target.llRefresh = null;
    target.llShareBlank = null;
    target.other = null;
    target.other2 = null;
    target.pushLayout = null;

    // Each stored view has its listener removed because each listener captures target and would
    // keep the activity reachable from the view.
    llWechatMomentClickView.setOnClickListener(null);
    llWechatMomentClickView = null;
    llQQClickView.setOnClickListener(null);
    llQQClickView = null;
    llQQZoneClickView.setOnClickListener(null);
    llQQZoneClickView = null;
    llWechatClickView.setOnClickListener(null);
    llWechatClickView = null;
    llBrowserClickView.setOnClickListener(null);
    llBrowserClickView = null;
    llCopyLinkClickView.setOnClickListener(null);
    llCopyLinkClickView = null;
    llRefreshClickView.setOnClickListener(null);
    llRefreshClickView = null;
    llWechatMiniProgramClickView.setOnClickListener(null);
    llWechatMiniProgramClickView = null;
    llShareBlankClickView.setOnClickListener(null);
    llShareBlankClickView = null;
    secMainClickView.setOnClickListener(null);
    secMainClickView = null;
  }
}
