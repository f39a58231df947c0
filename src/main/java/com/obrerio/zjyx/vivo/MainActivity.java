/*
 * Initializes the vivo ad SDK, gathers missing runtime permissions on API 23 and above, then loads
 * a landscape splash ad and moves on to qdyActivity. Control runs from onCreate through
 * checkAndRequestPermission (and, if a prompt is shown, onRequestPermissionsResult) to
 * fetchSplashAd. The ad listener sends a dismissal through next() and a load failure or exception
 * straight to toNextActivity. The canJump flag is shared by next(), onPause and onResume, so a
 * dismissal leads on only while the activity is in the foreground. The splash ad is closed before
 * leaving and again in onDestroy.
 */
package com.obrerio.zjyx.vivo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
    public static final String TAG = "LandSplashActivity";

    private static final int FETCH_TIME_OUT = 3000;

    public VivoSplashAd vivoSplashAd;
    public SplashAdParams.Builder builder;
    public static final int REQUEST_PERMISSIONS_CODE = 100;
    public List<String> mNeedRequestPMSList = new ArrayList<>();
    /**
     * Filled by checkAndRequestPermission with each checked permission that is not yet granted,
     * then handed to the system prompt.
     */
    public List<String> lackedPermission = new ArrayList<>();
    private int mStartedCount = 0;
    /**
     * True after onResume while in the foreground, or after a dismissal arrived while paused;
     * next() reads it to decide whether to jump now or wait.
     */
    public boolean canJump = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the callbacks log the outcome, so the ad flow below goes on without waiting for
        // init, whether it succeeds or fails.
        VivoAdManager.getInstance().init(getApplication(), "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit","suceess");
            }

            @Override
            public void failed(VivoAdError adError) {
                VOpenLog.e("SDKInit","failed: " + adError.toString());
            }
        });
        // Below API 23 permissions are granted at install time, so there is nothing to ask and the
        // ad is loaded at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            fetchSplashAd();
        }

    }

    /**
     * 拉取开屏广告
     */
    private void fetchSplashAd() {
        try {
            SplashAdParams.Builder builder = new SplashAdParams.Builder("YOUR_SPLASH_AD_POSITION_ID");
            builder.setFetchTimeout(5000);
            builder.setAppTitle("战机英雄");
            builder.setAppDesc("休闲系列");
            // 横屏开屏
            builder.setSplashOrientation(2);
            SplashAdListener splashAdListener = new SplashAdListener() {
                @Override
                public void onADDismissed() {
                    Log.i("广告消失", TAG);
                    // Example: dismissed in the foreground, canJump is true from onResume, so
                    // next() closes the ad and jumps; dismissed while paused, canJump is false, so
                    // next() only sets it and the following onResume completes the jump.
                    next();
                }

                @Override
                public void onNoAD(AdError adError) {
                    Log.i("广告错误" + adError.getErrorMsg(), TAG);
                    // With no ad to show, the screen is left at once, without the canJump check.
                    vivoSplashAd.close();
                    toNextActivity();
                }

                @Override
                public void onADPresent() {
                    Log.i("广告展示成功", TAG);
                }

                @Override
                public void onADClicked() {
                    Log.i("广告被点击", TAG);
                }
            };
            // The listener is attached at construction; loadAd starts the request and every
            // outcome arrives through the listener callbacks above.
            vivoSplashAd = new VivoSplashAd(this,splashAdListener,builder.build());
            vivoSplashAd.loadAd();
        } catch (Exception e) {
            Log.w(TAG, "", e);
            toNextActivity();
        }
    }

    /**
     * 检测需要的权限是否已经授予，没有授予就去申请
     */
    private void checkAndRequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        // An empty list means no prompt is needed; otherwise the answer comes back through
        // onRequestPermissionsResult with REQUEST_PERMISSIONS_CODE.
        if (lackedPermission.size() == 0) {
            // 如果列表为空，则权限都已经获取到，在不申请的情况下去拉取广告
            fetchSplashAd();
        } else {
            // 如果列表不为空，则要去申请这些没有申请的权限
            String[] requestPermissions = new String[lackedPermission.size()];
            // The array is sized to the list first, so toArray fills it in list order.
            lackedPermission.toArray(requestPermissions);
            ActivityCompat.requestPermissions(this, requestPermissions, REQUEST_PERMISSIONS_CODE);
        }
    }

    /**
     * 判断是否所有权限都已经获准
     */
    private boolean hasAllPermissionsGranted() {
        // 暂忽略定位权限
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers to other request codes are ignored; for this one the grant check looks only at
        // phone state and storage, and both branches load the ad.
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // 请求权限结果返回
            if (hasAllPermissionsGranted()) {
                // 若已全部允许权限，则去拉取广告
                fetchSplashAd();
            } else {
                //如果用户没有允许所有权限，广告仍然正常展示
                fetchSplashAd();
            }
        }
    }

    private static VivoInterstitialAd mVivoInterstitialAd;

    /**
     * Called on ad dismissal and from onResume; the first call without canJump only arms it, the
     * next one leaves.
     */
    private void next() {
        if (canJump) {
            vivoSplashAd.close();
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    /**
     * Finishing after starting qdyActivity keeps back from returning to the splash screen.
     */
    private void toNextActivity() {
        startActivity(new Intent(MainActivity.this, qdyActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen, for example by clicking the ad or for the permission prompt, disarms
        // the jump, so a dismissal while away waits until the user comes back.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A resume only goes on to the next screen when the ad was dismissed while away; otherwise
        // it arms canJump.
        if (canJump) {
            next();
        }
        canJump = true;

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes the key, so back does not close the splash screen; every other
        // key gets the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME))
        {
            System.out.println("按下了back键   onKeyDown()");
            return true;
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The field is still null if the activity is destroyed before fetchSplashAd ran, for
        // example while the permission prompt is open, or if construction threw.
        if (vivoSplashAd != null) {
            vivoSplashAd.close();
        }
        System.out.println("执行 onDestroy()");
    }
}
