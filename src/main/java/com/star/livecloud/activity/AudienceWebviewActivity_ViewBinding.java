/*
 * Binds the web page screen's views to an AudienceWebviewActivity and releases them, in the same
 * way as the login binding. The constructor finds and casts each view under a root view into the
 * activity's fields; the back button, right-hand icon and refresh area also get listeners that
 * forward clicks to onViewClicked. unbind() then clears the fields and detaches those listeners,
 * and a second call throws.
 */
package com.star.livecloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.star.livecloud.R;

import org.victory.widget.X5WebView;

public class AudienceWebviewActivity_ViewBinding implements Unbinder {
  private AudienceWebviewActivity target;

  /**
   * Views holding click listeners, kept only so unbind() can remove the listeners.
   */
  private View btnBackClickView;
  private View ivIconRightClickView;
  private View llRefreshClickView;

  /**
   * Searches under the decor view, so the content view must be set before this constructor runs.
   */
  @UiThread
  public AudienceWebviewActivity_ViewBinding(AudienceWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudienceWebviewActivity_ViewBinding(final AudienceWebviewActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException if an id is missing or the view has another
    // type.
    target.llWebView = Utils.findRequiredViewAsType(source, R.id.llWebView, "field 'llWebView'", FrameLayout.class);
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
    // Every listener below forwards to the same onViewClicked, so the activity branches on the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", LinearLayout.class);
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivIconRight, "field 'ivIconRight' and method 'onViewClicked'");
    target.ivIconRight = Utils.castView(view, R.id.ivIconRight, "field 'ivIconRight'", ImageView.class);
    ivIconRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loOption = Utils.findRequiredViewAsType(source, R.id.loOption, "field 'loOption'", LinearLayout.class);
    // The web view has the id webView but is stored in the field mWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.llRefresh, "field 'llRefresh' and method 'onViewClicked'");
    target.llRefresh = Utils.castView(view, R.id.llRefresh, "field 'llRefresh'", LinearLayout.class);
    llRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWebviewError = Utils.findRequiredViewAsType(source, R.id.llWebviewError, "field 'llWebviewError'", LinearLayout.class);
  }

  /**
   * Clearing target first makes a repeated call throw instead of running twice.
   */
  @CallSuper
  @Override
  public void unbind() {
    AudienceWebviewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llWebView = null;
    target.myProgressBar = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.ivIconRight = null;
    target.loOption = null;
    target.mWebView = null;
    target.llRefresh = null;
    target.llWebviewError = null;

    // Removing the listeners drops their captured references to the activity.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    ivIconRightClickView.setOnClickListener(null);
    ivIconRightClickView = null;
    llRefreshClickView.setOnClickListener(null);
    llRefreshClickView = null;
  }
}
