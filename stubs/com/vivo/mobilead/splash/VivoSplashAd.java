package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/** Stand-in for the vivo ad SDK (an ad service, not rebuilt here): once the SDK is set up, it serves one plain placeholder ad per request. */
public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private boolean closed;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (closed) {
                return;
            }
            if (VivoAdManager.getInstance().initialised != activity.getApplication()) {
                listener.onNoAD(new AdError("SDK not initialised"));
            } else {
                listener.onADPresent();
                listener.onADDismissed();
            }
        });
    }

    public void close() {
        closed = true;
    }
}
