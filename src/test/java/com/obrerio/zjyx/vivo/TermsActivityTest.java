/*
 * Tests the terms screen that the launcher opens: its texts, the non-cancelable dialogs behind its
 * two links, agreeing, which stores the choice and skips the screen on later launches, and
 * refusing, which ends the process. It also holds two helpers used by the other test classes:
 * assertStarted checks which activity comes next, and expectExit traps System.exit.
 */
package com.obrerio.zjyx.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {

    @Test
    public void launcherShowsTermsScreen() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent must point at the terms screen, not at the splash or the game.
        assertEquals(TermsActivity.class.getName(), launch.getComponent().getClassName());

        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, launch).setup().get();
        assertEquals("《用户协议》", text(terms, R.id.tv_Terms));
        assertEquals("《隐私政策》", text(terms, R.id.tv_privacy));
        assertEquals("同意并开始游戏", text(terms, R.id.Bt_startgame));
        assertEquals("不同意并退出", text(terms, R.id.Bt_closegame));
        assertTrue(terms.findViewById(R.id.Bt_startgame).isShown());
    }

    @Test
    public void eachLinkOpensItsNonCancelableDialog() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        int[][] links = {{R.id.tv_Terms, R.string.terms_text}, {R.id.tv_privacy, R.string.privacy_text}};
        for (int[] link : links) {
            terms.findViewById(link[0]).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertFalse(shadowOf(dialog).isCancelable());
            // Each dialog shows its full text in a view with the same id as the link that opened
            // it.
            assertEquals(terms.getString(link[1]), ((TextView) dialog.findViewById(link[0])).getText().toString());
        }
    }

    @Test
    public void agreeIsStoredAndLaterLaunchesSkipTheTerms() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        terms.findViewById(R.id.Bt_startgame).performClick();
        // Agreeing stores true under GlobalContants.AGREE before it starts MainActivity.
        assertTrue(Preutils.getboolean(terms, GlobalContants.AGREE, false));
        assertStarted(terms, MainActivity.class);
        assertTrue(terms.isFinishing());

        // Only create() is run; with the agreement already stored, the terms views are never set
        // up and MainActivity starts at once.
        TermsActivity again = Robolectric.buildActivity(TermsActivity.class).create().get();
        assertNull(again.findViewById(R.id.tv_Terms));
        assertStarted(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void refuseEndsTheAppWithoutStartingTheGame() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        expectExit(() -> terms.findViewById(R.id.Bt_closegame).performClick());
        assertNull(shadowOf(terms).getNextStartedActivity());
        // Refusing leaves the agreement unset, so the stored value still reads as the default
        // false.
        assertFalse(Preutils.getboolean(terms, GlobalContants.AGREE, false));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next started intent, so each call uses up one start, and it fails with an exception
     * if nothing was started.
     */
    static void assertStarted(Activity from, Class<?> to) {
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs action and asserts that it called System.exit, which is trapped so the JVM goes on. */
    static void expectExit(Runnable action) {
        // A local type means only this trap is caught, not some other SecurityException raised by
        // the action.
        class ExitCalled extends SecurityException {
        }
        SecurityManager previous = System.getSecurityManager();
        // Allowing every permission keeps the temporary manager from blocking anything but exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled();
            }
        });
        try {
            action.run();
            // The AssertionError from fail is not an ExitCalled, so it passes out to the test.
            fail("System.exit was not called");
        } catch (ExitCalled expected) {
            // the app asked to end
        } finally {
            // Restores the earlier manager even when the action throws, so later tests run without
            // the trap.
            System.setSecurityManager(previous);
        }
    }
}
