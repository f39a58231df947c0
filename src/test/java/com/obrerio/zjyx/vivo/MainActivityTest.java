/*
 * Tests the splash activity's start-up: if any of the four permissions is missing it asks for them
 * all and moves on whatever the answer; if all are granted it shows the splash ad at once. Either
 * way it must start qdyActivity and finish. A fresh activity is built for every case, and the main
 * looper is idled by hand so that posted work runs at known points.
 */
package com.obrerio.zjyx.vivo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The request must name exactly these permissions in this order, since assertArrayEquals
     * compares order too.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void withPermissionsMissingItAsksThenShowsTheSplashAdOnAnyResult() {
        // Denied and granted answers each run through a fresh activity, and both must end the same
        // way.
        for (int result : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity splash = controller.get();
            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            assertEquals(MainActivity.REQUEST_PERMISSIONS_CODE, request.requestCode);
            assertArrayEquals(PERMISSIONS, request.requestedPermissions);
            shadowOf(Looper.getMainLooper()).idle();
            // Under Robolectric the platform sends a permission request as a started activity with
            // this action; the next check shows that nothing else was started yet.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
            assertNull(shadowOf(splash).getNextStartedActivity());

            // Pausing and resuming around the result acts as if the permission screen had covered
            // the splash.
            controller.pause();
            if (result == PackageManager.PERMISSION_GRANTED) {
                // Permissions are granted only in the granted run, so the stored state agrees with
                // the answer passed in.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
            }
            int[] results = {result, result, result, result};
            splash.onRequestPermissionsResult(MainActivity.REQUEST_PERMISSIONS_CODE, PERMISSIONS, results);
            controller.resume();
            // Right after resuming the splash is still open; only running the looper moves it on.
            assertFalse(splash.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            TermsActivityTest.assertStarted(splash, qdyActivity.class);
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void withAllGrantedItShowsTheSplashAdWithoutAsking() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idle();
        // When no request is needed, exactly one line, the activity's TAG, is logged under the
        // ad-shown tag.
        assertEquals(List.of(MainActivity.TAG), AppTest.logs("广告展示成功"));
        TermsActivityTest.assertStarted(splash, qdyActivity.class);
    }

    @Test
    public void backIsSwallowed() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back is reported as handled and does not close the splash.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
    }
}
