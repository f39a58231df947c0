/*
 * Checks app start-up and the small entry screens under Robolectric: the application instance and
 * its start-up level log, the notice dialog, the timed launch page, the ad launch screen and the
 * preference helpers. Tests that set the kaiguan.level system property rely on the @After method
 * to clear it. The logs helper is shared with GameActivityTest and MainActivityTest, and
 * TermsActivityTest.assertStarted checks which activity comes next.
 */
package com.obrerio.zjyx.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * A system property outlives the test that set it, so without this reset a level set here
     * would change what later tests see.
     */
    @After
    public void clearLevel() {
        System.clearProperty("kaiguan.level");
    }

    /**
     * Keeps only the message texts ShadowLog recorded under exactly this tag, in logging order, so
     * tests can compare them with List.of or an empty list.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void appStartLoadsKaiguanAndLogsTheLevel() {
        assertSame(RuntimeEnvironment.getApplication(), MyApp.getInstance());
        // With kaiguan.level unset, start-up is expected to log level 0 once with each prefix.
        assertEquals(List.of("re:0", "re2:0"), logs("====>"));
    }

    @Test
    public void switchCheckLogsWhatKaiguanReturns() {
        System.setProperty("kaiguan.level", "2");
        // Dropping the start-up lines leaves only what is logged after this point, so the list
        // below must match exactly.
        ShadowLog.clear();
        a.test();
        assertEquals(List.of("re:2", "re2:2"), logs("====>"));
    }

    @Test
    public void noticeDialogOkGoesOnToTheSplash() {
        DialogActivity notice = Robolectric.buildActivity(DialogActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog can't be cancelled, so pressing OK is the only way on from it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(dialog.findViewById(R.id.textVie1).isShown());
        dialog.findViewById(R.id.button_ok).performClick();
        assertFalse(dialog.isShowing());
        // Pops the next started intent and expects it to target MainActivity, while the notice
        // itself finishes.
        TermsActivityTest.assertStarted(notice, MainActivity.class);
        assertTrue(notice.isFinishing());
    }

    @Test
    public void launchPageOpensTheGameAfterThreeSeconds() {
        qdyActivity page = Robolectric.buildActivity(qdyActivity.class).setup().get();
        // The launch page is the first view under the content frame, and its first child holds the
        // title text.
        ViewGroup launchPage = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("战机英雄", ((TextView) launchPage.getChildAt(0)).getText().toString());
        // After 2800 ms nothing has started yet; 300 ms more (3100 ms in all) must start
        // gameActivity, so the delay lies between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
        assertNull(shadowOf(page).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TermsActivityTest.assertStarted(page, gameActivity.class);
        assertTrue(page.isFinishing());

        // Destroying a page before the delay passes must leave no pending start behind, even after
        // 3100 ms.
        qdyActivity left = Robolectric.buildActivity(qdyActivity.class).setup().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void adLaunchActivityStays() {
        adqidongActivity activity = Robolectric.buildActivity(adqidongActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void preferencesRoundTripInTheConfigFile() {
        Context app = RuntimeEnvironment.getApplication();
        Preutils.putboolean(app, "b", true);
        Preutils.putstring(app, "s", "text");
        Preutils.putint(app, "i", 7);
        assertTrue(Preutils.getboolean(app, "b", false));
        assertEquals("text", Preutils.getstring(app, "s", null));
        assertEquals(7, Preutils.getint(app, "i", 0));
        // Reading the raw preferences shows that the helpers store values in the private file
        // named config.
        assertEquals(7, app.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("i", 0));

        Preutils.remove(app, "i");
        // A removed key gives back the caller's default, here -1.
        assertEquals(-1, Preutils.getint(app, "i", -1));
        assertEquals("default", Preutils.getstring(app, "absent", "default"));
    }
}
