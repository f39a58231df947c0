/*
 * Starts whatever activity the manifest marks as MAIN/LAUNCHER and prints its class name, title
 * and every visible text, so the app can be looked at from the command line; it asserts nothing.
 */
package com.obrerio.zjyx.vivo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric (README: mvn -q test -Dtest=StartApp): resolves the
 * MAIN/LAUNCHER activity from the manifest, starts it and prints its name and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // If the manifest has no launcher entry this gives null, and the next line fails.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        // The launcher class must be on the test classpath, and asSubclass throws if it is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        System.out.println("started " + activity.getClass().getName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first and prints each shown TextView, buttons included since they
     * extend TextView, indented by two spaces.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
