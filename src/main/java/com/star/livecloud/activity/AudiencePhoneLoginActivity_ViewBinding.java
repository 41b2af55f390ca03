/*
 * Wires the login screen's views into the fields of an AudiencePhoneLoginActivity and undoes that
 * wiring later. The constructor looks up each view by its resource id under a root view, casts it
 * to the field's widget type and stores it on the activity. For views that react to taps it also
 * attaches a listener that forwards every click to the activity's single onViewClicked method, and
 * keeps its own reference to that view. unbind() must run once, after construction: it nulls the
 * activity's fields, detaches each stored listener and drops the stored views.
 */
package com.star.livecloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.star.livecloud.R;
import com.star.livecloud.myview.MySeekBar;

public class AudiencePhoneLoginActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set by the constructor and cleared first thing in unbind(), so a null
     * value means the bindings were already released.
     */
    private AudiencePhoneLoginActivity target;

    /**
     * Each ...ClickView field holds a view that got a click listener, kept only so unbind() can
     * detach that listener later; views bound without a listener have no such field.
     */
    private View tvForgetPasswordClickView;
    private View llLanguageClickView;
    private View ivLogoClickView;
    private View llCountryInfoClickView;
    private View ivClear1ClickView;
    private View btnLoginClickView;
    private View tvGetDynamicPasswordClickView;
    private View btnChangeLoginTypeClickView;
    private View tvPhoneNumLoginClickView;
    private View ivClear2ClickView;
    private View ivEyesClickView;
    private View tvRegisterClickView;
    private View wxLoginClickView;
    private View btnBackClickView;
    private View loOptionClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs, or the required-view lookups below find nothing and throw.
     */
    @UiThread
    public AudiencePhoneLoginActivity_ViewBinding(AudiencePhoneLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view; target is final because the anonymous listeners below capture
     * it.
     */
    @UiThread
    public AudiencePhoneLoginActivity_ViewBinding(final AudiencePhoneLoginActivity target, View source) {
        this.target = target;

        // Reused scratch variable: each clickable view is looked up once, then cast into the
        // field, saved for unbind() and given a listener, all through this one reference.
        View view;
        // findRequiredView throws IllegalStateException if the id is absent under source, using
        // the quoted description in the message; castView throws the same way if the view is not
        // of the given class.
        view = Utils.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword' and method 'onViewClicked'");
        target.tvForgetPassword = Utils.castView(view, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
        tvForgetPasswordClickView = view;
        // The debouncing listener drops a tap that arrives while a previous tap is still being
        // handled, then calls doClick; every listener in this constructor calls the same
        // onViewClicked, so the activity must tell views apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llLanguage, "field 'llLanguage' and method 'onViewClicked'");
        target.llLanguage = Utils.castView(view, R.id.llLanguage, "field 'llLanguage'", LinearLayout.class);
        llLanguageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLogo, "field 'ivLogo' and method 'onViewClicked'");
        target.ivLogo = Utils.castView(view, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        ivLogoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views the activity only reads or changes, but that need no click handling, are found and
        // cast in one step and are not kept in a ...ClickView field.
        target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'tvCountryName'", TextView.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llCountryInfo, "field 'llCountryInfo' and method 'onViewClicked'");
        target.llCountryInfo = Utils.castView(view, R.id.llCountryInfo, "field 'llCountryInfo'", LinearLayout.class);
        llCountryInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClear1, "field 'ivClear1' and method 'onViewClicked'");
        target.ivClear1 = Utils.castView(view, R.id.ivClear1, "field 'ivClear1'", ImageView.class);
        ivClear1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
        btnLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", EditText.class);
        // The seek bar and its text are looked up by ids that differ from their field names; the
        // field names, not the ids, are what the activity uses.
        target.verificateSeekBar = Utils.findRequiredViewAsType(source, R.id.activity_verificate_sb, "field 'verificateSeekBar'", MySeekBar.class);
        target.verificateTextView = Utils.findRequiredViewAsType(source, R.id.activity_verificatetext_tv, "field 'verificateTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvGetDynamicPassword, "field 'tvGetDynamicPassword' and method 'onViewClicked'");
        target.tvGetDynamicPassword = Utils.castView(view, R.id.tvGetDynamicPassword, "field 'tvGetDynamicPassword'", TextView.class);
        tvGetDynamicPasswordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnChangeLoginType, "field 'btnChangeLoginType' and method 'onViewClicked'");
        target.btnChangeLoginType = Utils.castView(view, R.id.btnChangeLoginType, "field 'btnChangeLoginType'", Button.class);
        btnChangeLoginTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etDynamicPassword = Utils.findRequiredViewAsType(source, R.id.etDynamicPassword, "field 'etDynamicPassword'", EditText.class);
        // The view with id tvPhoneNumLogin is stored in the activity field tvAccountLogin, while
        // its listener reference goes to tvPhoneNumLoginClickView; changing either name means
        // updating both this binding and unbind().
        view = Utils.findRequiredView(source, R.id.tvPhoneNumLogin, "field 'tvAccountLogin' and method 'onViewClicked'");
        target.tvAccountLogin = Utils.castView(view, R.id.tvPhoneNumLogin, "field 'tvAccountLogin'", TextView.class);
        tvPhoneNumLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClear2, "field 'ivClear2' and method 'onViewClicked'");
        target.ivClear2 = Utils.castView(view, R.id.ivClear2, "field 'ivClear2'", ImageView.class);
        ivClear2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivEyes, "field 'ivEyes' and method 'onViewClicked'");
        target.ivEyes = Utils.castView(view, R.id.ivEyes, "field 'ivEyes'", ImageView.class);
        ivEyesClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
        tvRegisterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        //wxChatLogin
        view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLoginImageView' and method 'onViewClicked'");
        // Bound and given a listener like the other clickable views; its click reaches
        // onViewClicked with the wx_login view as v.
        target.wxLoginImageView = Utils.castView(view, R.id.wx_login, "field 'wxLoginImageView'", ImageView.class);
        wxLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", LinearLayout.class);
        btnBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.loOption, "field 'loOption' and method 'onViewClicked'");
        target.loOption = Utils.castView(view, R.id.loOption, "field 'loOption'", LinearLayout.class);
        loOptionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are layout containers and labels that the activity shows, hides or
        // fills; all are required, so a layout without any of these ids fails here.
        target.btnOption = Utils.findRequiredViewAsType(source, R.id.btnOption, "field 'btnOption'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.llDynamicPassword = Utils.findRequiredViewAsType(source, R.id.llDynamicPassword, "field 'llDynamicPassword'", LinearLayout.class);
        target.rlVerificateSeekBar = Utils.findRequiredViewAsType(source, R.id.rlVerificateSeekBar, "field 'rlVerificateSeekBar'", RelativeLayout.class);
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.llPassword, "field 'llPassword'", LinearLayout.class);
        target.llRegister = Utils.findRequiredViewAsType(source, R.id.llRegister, "field 'llRegister'", LinearLayout.class);
        target.llThirdLogin = Utils.findRequiredViewAsType(source, R.id.llThirdLogin, "field 'llThirdLogin'", LinearLayout.class);
    }

    /**
     * Callable once: a second call finds target null and throws instead of silently doing nothing.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the activity's views can still
        // be nulled below after this binding has marked itself unbound.
        AudiencePhoneLoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field before anything else is what makes a repeated unbind() hit the
        // exception above.
        this.target = null;

        // Nulls every field the constructor filled, so the activity no longer refers to the old
        // view tree once it is torn down.
        target.tvForgetPassword = null;
        target.llLanguage = null;
        target.ivLogo = null;
        target.tvCountryName = null;
        target.tvCountryCode = null;
        target.llCountryInfo = null;
        target.ivClear1 = null;
        target.btnLogin = null;
        target.etPhoneNum = null;
        target.verificateSeekBar = null;
        target.verificateTextView = null;
        target.tvGetDynamicPassword = null;
        target.btnChangeLoginType = null;
        target.etDynamicPassword = null;
        target.tvAccountLogin = null;
        target.ivClear2 = null;
        target.ivEyes = null;
        target.etPassword = null;
        target.tvRegister = null;
        target.wxLoginImageView = null;
        target.btnBack = null;
        target.loOption = null;
        target.btnOption = null;
        target.tvTitle = null;
        target.llDynamicPassword = null;
        target.rlVerificateSeekBar = null;
        target.llPassword = null;
        target.llRegister = null;
        target.llThirdLogin = null;

        // Detaching each listener breaks the view-to-activity reference held by the anonymous
        // listener, which captured target; each saved view is then dropped so this binding holds
        // no views either.
        tvForgetPasswordClickView.setOnClickListener(null);
        tvForgetPasswordClickView = null;
        llLanguageClickView.setOnClickListener(null);
        llLanguageClickView = null;
        ivLogoClickView.setOnClickListener(null);
        ivLogoClickView = null;
        llCountryInfoClickView.setOnClickListener(null);
        llCountryInfoClickView = null;
        ivClear1ClickView.setOnClickListener(null);
        ivClear1ClickView = null;
        btnLoginClickView.setOnClickListener(null);
        btnLoginClickView = null;
        tvGetDynamicPasswordClickView.setOnClickListener(null);
        tvGetDynamicPasswordClickView = null;
        btnChangeLoginTypeClickView.setOnClickListener(null);
        btnChangeLoginTypeClickView = null;
        tvPhoneNumLoginClickView.setOnClickListener(null);
        tvPhoneNumLoginClickView = null;
        ivClear2ClickView.setOnClickListener(null);
        ivClear2ClickView = null;
        ivEyesClickView.setOnClickListener(null);
        ivEyesClickView = null;
        tvRegisterClickView.setOnClickListener(null);
        tvRegisterClickView = null;
        wxLoginClickView.setOnClickListener(null);
        wxLoginClickView = null;
        btnBackClickView.setOnClickListener(null);
        btnBackClickView = null;
        loOptionClickView.setOnClickListener(null);
        loOptionClickView = null;
    }
}
