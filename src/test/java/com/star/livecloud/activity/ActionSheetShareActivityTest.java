/*
 * Checks ActionSheetShareActivity under Robolectric: a target's code comes back with RESULT_OK
 * once the panel has slid away, back and the blank area dismiss with no result, and simple mode
 * hides two targets. open and click are shared with the other activity tests, which drive the
 * sheet through them.
 */
package com.star.livecloud.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionSheetShareActivityTest {
    /** Opens the sheet and plays its entry animation. */
    static ActionSheetShareActivity open(Intent intent) {
        // Window focus is given after setup, then one second of looper time plays, so the entry
        // animation has ended before the test looks at the panel.
        ActionSheetShareActivity sheet = Robolectric.buildActivity(ActionSheetShareActivity.class, intent)
                .setup().windowFocusChanged(true).get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return sheet;
    }

    /**
     * Taps a view and runs what the tap posts. ButterKnife drops every click until the post that
     * follows one runs, so each test ends with the looper run.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aTargetReturnsItsCodeOnceThePanelHides() {
        ActionSheetShareActivity sheet = open(new Intent());
        assertEquals(View.VISIBLE, sheet.pushLayout.getVisibility());
        // A bottom margin of 0 with the panel visible is the fully shown state.
        assertEquals(0, ((LinearLayout.LayoutParams) sheet.pushLayout.getLayoutParams()).bottomMargin);

        click(sheet.llQQ);
        // One second lets the hiding animation finish; finishing and the result are checked only
        // after it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(sheet.isFinishing());
        assertEquals(View.GONE, sheet.pushLayout.getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).getResultCode());
        assertEquals(ActionSheetShareActivity.QQ, shadowOf(sheet).getResultIntent().getIntExtra("selected", 0));
    }

    @Test
    public void backAndTheBlankAboveThePanelDismissWithNoSelection() {
        ActionSheetShareActivity backed = open(new Intent());
        backed.onBackPressed();
        ActionSheetShareActivity tapped = open(new Intent());
        click(tapped.llShareBlank);
        // This idle also runs whatever the first sheet posted, since both share the main looper.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        for (ActionSheetShareActivity sheet : new ActionSheetShareActivity[] {backed, tapped}) {
            assertTrue(sheet.isFinishing());
            // Code 0 is RESULT_CANCELED, what an activity returns when it finishes without
            // setResult.
            assertEquals(0, shadowOf(sheet).getResultCode());
            assertNull(shadowOf(sheet).getResultIntent());
        }
    }

    @Test
    public void simpleModeSwapsBrowserAndRefreshForBlanks() {
        ActionSheetShareActivity sheet = open(new Intent().putExtra(ActionSheetShareActivity.SIMPLE_SHARE, true));
        assertEquals(View.GONE, sheet.llBrowser.getVisibility());
        assertEquals(View.GONE, sheet.llRefresh.getVisibility());
        // other and other2 take the places of the hidden targets.
        assertEquals(View.VISIBLE, sheet.other.getVisibility());
        assertEquals(View.VISIBLE, sheet.other2.getVisibility());
        // A sheet opened without the extra keeps the browser target.
        assertEquals(View.VISIBLE, open(new Intent()).llBrowser.getVisibility());
    }
}
