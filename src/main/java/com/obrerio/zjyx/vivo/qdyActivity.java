/*
 * Splash screen. It shows activity_qdy, and after a 3000 ms delay a handler message starts
 * gameActivity and finishes the splash, so Back from the game does not return here.
 */
package com.obrerio.zjyx.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

public class qdyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qdy);
        // The message's content is unused; its arrival alone triggers openGame.
        mhandler.sendEmptyMessageDelayed(0, 3000);

    }

    /**
     * Created on the main thread with the activity, so handleMessage runs on the UI thread.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            openGame();
        }

    };

    @Override
    protected void onDestroy() {
        // A splash left before the delay opens no game.
        mhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void openGame() {
        startActivity(new Intent(this, gameActivity.class));
        finish();
    }


}
