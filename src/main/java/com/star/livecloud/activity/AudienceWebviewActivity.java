/*
 * Shows one web page: a progress bar while it loads, the page's title in the header, and an error
 * panel with a refresh button when loading fails. The share button opens ActionSheetShareActivity
 * for a result, and onActivityResult acts on the chosen code with the address shown now: open it
 * in another browser, copy it, reload, or hand it to the system share chooser.
 */
package com.star.livecloud.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.star.livecloud.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.victory.base.MyBaseActivity;
import org.victory.widget.X5WebView;

/**
 * Shows the page whose address the caller gives as the "url" extra. Its share button goes through
 * ActionSheetShareActivity.
 */
public class AudienceWebviewActivity extends MyBaseActivity {
    /**
     * Matched in onActivityResult, so results from any other request are ignored.
     */
    static final int REQUEST_SHARE = 1;

    @BindView(R.id.llWebView)
    FrameLayout llWebView;
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    @BindView(R.id.btnBack)
    LinearLayout btnBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivIconRight)
    ImageView ivIconRight;
    @BindView(R.id.loOption)
    LinearLayout loOption;
    @BindView(R.id.webView)
    X5WebView mWebView;
    @BindView(R.id.llRefresh)
    LinearLayout llRefresh;
    @BindView(R.id.llWebviewError)
    LinearLayout llWebviewError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_audience_webview);
        ButterKnife.bind(this);

        // The bar is hidden both when the page finishes and when progress reaches 100, whichever
        // comes first.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                myProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The panel stays until the refresh button hides it; a later load does not hide it
                // by itself.
                llWebviewError.setVisibility(View.VISIBLE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                myProgressBar.setProgress(newProgress);
                // Values below 100 show the bar again, so a new load after a finished one brings
                // it back.
                myProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick({R.id.btnBack, R.id.ivIconRight, R.id.llRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                // Back walks the page history first and closes the screen only when there is none.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.ivIconRight:
                startActivityForResult(new Intent(this, ActionSheetShareActivity.class), REQUEST_SHARE);
                break;
            case R.id.llRefresh:
                llWebviewError.setVisibility(View.GONE);
                mWebView.reload();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sheet dismissed without a choice comes back without RESULT_OK and does nothing here;
        // the check also keeps data, which may then be null, from being read.
        if (requestCode != REQUEST_SHARE || resultCode != RESULT_OK) return;

        // The page shown now, which may differ from the url extra once links have been followed.
        String url = mWebView.getUrl();
        // Codes other than the three named here fall to the system share.
        switch (data.getIntExtra("selected", 0)) {
            case ActionSheetShareActivity.BROWSER:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            case ActionSheetShareActivity.COPYLINK:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The address also serves as the clip's label.
                clipboard.setPrimaryClip(ClipData.newPlainText(url, url));
                Toast.makeText(this, R.string.link_copied, Toast.LENGTH_SHORT).show();
                break;
            case ActionSheetShareActivity.REFRESH:
                mWebView.reload();
                break;
            default:
                // WeChat, Moments, Mini Program, QQ and QZone: the system's share, where their apps take it.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
                startActivity(Intent.createChooser(send, getString(R.string.share)));
                break;
        }
    }
}
