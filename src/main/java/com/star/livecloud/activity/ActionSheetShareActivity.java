/*
 * Shows a bottom share panel over a translucent window and returns the user's choice to the
 * activity that started it. A simple-share intent extra removes the browser and refresh options
 * and shows two other rows. The panel slides in once, on the first window focus. Every exit (the
 * back key, a tap outside the panel, or picking a target) first animates the panel away, and only
 * when that animation ends is a message posted to the handler. The handler then sets the result
 * and finishes. When the user picks a target, its code is stored in selected before the hide
 * starts. The handler copies it into the launching intent as the "selected" extra with RESULT_OK.
 */
package com.star.livecloud.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.star.livecloud.R;

import java.util.ArrayList;

import org.victory.base.MyBaseActivity;
import org.victory.expand.ExpandAnimation;
import org.victory.items.ActionItem;

/**
 * The result intent carries the "selected" int extra holding one of the codes below; a cancel
 * returns RESULT_CANCELED without setting it.
 */
public class ActionSheetShareActivity extends MyBaseActivity {
    /**
     * Intent extra key; when true, onCreate hides the browser and refresh rows and shows other and
     * other2.
     */
    public static final String SIMPLE_SHARE = "simpleShare";//是否简易模式
    public static int FROM_TYPE_WEBVIEW = 0;//来自房间内
    public static int FROM_TYPE_QRCODE = 1;//来自二维码

    /**
     * Target codes written to selected and sent back as the "selected" extra; they run
     * consecutively from 1000.
     */
    public static final int WECHAT = 1000;//微信好友分享
    public static final int WECHAT_MOMENT = 1001;//微信朋友圈分享
    public static final int SINA = 1002;//新浪微博分享
    public static final int QQ = 1003;//QQ好友分享
    public static final int QZONE = 1004;//QQ空间分享
    public static final int BROWSER = 1005;//浏览器查看
    public static final int COPYLINK = 1006;//复制链接
    public static final int REFRESH = 1007;//刷新页面
    public static final int MINI_PROGRAM = 1008;//小程序分享
    public static final int MINI_QR_IMG = 1009;//小程序码分享

    ArrayList<ActionItem> actionList;
    /**
     * Code of the chosen target. onViewClicked sets it just before hidePane(201), and the handler
     * reads it only after the animation ends, so it must be assigned first; it stays 0 until a
     * target is tapped.
     */
    int selected = 0;

    /**
     * Guards onWindowFocusChanged so the slide-in runs once rather than each time the window
     * regains focus.
     */
    boolean bPaneShown = false;

    @BindView(R.id.secMain)
    LinearLayout secMain;
    @BindView(R.id.llWechatMoment)
    LinearLayout llWechatMoment;
    @BindView(R.id.llWechatMiniProgram)
    LinearLayout llWechatMiniProgram;
    @BindView(R.id.llQQ)
    LinearLayout llQQ;
    @BindView(R.id.llQQZone)
    LinearLayout llQQZone;
    @BindView(R.id.llWechat)
    LinearLayout llWechat;
    @BindView(R.id.llBrowser)
    LinearLayout llBrowser;
    @BindView(R.id.llCopyLink)
    LinearLayout llCopyLink;
    @BindView(R.id.llRefresh)
    LinearLayout llRefresh;
    @BindView(R.id.llShareBlank)
    View llShareBlank;
    @BindView(R.id.other)
    LinearLayout other;
    @BindView(R.id.other2)
    LinearLayout other2;
    @BindView(R.id.pushLayout)
    LinearLayout pushLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.actionsheet_share_layout);
        ButterKnife.bind(this);

        // INVISIBLE rather than GONE, so the panel is still laid out and has a real height when
        // onWindowFocusChanged measures it.
        pushLayout.setVisibility(View.INVISIBLE);

        // The full panel is shown when the extra is absent.
        boolean isSimpleShare = getIntent().getBooleanExtra(SIMPLE_SHARE, false);
        if (isSimpleShare) {
            llBrowser.setVisibility(View.GONE);
            llRefresh.setVisibility(View.GONE);
            other.setVisibility(View.VISIBLE);
            other2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 首次获得焦点时，面板已有实际高度，据此将其移出屏幕并播放弹出动画。
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (bPaneShown) return;

        bPaneShown = true;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pushLayout.getLayoutParams();
        // A negative margin equal to the measured height places the panel just past the bottom
        // edge; for example, a 240 px panel gets bottomMargin -240.
        params.bottomMargin = pushLayout.getHeight() * -1;

        pushLayout.setVisibility(View.GONE);

        // hidePane builds the same ExpandAnimation on pushLayout with the same 300 argument, so
        // whether the panel goes in or out depends on its state when the animation starts, not on
        // any argument.
        ExpandAnimation ani = new ExpandAnimation(pushLayout, 300);
        pushLayout.startAnimation(ani);
    }

    /**
     * display the dialog
     */
    @Override
    protected void onApplyThemeResource(Resources.Theme theme, int resid,
                                        boolean first) {
        super.onApplyThemeResource(theme, resid, first);
        /**设置对话框背景为透明*/
        theme.applyStyle(android.R.style.Theme_Translucent_NoTitleBar, true);
    }

    public void onBackPressed() {
        // Back does not finish at once; it animates the panel out, then cancels through the
        // handler the same way a tap outside does.
        hidePane(200);
    }

    /**
     * Created in a field initialiser on the main thread, so it runs there. This is where the
     * activity actually sets its result and finishes, reading the action from the "type" bundle
     * entry.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            int type = msg.getData().getInt("type");

            switch (type) {
                case 200:
                    // No "selected" extra is attached.
                    ActionSheetShareActivity.this.setResult(RESULT_CANCELED);
                    ActionSheetShareActivity.this.finish();
                    break;
                case 201: {
                    //返回到 FromActivity
                    Intent mIntent = ActionSheetShareActivity.this.getIntent();
                    // Reuses the launching intent, so its original extras travel back together
                    // with "selected".
                    mIntent.putExtra("selected", selected);
                    /* 通过Intent对象返回结果，必须要调用一个setResult方法，
                     * setResult(resultCode, data);第一个参数表示结果返回码，
                     * 第二个参数即是Intent*/
                    ActionSheetShareActivity.this.setResult(RESULT_OK, mIntent);
                    /* 结束自己 */
                    ActionSheetShareActivity.this.finish();
                    break;
                }
                // Any other type is ignored and leaves the activity open.
                default:
                    break;
            }
        }
    };

    /**
     * Finishes at once with the given code and RESULT_OK, skipping both the hide animation and the
     * handler.
     */
    void returnResult(int id) {
        //返回到 FromActivity
        Intent mIntent = getIntent();
        mIntent.putExtra("selected", id);
        /* 通过Intent对象返回结果，必须要调用一个setResult方法，
         * setResult(resultCode, data);第一个参数表示结果返回码，
         * 第二个参数即是Intent*/
        setResult(RESULT_OK, mIntent);
        /* 结束自己 */
        finish();
    }

    /**
     * 给Handler发消息
     *
     * @param type 200, 取消并关闭
     *             201, 返回所选项并关闭
     */
    private void gotoHandler(int type) {
        // Queuing a message instead of finishing directly makes setResult and finish run after the
        // animation callback has returned.
        Message msg = handler.obtainMessage();

        Bundle b = new Bundle();
        b.putInt("type", type);
        msg.setData(b);

        handler.sendMessage(msg);
    }

    /**
     * 底部面板隐藏
     */
    protected void hidePane(final int type) {
        ExpandAnimation ani = new ExpandAnimation(pushLayout, 300);
        ani.setAnimationListener(new Animation.AnimationListener() {
            // Only the end callback acts; the type chosen by the caller decides between cancel
            // (200) and return (201).
            public void onAnimationEnd(Animation animation) {
                gotoHandler(type);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });

        pushLayout.startAnimation(ani);
    }

    /**
     * secMain and llShareBlank close without a choice, and each share row records its code and
     * closes with a result. For example, tapping llQQ sets selected to 1003 and the panel animates
     * out; the handler then returns "selected" = 1003 with RESULT_OK.
     */
    @OnClick({R.id.secMain, R.id.llWechatMoment, R.id.llWechatMiniProgram, R.id.llQQ, R.id.llQQZone, R.id.llWechat, R.id.llBrowser, R.id.llCopyLink, R.id.llRefresh, R.id.llShareBlank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.secMain:
                hidePane(200);
                break;
            case R.id.llWechatMoment:
                selected = WECHAT_MOMENT;
                hidePane(201);
                break;
            case R.id.llWechatMiniProgram:
                selected = MINI_PROGRAM;
                hidePane(201);
                break;
            case R.id.llQQ:
                selected = QQ;
                hidePane(201);
                break;
            case R.id.llQQZone:
                selected = QZONE;
                hidePane(201);
                break;
            case R.id.llWechat:
                selected = WECHAT;
                hidePane(201);
                break;
            case R.id.llBrowser:
                selected = BROWSER;
                hidePane(201);
                break;
            case R.id.llCopyLink:
                selected = COPYLINK;
                hidePane(201);
                break;
            case R.id.llRefresh:
                selected = REFRESH;
                hidePane(201);
                break;
            case R.id.llShareBlank:
                hidePane(200);
                break;
            default:
                break;
        }
    }
}
