package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;

/** Stand-in for the vivo ad SDK (an ad service, not rebuilt here): it serves one plain placeholder ad per request. */
public class VivoBannerAd {
    private final TextView adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        adView = new TextView(activity);
        adView.setText("广告");
        adView.setTextColor(Color.BLACK);
        adView.setBackgroundColor(0xFFFFB300);
        adView.setPadding(120, 20, 120, 20);
        new Handler(Looper.getMainLooper()).post(listener::onAdReady);
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
