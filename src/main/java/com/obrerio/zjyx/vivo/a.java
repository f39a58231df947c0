/*
 * Loads the native library kaiguan, which binds to a and b by class and method name. test logs the
 * results of both, calling them only after loading succeeds.
 */
package com.obrerio.zjyx.vivo;

import android.util.Log;

// 类名和本地方法名由 native 库 kaiguan 按名称绑定
public class a {

	private static final String LIBRARY_NAME = "kaiguan";


	  // 加载自定义函数的库
	public static  final boolean loadKaiguan() {
		try {
			System.loadLibrary(LIBRARY_NAME);
			return true;
		} catch (Exception | UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
		return false;
	}

	public static void test() {
		if (loadKaiguan()) {
			int re = a("MP2AwVZkfHHGzWknH");
			Log.e("====>", "re:" + re);
			int jies = b();
			Log.e("====>", "re2:" +jies );
		}
	}
	 
	
	/**
	 * Calling a or b before the library has loaded throws UnsatisfiedLinkError.
	 */
	public static native int a(String key);

	// 返回广告解锁级别
	public static native int b();

}
