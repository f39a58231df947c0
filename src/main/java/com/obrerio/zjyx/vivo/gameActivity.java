/*
 * Hosts the Unity player as the whole content view and forwards key, touch, generic motion, focus,
 * configuration and lifecycle events to it. onCreate sets the static instance, builds the player,
 * then starts the vivo union SDK, the vivo ad manager and Umeng analytics. The static ad methods
 * reach the screen through UnityPlayer.currentActivity, not the instance. Each method stores its
 * ad object in a static field that later show or destroy calls read. Ad callbacks chain further
 * steps: the interstitial shows once ready, the video plays once cached and grants a reward
 * through MyUtils.jiangli, and the float icon shows on ready and on show. Back opens the union
 * SDK's exit flow through tuichu.
 */
package com.obrerio.zjyx.vivo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class gameActivity extends Activity {
    /**
     * Created in onCreate; every event and lifecycle override below calls into it.
     */
    private UnityPlayer mUnityPlayer;
    /**
     * 应用权限回调码
     */
    public static final int REQUEST_PERMISSIONS_CODE = 100;
    public static final String TAG = "gameActivity";
    //将动态请求的权限写在这里
    public List<String> mNeedRequestPMSList = new ArrayList();

    //VIVO-----------------------------------------------------------------------------
    public static gameActivity instance;
    public static final String VTAG = "GUANGGAO";

    private static LinearLayout mllContent;

    public static RelativeLayout willaddView;//banner的外层容器

    public static LinearLayout mNativeAppDownloadAdView;
    public static ViewGroup mAppDownloadAdView;
    public static ViewGroup mWebSiteAdView;

    private static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;

    private static VivoInterstitialAd mVivoInterstitialAd;

    public static VivoVideoAd mVivoVideoAd;

    public static int mX;
    public static int mY;

    public static int lockNumber;
    public static boolean isAllRegister=true;
    public static boolean isRegister = true;

    public static VivoBannerAd mVivoBanner;
    public static ViewGroup myBannerView;
    public static View myview;
    public static View bannerLayout;

    public static RelativeLayout mywillV1;
    public static View nview1;

    public static Drawable installBtnRes;
    public static Button installBtn;

    public static LinearLayout llnmyill;
    public static View view;
    public static boolean isGone=false;

    public boolean noShow=false;

    public static boolean isFalsePoint=false;
    /**
     * Set in onAttachedToWindow on API 28 and later; getStatusBarHeight returns 0 while it is
     * null.
     */
    public static DisplayCutout cutoutDisp;

    public static gameActivity GetInstance(){
        return instance;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE events go straight to Unity's onKeyMultiple. Down and up events
        // take the framework path, which reaches onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.onKeyMultiple(event.getKeyCode(), event.getRepeatCount(), event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The activity updates its own configuration first, and the Unity player is told
        // afterwards.
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
        // getRootWindowInsets and getDisplayCutout exist only from API 28 (P). On older versions
        // cutoutDisp keeps whatever value it already had, null at first.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            //如果大于等于9.0版
            try{
                // Insets can be null if the view has none yet, and any exception is only logged;
                // both cases leave cutoutDisp unchanged.
                WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
                if(windowInsets != null){
                    cutoutDisp = windowInsets.getDisplayCutout();
                } else {
                    Log.i("aaaa", "windowInsets is null");
                }
            }catch (Exception e){

                Log.i("aaaa", "error:" + e.toString());
            }

            if(cutoutDisp != null) {
                Log.i("aaaa", "命中挖孔屏,cutout:" + cutoutDisp.toString());
                // getAttributes yields the window's layout params. The changed cutout mode takes
                // effect only when they are passed back through setAttributes.
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
                getWindow().setAttributes(attributes);
                Log.i("aaaa", "statusBar height:" + getStatusBarHeight());
            }

        }

    }

    /**
     * Returns 0 unless a cutout was found. It looks up the system dimen status_bar_height by name
     * in the "android" package, and a missing resource gives id 0, so the result stays 0.
     * Otherwise the result is its pixel size on this screen.
     */
    public int getStatusBarHeight() {
        final Context application = getApplicationContext();
        int result = 0;
        //仅二次验证后，系统存在刘海才获取statusBar的高度
        if(cutoutDisp != null){
            int resourceId = application.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = application.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Joystick and other generic motion events go to Unity, and its return value is reported
        // as whether the event was handled.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //隐藏标题栏
         requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        instance = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // 32-bit RGB surface format with the alpha byte ignored.
        getWindow().setFormat(PixelFormat.RGBX_8888);


        // The player becomes the activity's entire content and takes focus, so key events reach
        // it.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();




        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);

        // Initialises the ad manager with the Application context. Success or failure is only
        // logged, and no ad method below waits for the callback.
        VivoAdManager.getInstance().init(this.getApplication(), "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError adError) {
                VOpenLog.e("SDKInit", "failed: " + adError.toString());
            }
        });

        // Registers analytics with channel "vivo" and phone device type. AUTO page mode makes the
        // SDK track activity pages itself.
        UMConfigure.init(UnityPlayer.currentActivity, "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }

    @Override
    protected void onDestroy (){
        // The Unity player is shut down before the activity finishes its own teardown.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks to exit. Every key is then still handed to the framework.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            tuichu();
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Every key-up event goes to Unity only, and the framework never sees it.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The activity pauses first and then Unity; onResume uses the same order.
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Unity is told of every focus change so it can react when the window gains or loses
        // focus.
        mUnityPlayer.windowFocusChanged(hasFocus);
    }



    /**
     * Opens the union SDK exit flow on UnityPlayer.currentActivity. Cancel does nothing, so the
     * game keeps running. Confirm finishes the activity and ends the process.
     */
    public static void tuichu(){
        System.out.println("按下了back键11   onKeyDown()");

        VivoUnionSDK.exit(UnityPlayer.currentActivity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {

            }
            @Override
            public void onExitConfirm() {
                UnityPlayer.currentActivity.finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }

        });

    }

    /**
     * Each call builds a new banner that refreshes every 30 seconds and overwrites the static
     * banner fields. If getAdView returns null, nothing is added to the screen and only
     * mVivoBanner is replaced. The listener only logs.
     */
    public static void myBanner(){
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        builder.setRefreshIntervalSeconds(30);
        mVivoBanner = new VivoBannerAd(UnityPlayer.currentActivity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.i("Banner广告","onAdReady()");
            }

            @Override
            public void onAdClick() {
                Log.i("Banner广告","onAdClick()");
            }

            @Override
            public void onAdClosed() {
                Log.i("Banner广告","onAdClosed()");
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.i("Banner广告",""+vivoAdError);
            }

            @Override
            public void onAdShow() {
                Log.i("Banner广告","onAdShow()");
            }
        });
        myview = mVivoBanner.getAdView();//vivo的banner view
        if (myview != null) {
            // Inflates activity_banner with no parent and finds the my_banner container that will
            // hold the ad view.
            bannerLayout = LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.activity_banner, null);
            myBannerView = bannerLayout.findViewById(R.id.my_banner);
            // The banner layout fills the overlay and is centred in it.
            final RelativeLayout.LayoutParams myViewLp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            myViewLp.addRule(RelativeLayout.CENTER_IN_PARENT);

            // Each call adds a full-screen overlay above the Unity view; destroyBanner takes it off.
            willaddView = new RelativeLayout(UnityPlayer.currentActivity.getApplicationContext());
            UnityPlayer.currentActivity.addContentView(willaddView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));//第一步，把自定义的RelativeLayout直接addContentView到界面上
            willaddView.addView(bannerLayout, myViewLp);//第二步，把banner布局放到这个RelativeLayout里面
            myBannerView.addView(myview);//第三步 把banner的view（即myview）放到布局中的my_banner里
        }

    }

    /**
     * Each step is null-checked, so this may run before myBanner. The overlay's children are
     * removed, then willaddView itself is taken off the window.
     */
    public static void destroyBanner() {
        Log.i("destroyBanner","destroyBanner");
        if (myview != null) {
            Log.i("myview!= null","destroyBanner");
            myview.setVisibility(View.GONE);
        }
        if (mVivoBanner != null) {
            Log.i("mVivoBanner != null","destroyBanner");
            // Releases the SDK banner. myview and mVivoBanner keep their references, so a second
            // call hides and destroys them again.
            mVivoBanner.destroy();
        }
        if (willaddView != null) {
            Log.i("willaddView != null","destroyBanner");
            willaddView.removeAllViews();
            ((ViewGroup) willaddView.getParent()).removeView(willaddView);
            // Cleared so that a repeat call skips the removal steps.
            willaddView = null;
        }
    }






    /**
     * Each call creates and loads a new interstitial, replacing the static field. No separate show
     * call is needed, because onAdReady shows the ad as soon as it loads.
     */
    public static void chaping(){

        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        mVivoInterstitialAd = new VivoInterstitialAd(UnityPlayer.currentActivity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.i("广告准备完成", "插屏广告");
                // Reads the static field when the callback runs, not the local object this
                // listener was built for.
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.i("广告加载失败"+vivoAdError.getErrorMsg(), "插屏广告");
            }

            @Override
            public void onAdClick() {
                Log.i("广告被点击", "插屏广告");
            }

            @Override
            public void onAdClosed() {
                Log.i("广告关闭", "插屏广告");
            }

            @Override
            public void onAdShow() {
                Log.i("广告展示成功", "插屏广告");
            }
        });
        mVivoInterstitialAd.load();

    }

    /**
     * Sends the string "nujiangli" with an empty argument to Unity's GameObject "MyTTt".
     * UnitySendMessage delivers it to a method of that name on that object.
     */
    public static void nujiangli(){
        Log.d(TAG, "nujiangli");
        UnityPlayer.UnitySendMessage("MyTTt", "nujiangli", "");
    }

    /**
     * Each call creates and loads a new rewarded video, replacing mVivoVideoAd. Playback starts
     * only from onVideoCached, and the reward comes only from onRewardVerify. The close,
     * completion and error callbacks only log.
     */
    public static void shiping(){

        VideoAdParams.Builder builder = new VideoAdParams.Builder("YOUR_VIDEO_POSITION_ID");
        mVivoVideoAd = new VivoVideoAd(UnityPlayer.currentActivity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
            }

            @Override
            public void onVideoStart() {
                // 广告开始播放
                Log.i("视频广告", "onVideoStart：");
            }

            @Override
            public void onVideoCompletion() {
                // 广告播放完成
                Log.i("视频广告", "onVideoCompletion：");
            }

            @Override
            public void onVideoClose(int position) {
                // 视频关闭
                Log.i("视频广告", "onVideoClose：");
            }

            @Override
            public void onVideoCloseAfterComplete() {
                // 视频播放完成后点击关闭
                Log.i("视频广告", "onVideoCloseAfterComplete：");
            }

            @Override
            public void onVideoError(String error) {
                // 视频播放失败
                Log.i("视频广告", "onVideoError："+error);
            }

            @Override
            public void onRequestLimit() {
                // 请求超限
            }

            @Override
            public void onFrequency() {
                // 播放频繁控制
                Log.i("视频广告", "onFrequency：");
            }

            @Override
            public void onNetError(String error) {
                // 广告请求网络错误
                Log.i("视频广告", "onNetError："+error);
            }

            // Plays the ad as soon as its media is cached, so loading and showing both follow one
            // call to shiping.
            @Override
            public void onVideoCached() {
                // 视频素材下载到本地后直接播放
                playVideoAd();
            }

            // The only callback here that grants anything; it calls MyUtils.jiangli.
            @Override
            public void onRewardVerify() {
                MyUtils.jiangli();
                Log.i("视频广告", "onVideoCloseAfterComplete：");
            }

            @Override
            public void onAdFailed(String error) {
                // 广告请求失败
                Log.i("视频广告", "广告请求失败："+error);
            }

        });
        mVivoVideoAd.loadAd();

    }

    /**
     * Shows whichever video ad shiping created last. Before any shiping call the field is null,
     * and only a log line is written.
     */
    public static void playVideoAd(){
        if (mVivoVideoAd != null) {
            // 显示广告
            mVivoVideoAd.showAd(UnityPlayer.currentActivity);
        } else {
            Log.i("视频广告", "本地没有广告");
        }
    }





    /**
     * Creates and loads a new float icon ad, replacing the static field. Both onAdReady and
     * onAdShow call iconAd1, which shows the ad through the stored field.
     */
    public static void iconad(){

        AdParams adParams = new AdParams.Builder("YOUR_FLOAT_ICON_POSITION_ID").build();

        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(UnityPlayer.currentActivity, adParams, new UnifiedVivoFloatIconAdListener() {

            @Override
            public void onAdShow() {

                Log.i(TAG,"onAdShowicon");
                iconAd1();

            }

            @Override
            public void onAdFailed(VivoAdError adError) {

                Log.i(TAG,"onAdFailedicon");

            }

            @Override
            public void onAdReady() {

                Log.i(TAG,"onAdReadyicon");
                iconAd1();

            }

            @Override
            public void onAdClick() {

                Log.i(TAG,"onAdClick");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG,"onAdCloseicon");
            }
        });


        unifiedVivoFloaticonAd.loadAd();


    }



    /**
     * Shows the stored icon ad on the current activity with the fixed arguments 1720 and 300. It
     * only logs if iconad has never run.
     */
    public static void iconAd1(){
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.showAd(UnityPlayer.currentActivity, 1720, 300);
        } else {
            Log.i("icon广告", "icon本地没有广告");
        }
    }

    /**
     * Destroys the icon ad but leaves the field set, so a later iconAd1 call still finds it
     * non-null.
     */
    public static void xiaohuiiconAd1(){
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }
    }







}
