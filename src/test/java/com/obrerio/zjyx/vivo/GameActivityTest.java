/*
 * Drives the game host activity and the static entry points in MyUtils and HhMy, which the tests
 * call as the game would. Each test starts from a freshly built activity with the main looper
 * idled, so work posted during start-up has run, and with an empty log. Results are read back from
 * the screen, from logs or from MyUtils.mhandler. The banner() and icon() helpers find the banner
 * in its overlay slot and the icon by its position. The level tests pick the level through the
 * kaiguan.level system property and reset it afterwards.
 */
package com.obrerio.zjyx.vivo;

import static com.obrerio.zjyx.vivo.AppTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** The game host and what the Unity game starts through MyUtils and HhMy. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Rebuilt before every test; the tests read its views and its finishing state.
     */
    private gameActivity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(gameActivity.class).setup().get();
        idle();
        // Clearing after idling drops the start-up lines, so each test's log checks see only what
        // the test itself caused.
        ShadowLog.clear();
    }

    @After
    public void clearLevel() {
        System.clearProperty("kaiguan.level");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives null both when the slot view is missing and when it is empty, so tests can assert that
     * no banner is shown.
     */
    private View banner() {
        ViewGroup slot = game.findViewById(R.id.my_banner);
        return slot == null || slot.getChildCount() == 0 ? null : slot.getChildAt(0);
    }

    /**
     * The icon is recognised only by its position of 1720 by 300 among the content's children; the
     * first child at that spot is returned.
     */
    private View icon() {
        ViewGroup content = game.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child.getX() == 1720 && child.getY() == 300) {
                return child;
            }
        }
        return null;
    }

    /**
     * Idles first so that posted work has run, then requires no pending message 0 on
     * MyUtils.mhandler, no banner and no icon.
     */
    private void assertNothingActs() {
        idle();
        assertFalse(MyUtils.mhandler.hasMessages(0));
        assertNull(banner());
        assertNull(icon());
    }

    @Test
    public void gameHostRunsThePlayerAndTheSdks() {
        assertSame(game, gameActivity.GetInstance());
        assertSame(game, UnityPlayer.currentActivity);
        ViewGroup content = game.findViewById(android.R.id.content);
        // The player view is expected to be the first child of the content frame.
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertNull(game.getActionBar());
        MotionEvent touch = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0);
        // Both a touch and a key-up are expected to be reported as handled.
        assertTrue(game.onTouchEvent(touch));
        assertTrue(game.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
    }

    @Test
    public void backAsksToExitAndCancelKeepsPlaying() {
        // A volume key must not open any dialog; only back asks to exit.
        game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        // Cancelling closes the dialog and leaves the activity running.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(exit.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void exitConfirmEndsTheGame() {
        MyUtils.tuichu1();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming must call System.exit, which expectExit traps so the test JVM keeps running.
        TermsActivityTest.expectExit(() -> {
            exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        });
        assertTrue(game.isFinishing());
    }

    @Test
    public void bannerShowsInItsOverlayAndIsRemoved() {
        MyUtils.shoubanner();
        View first = banner();
        assertSame(gameActivity.myview, first);
        // A second call must detach the first banner view and put the view now held in
        // gameActivity.myview into the slot.
        MyUtils.shoubanner();
        assertNull(first.getParent());
        assertSame(gameActivity.myview, banner());
        assertEquals("广告", ((TextView) banner()).getText().toString());

        // Removing the banner empties the slot and leaves myview with no parent.
        MyUtils.xhshoubanner();
        assertNull(banner());
        assertNull(gameActivity.myview.getParent());
    }

    @Test
    public void interstitialShowsFourSecondsLater() {
        MyUtils.yuansheng();
        // Nothing is shown at 3900 ms, and the interstitial shows by 4100 ms, so its delay lies
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertEquals(Collections.emptyList(), logs("广告展示成功"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("插屏广告"), logs("广告展示成功"));
    }

    @Test
    public void rewardedVideoGivesTheRewardToTheGame() {
        // Each of the two calls must lead to one message to the game, as logged under the Unity
        // tag.
        MyUtils.shiping1();
        idle();
        assertEquals(List.of("MyTTt.nujiangli()"), logs("Unity"));
        MyUtils.mmPlayvideo();
        idle();
        assertEquals(List.of("MyTTt.nujiangli()", "MyTTt.nujiangli()"), logs("Unity"));
    }

    @Test
    public void iconShowsOncePerLoadAndIsDestroyed() {
        MyUtils.iconad();
        idle();
        assertNotNull(icon());
        // The show callback must be logged exactly once for one icon load.
        assertEquals(1, Collections.frequency(logs(gameActivity.TAG), "onAdShowicon"));

        MyUtils.xhiconad();
        assertNull(icon());
    }

    @Test
    public void inGameTermsDialogShowsBothTextsAndCanEndTheGame() {
        MyUtils.yinsizhengce();
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(terms).isCancelable());
        // Each row pairs a link view id with the string that its detail dialog must show in a view
        // of the same id.
        int[][] links = {{R.id.tv_Termsmfy, R.string.terms_text}, {R.id.tv_privacymfy, R.string.privacy_text}};
        for (int[] link : links) {
            terms.findViewById(link[0]).performClick();
            AlertDialog detail = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(game.getString(link[1]), ((TextView) detail.findViewById(link[0])).getText().toString());
        }
        // Agreeing closes the dialog but keeps the game running.
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(terms.isShowing());
        assertFalse(game.isFinishing());

        MyUtils.yinsizhengce();
        // Refusing must both finish the activity and kill the process.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void notEnoughDialogsTellWhatIsMissing() {
        // The two dialogs differ only in their message; title and button labels must match.
        Runnable[] dialogs = {MyUtils::shipingduihuak, MyUtils::shipingduihuak2};
        String[] messages = {"金币不足", "金卷不足"};
        for (int i = 0; i < dialogs.length; i++) {
            dialogs[i].run();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("提示", shadowOf(dialog).getTitle().toString());
            assertEquals(messages[i], shadowOf(dialog).getMessage().toString());
            assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        }
    }

    @Test
    public void playButtonAtLevelZeroTellsTheGameAndRemovesTheBanner() {
        // The banner is shown first so that the test can see the Play button remove it.
        MyUtils.shoubanner();
        MyUtils.shouBUT("PlayButton:BaseRectTransform");
        assertEquals(List.of("MyTT.hhe()"), logs("Unity"));
        assertNull(banner());
        // Every button name is stored in lst_btn, whatever the name is.
        assertEquals("PlayButton:BaseRectTransform", MyUtils.lst_btn);
    }

    @Test
    public void settingsAndItsOkButtonPauseAndResumeTheGame() {
        MyUtils.shouBUT("SettingsButton:BaseRectTransform");
        MyUtils.shouBUT("OKButton:SettingsMenu(Clone)");
        MyUtils.ob();
        // Settings sends hhe, while the OK button in the settings menu and ob() each send sse.
        assertEquals(List.of("MyTT.hhe()", "MyTT.sse()", "MyTT.sse()"), logs("Unity"));
    }

    @Test
    public void unknownButtonOnlySetsTheLastButton() {
        // Even at level 3, where most screen codes act, an unknown button must only record its
        // name.
        System.setProperty("kaiguan.level", "3");
        MyUtils.shouBUT("Unknown:Parent");
        assertEquals("Unknown:Parent", MyUtils.lst_btn);
        assertEquals(Collections.emptyList(), logs("Unity"));
        assertNothingActs();
    }

    @Test
    public void levelZeroShowsBannerInterstitialAndIconOnly() {
        // With the level unset (0), code 5 does nothing, 2 shows the banner, 4 queues message 0
        // and 13 shows the icon once the looper runs.
        MyUtils.adkaiguankongzhi(5);
        assertNothingActs();
        MyUtils.adkaiguankongzhi(2);
        assertNotNull(banner());
        MyUtils.adkaiguankongzhi(4);
        assertTrue(MyUtils.mhandler.hasMessages(0));
        MyUtils.adkaiguankongzhi(13);
        idle();
        assertNotNull(icon());
    }

    @Test
    public void levelsOneAndTwoScheduleTheInterstitialForCodeFour() {
        for (String level : new String[]{"1", "2"}) {
            System.setProperty("kaiguan.level", level);
            MyUtils.adkaiguankongzhi(4);
            assertTrue(MyUtils.mhandler.hasMessages(0));
            // Removing the message stops the next level's check from passing on a leftover one.
            MyUtils.mhandler.removeMessages(0);
        }
    }

    @Test
    public void levelThreeSchedulesTheInterstitialForEveryScreenCode() {
        System.setProperty("kaiguan.level", "3");
        // At level 3 each of these codes must queue message 0, while code 99 must do nothing at
        // all.
        for (int code : new int[]{3, 5, 6, 7, 8, 9, 10, 11, 12}) {
            MyUtils.adkaiguankongzhi(code);
            assertTrue("code " + code, MyUtils.mhandler.hasMessages(0));
            MyUtils.mhandler.removeMessages(0);
        }
        MyUtils.adkaiguankongzhi(99);
        assertNothingActs();
    }

    @Test
    public void negativeLevelShowsNoAd() {
        System.setProperty("kaiguan.level", "-1");
        // A negative level must keep every code from 2 to 13 quiet.
        for (int code = 2; code <= 13; code++) {
            MyUtils.adkaiguankongzhi(code);
        }
        assertNothingActs();
    }

    @Test
    public void unityHooksFixTextAndHideButtons() {
        assertEquals("关卡1", HhMy.fix_text("Level 1"));
        assertEquals(" ", HhMy.fix_text("watch video"));
        // Upper-case input stays unchanged, so the text match is case-sensitive.
        assertEquals("LEVEL 2", HhMy.fix_text("LEVEL 2"));
        assertTrue(HhMy.is_hide("ShareButton:BaseRectTransform"));
        // Hiding matches the button name case-sensitively, and only some names are hidden.
        assertFalse(HhMy.is_hide("sharebutton:BaseRectTransform"));
        assertFalse(HhMy.is_hide("PlayButton:BaseRectTransform"));
    }
}
