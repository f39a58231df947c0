package com.umeng.analytics;

import android.util.Log;

/** Stand-in for the Umeng analytics SDK (not served): it only logs. */
public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("MobclickAgent", "page collection " + mode);
    }
}
