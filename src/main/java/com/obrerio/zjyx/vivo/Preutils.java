package com.obrerio.zjyx.vivo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 主要是对SharedPrefrences进行操作
 *	使用sp存储一些基本数据类型的值
 *
 */

public class Preutils {
	/**
	 * sp中存储一个boolean类型的值
	 * @param ctx 上下文环境
	 * @param key 存储节点名称
	 * @param value 存储这个节点的值
	 */
	public static void putboolean(Context ctx, String key, boolean value) {
		//节点文件的名称是config
		SharedPreferences sp=ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		//通过编辑器存值         edit代表开启编辑器
		sp.edit().putBoolean(key, value).commit();//commit()就是提交
	}
	/**
	 *sp中读取boolean类型的值
	 * @param ctx 上下文环境
	 * @param key 读取节点的名称
	 * @param defValue 如果不存在，那么采用默认值进行规定
	 * @return 读取节点的值
	 */
	public static boolean getboolean(Context ctx, String key,boolean defValue) {
		//节点文件的名称是config
		SharedPreferences sp=ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		// Every method opens the same private "config" file. A key must be read with the getter of
		// the type it was stored as, or the getter throws ClassCastException.
		return sp.getBoolean(key, defValue);
	}
	/**
	 * sp中存储一个string类型的值
	 * @param ctx 上下文环境
	 * @param key 存储节点名称
	 * @param value 存储这个节点的值
	 */
	public static void putstring(Context ctx, String key, String value) {
		//节点文件的名称是config
		SharedPreferences sp =ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		//通过编辑器存值         edit代表开启编辑器
		sp.edit().putString(key, value).commit();//commit()就是提交
	}
	/**
	 *sp中读取String类型的值
	 * @param ctx 上下文环境
	 * @param key 读取节点的内容
	 * @param defValue 如果不存在，那么采用默认值进行规定
	 * @return 读取节点的值
	 */
	public static String getstring(Context ctx, String key,String defValue) {
		//节点文件的名称是config
		SharedPreferences sp=ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		// defValue is returned only when the key is absent, so the result is null only if null was
		// stored or passed as defValue.
		return sp.getString(key, defValue);
	}
	/**
	 * sp中存储一个int类型的值
	 * @param ctx 上下文环境
	 * @param key 存储节点名称
	 * @param value 存储这个节点的值
	 */
	public static void putint(Context ctx, String key, int value) {
		//节点文件的名称是config
		SharedPreferences sp=ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		//通过编辑器存值         edit代表开启编辑器
		sp.edit().putInt(key, value).commit();//commit()就是提交
	}
	/**
	 *sp中读取int类型的值
	 * @param ctx 上下文环境
	 * @param key 读取节点的名称
	 * @param defValue 如果不存在，那么采用默认值进行规定
	 * @return 读取节点的值
	 */
	public static int getint(Context ctx, String key,int defValue) {
		//节点文件的名称是config
		SharedPreferences sp=ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		// The put and remove methods use commit(), which writes synchronously on the calling
		// thread. Its success flag is ignored.
		return sp.getInt(key, defValue);
	}
	
	/**
	 * 移除sp中指定属性的节点
	 * @param ctx 上下文环境
	 * @param key 需要删除的节点的名称
	 */
	public static void remove(Context ctx, String key) {
		//节点文件的名称是config
		SharedPreferences sp =ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		//通过编辑器存值         edit代表开启编辑器
		sp.edit().remove(key).commit();//commit()就是提交
	}

}
