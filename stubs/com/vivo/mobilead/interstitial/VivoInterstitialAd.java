package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.listener.IAdListener;

/** Stand-in for the vivo ad SDK (an ad service, not rebuilt here): it serves one plain placeholder ad per request. */
public class VivoInterstitialAd {
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(listener::onAdReady);
    }

    public void showAd() {
        listener.onAdShow();
    }
}
