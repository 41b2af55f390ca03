/*
 * Tests the web page screen under Robolectric by reading the underlying system WebView's shadow,
 * which records loads and reloads instead of fetching pages. share plays the whole round trip
 * through ActionSheetShareActivity and feeds its result back, so each target is checked by what
 * the page screen starts or changes.
 */
package com.star.livecloud.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.star.livecloud.activity.ActionSheetShareActivityTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.time.Duration;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AudienceWebviewActivityTest {
    /**
     * Nothing needs to listen at this address, since the shadow only records it.
     */
    static final String URL = "http://127.0.0.1:18080/user/1";

    static AudienceWebviewActivity open() {
        Intent intent = new Intent().putExtra("url", URL);
        return Robolectric.buildActivity(AudienceWebviewActivity.class, intent).setup().get();
    }

    /** The X5 WebView runs on the system WebView here. */
    static WebView systemWebView(AudienceWebviewActivity page) {
        // getView returns the view that X5 wraps; the cast holds only when that is the system
        // WebView.
        return (WebView) page.mWebView.getView();
    }

    /** Taps the share button, picks a target in the sheet it opens and hands the result back. */
    static Intent share(AudienceWebviewActivity page, Function<ActionSheetShareActivity, View> target) {
        click(page.ivIconRight);
        // The same intent starts the sheet and later matches its result to the request.
        Intent request = shadowOf(page).getNextStartedActivity();
        ActionSheetShareActivity sheet = ActionSheetShareActivityTest.open(request);
        click(target.apply(sheet));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // receiveResult hands the sheet's code and intent to onActivityResult as the system would.
        shadowOf(page).receiveResult(request, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        // Null when the target starts nothing, as when copying the link.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void loadsTheAddressItIsGiven() {
        assertEquals(URL, shadowOf(systemWebView(open())).getLastLoadedUrl());
    }

    @Test
    public void shareTargetsActOnThePageAddress() {
        AudienceWebviewActivity page = open();

        Intent browser = share(page, sheet -> sheet.llBrowser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(URL, browser.getDataString());

        // Copying starts no activity; its effects are the clipboard and a toast.
        assertNull(share(page, sheet -> sheet.llCopyLink));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(page.getString(com.star.livecloud.R.string.link_copied), ShadowToast.getTextOfLatestToast());

        Intent chooser = share(page, sheet -> sheet.llWechat);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(URL, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aLoadErrorShowsTheErrorViewAndRefreshReloads() {
        AudienceWebviewActivity page = open();
        WebView web = systemWebView(page);
        // Calls the error callback on the client the screen set, as a failed load would.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "unreachable", URL);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.llWebviewError.getVisibility());

        click(page.llRefresh);
        assertEquals(View.GONE, page.llWebviewError.getVisibility());
        // Exactly one reload, the one from the refresh button.
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void backClosesTheScreenWithNoHistory() {
        AudienceWebviewActivity page = open();
        click(page.btnBack);
        // With no page history, back finishes the screen.
        assertTrue(page.isFinishing());
    }
}
