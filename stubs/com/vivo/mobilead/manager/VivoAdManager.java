package com.vivo.mobilead.manager;

import android.content.Context;
import android.util.Log;

/** Stand-in for the vivo ad SDK (an ad service, not rebuilt here): it serves one plain placeholder ad per request. */
public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    /** The application the SDK was set up for; splash ads are refused in any other. */
    public Context initialised;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String mediaId, VInitCallback callback) {
        Log.i("VivoAdManager", "init " + mediaId);
        initialised = context;
        callback.suceess();
    }
}
