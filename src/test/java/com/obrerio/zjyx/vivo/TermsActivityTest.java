package com.obrerio.zjyx.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {

    @Test
    public void launcherShowsTermsScreen() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(TermsActivity.class.getName(), launch.getComponent().getClassName());

        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, launch).setup().get();
        assertEquals("《用户协议》", text(terms, R.id.tv_Terms));
        assertEquals("《隐私政策》", text(terms, R.id.tv_privacy));
        assertEquals("同意并开始游戏", text(terms, R.id.Bt_startgame));
        assertEquals("不同意并退出", text(terms, R.id.Bt_closegame));
        assertTrue(terms.findViewById(R.id.Bt_startgame).isShown());
    }

    private static String text(TermsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
