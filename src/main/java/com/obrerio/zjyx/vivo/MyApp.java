package com.obrerio.zjyx.vivo;

import android.app.Application;
import android.util.Log;

public class MyApp extends Application {
    public static MyApp mApp;
    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        // The results of a.a and a.b are logged at error level only when a.loadKaiguan() returns true.
        if (a.loadKaiguan()){
            int d = a.a("OSsrGFAjOGlgGBA2X");
            Log.e("====>","re:"+d);
            int d2 = a.b();
            Log.e("====>","re2:"+d2);
        }
    }

    public static MyApp getInstance() {
        return mApp;
    }
}
