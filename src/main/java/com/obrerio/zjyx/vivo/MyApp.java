package com.obrerio.zjyx.vivo;

import android.app.Application;
import android.util.Log;

public class MyApp extends Application {
    public static MyApp mApp;
    @Override
    public void onCreate() {
        super.onCreate();
        // The results of a.a and a.b are logged at error level only when a.c() returns true.
        if (a.c()){
            String d = a.a("OSsrGFAjOGlgGBA2X");
            Log.e("====>","re:"+d);
            String d2 = a.b();
            Log.e("====>","re2:"+d2);
        }
    }

    public static MyApp getInstance() {
        return mApp;
    }
}
