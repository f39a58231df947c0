/*
 * Static bridge between button events and Android ad, dialog and exit calls: names such as
 * "PlayButton:BaseRectTransform" arrive in shouBUT, which maps each one to a numeric code and
 * passes it to adkaiguankongzhi. That method reads a value from a.b() and, by code and value,
 * calls shoubanner, yuansheng or iconad, sometimes only after a random roll. yuansheng does not
 * act at once; it posts a message that mhandler handles 4000 ms later through yuansheng2. Calls
 * into gameActivity and all dialogs are wrapped in runOnUiThread on UnityPlayer.currentActivity,
 * so callers need not be on the UI thread. State is shared only through static fields.
 */
package com.obrerio.zjyx.vivo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class MyUtils {
	private static int jln= 0;//解锁编号
	private static MyUtils ins;
	public static Timer timer1=new Timer();
	public static TimerTask task1 ;
	public static AlertDialog dialog;
	public static AlertDialog dialog1;
	public static TextView tv_terms;
	public static TextView tv_privacy;
	public static TextView tv_privacy1;
	public static TextView tv_terms1;
	public static View view1;
	public static Button Bt_startgame;
	public static Button Bt_closegame;
	
	public static String lst_btn="";
	/**
	 * Every message, whatever its what value, leads to yuansheng2. The no-argument Handler
	 * constructor ties this handler to the looper of the thread that first initializes MyUtils.
	 */
	public static Handler mhandler=new Handler()
	{
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			yuansheng2();
		}
	};
	
	
	/**
	 * Each construction overwrites ins, so getInstance returns the most recently built MyUtils,
	 * whichever path built it.
	 */
	public MyUtils(){
		ins = this;
	}

	
	/**
	 * btn must not be null, since equals is called on it. The checks are separate ifs rather than
	 * else-if, but all the names differ, so at most one block runs; for example
	 * "ShopButton:BaseRectTransform" leads only to adkaiguankongzhi(5). Names that match nothing
	 * are still logged and stored in lst_btn.
	 */
	public static void shouBUT(String btn){
		Log.i("I/Unity:IGIG", btn);
		
		// he() sends its message before the check; only when a.b() returns 0 is the banner also
		// destroyed through xhshoubanner.
		if (btn.equals("PlayButton:BaseRectTransform")) {
			he();
			if ( a.b() ==0){
				
					xhshoubanner();
			}
			
		}
		// Same steps as PlayButton, then code 12, which at a.b() values 1 and 2 acts only after
		// the random roll.
		if (btn.equals("SettingsButton:BaseRectTransform")) {
			he();
			if ( a.b() ==0){
				
					xhshoubanner();
			}
			adkaiguankongzhi(12);
		}
		
		// Code 11 is handled first, and se() sends its message afterwards.
		if (btn.equals("OKButton:SettingsMenu(Clone)")) {
			adkaiguankongzhi(11);
			se();
		}
		//主菜单按钮
		if (btn.equals("MenuButton:BaseRectTransform")) {
			adkaiguankongzhi(11);
		}
		//成就界面按钮
		if (btn.equals("AchievementsButton:BaseRectTransform")) {
			adkaiguankongzhi(5);
		}
		
		if (btn.equals("PrizeButton:BaseRectTransform")) {
			adkaiguankongzhi(5);
		}
		//商店
		
		if (btn.equals("ShopButton:BaseRectTransform")) {
			adkaiguankongzhi(5);
		}
		if (btn.equals("UpgradeTankArmorButton:BaseRectTransform")) {
			adkaiguankongzhi(6);
		}
		if (btn.equals("UpgradeTankSpeedButton:BaseRectTransform")) {
			adkaiguankongzhi(6);
		}
		if (btn.equals("UpgradeMachinegunButton:WeaponsScrollContent")) {
			adkaiguankongzhi(6);
		}
		if (btn.equals("UpgradeShotgunButton:WeaponsScrollContent")) {
			adkaiguankongzhi(6);
		}
		if (btn.equals("UpgradeMinigunButton:WeaponsScrollContent")) {
			adkaiguankongzhi(6);
		}
		if (btn.equals("UpgradeCannonButton:WeaponsScrollContent")) {
			adkaiguankongzhi(6);
		}
		if (btn.equals("UpgradeHomingRocketButton:WeaponsScrollContent")) {
			adkaiguankongzhi(6);
		}
		if (btn.equals("UpgradeMineButton:WeaponsScrollContent")) {
			adkaiguankongzhi(6);
		}
		if (btn.equals("UpgradeRicochetButton:WeaponsScrollContent")) {
			adkaiguankongzhi(6);
		}
		if (btn.equals("UpgradeGuidedRocketButton:WeaponsScrollContent")) {
			adkaiguankongzhi(6);
		}
		if (btn.equals("UpgradeLaserButton:WeaponsScrollContent")) {
			adkaiguankongzhi(6);
		}
		if (btn.equals("UpgradeRailgunButton:WeaponsScrollContent")) {
			adkaiguankongzhi(6);
		}
		
		
		if (btn.equals("SurvivalButton:BaseRectTransform")) {
			
			adkaiguankongzhi(7);
		}
		if (btn.equals("ArenaButton:BaseRectTransform")) {
			adkaiguankongzhi(7);
		}
		if (btn.equals("PauseButton:BottomUIItems")) {
			
			adkaiguankongzhi(9);
		}
		
		// Set after all handling, so lst_btn holds the name just processed, including names that
		// matched no case.
		lst_btn=btn;
	}

	public static void ob(){

		se();
	}

	
	/**
	 * Sends "hhe" with an empty argument to the GameObject "MyTT" through UnitySendMessage; se
	 * below does the same with "sse".
	 */
	public static void he(){
		Log.i("IGIG", "he:]");
		UnityPlayer.UnitySendMessage("MyTT", "hhe","");
	}
	
	public static void se(){
		Log.i("IGIG", "se: []");
		UnityPlayer.UnitySendMessage("MyTT", "sse","");
	}
	
	public static void jiangli(){
		Log.i("IGIG", "给用户发放奖励");
		gameActivity.nujiangli();
	}
	
	/**
	 * Returns at once, and the work runs about 4000 ms later through mhandler and yuansheng2.
	 * Calls are not merged: three calls within that time post three messages and lead to three
	 * chaping calls.
	 */
	public static void yuansheng()
	{		
		mhandler.sendEmptyMessageDelayed(0,4000);		
	}
	/**
	 * Returns its argument unchanged.
	 */
	public static String gps(String ss){

		return ss;		
	}
	
	/**
	 * The dialog is made non-cancelable, so a back press or an outside tap cannot close it and
	 * only its two buttons can.
	 */
	public static void yinsizhengce()
	{		
		Log.i("IGIG","Openopposdk");
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {

				AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();//关闭dialog
					}
				});
				builder.setNegativeButton("退出游戏",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Finishes the current activity and then kills this process, so refusing
						// ends the game instead of returning to it.
						UnityPlayer.currentActivity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());

					}
				});



				// The views below are looked up in this inflated layout, held in the static view1,
				// not in the activity's own content.
				view1 = View.inflate(UnityPlayer.currentActivity, R.layout.activity_termsmfy, null);
				builder.setView(view1);

				dialog =builder.create();
				dialog.setCancelable(false);
				dialog.show();

				tv_terms = view1.findViewById(R.id.tv_Termsmfy);
				tv_privacy = view1.findViewById(R.id.tv_privacymfy);

				tv_terms.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
				tv_privacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

				tv_terms.setMovementMethod(ScrollingMovementMethod.getInstance());

				// Each tap on either link opens a second non-cancelable dialog on top. Its only
				// button has a null listener, which still closes the dialog. dialog1 is reassigned
				// on every tap, so it refers only to the latest one, and the local view1 shadows
				// the static field, which keeps the main layout.
				tv_privacy.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);


						builder.setPositiveButton("确定", null);

						View view1 = View.inflate(UnityPlayer.currentActivity, R.layout.privacymfy, null);
						tv_privacy1 = view1.findViewById(R.id.tv_privacymfy);
						tv_privacy1.setMovementMethod(ScrollingMovementMethod.getInstance());

						builder.setView(view1);
						dialog1 = builder.create();
						dialog1.setCancelable(false);
						dialog1.show();
					}
				});
				tv_terms.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);


						builder.setPositiveButton("确定", null);

						View view1 = View.inflate(UnityPlayer.currentActivity, R.layout.termsmfy, null);
						tv_terms1 = view1.findViewById(R.id.tv_Termsmfy);
						tv_terms1.setMovementMethod(ScrollingMovementMethod.getInstance());

						builder.setView(view1);
						dialog1 = builder.create();
						dialog1.setCancelable(false);
						dialog1.show();
					}
				});

			}
		});
	}
	
	public static void yuansheng2()
	{		
					// Hands chaping to the UI thread of UnityPlayer.currentActivity, since the
					// handler that calls this may run on another thread.
					UnityPlayer.currentActivity.runOnUiThread(new Runnable() {				
						  public void run() {					
							  gameActivity.chaping();
						  }		       
						});		
	}
	
	public static void xhshoubanner(){

		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {

				gameActivity.destroyBanner();

			}
		});
	}

	/**
	 * destroyBanner runs before myBanner inside one UI-thread task, so the two always run in that
	 * order.
	 */
	public static void shoubanner(){

		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				
				gameActivity.destroyBanner();
				gameActivity.myBanner();
			}
		});
				
	}
	
	/**
	 * Both buttons only log, and closing comes from the dialog's default button handling;
	 * shipingduihuak2 differs only in its message text.
	 */
	public static void shipingduihuak(){
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				Log.i("unity", "showInputDialog");
		         AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
		          builder.setTitle("提示");
		          builder.setMessage("金币不足");
		          builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface arg0, int arg1) {
		        	   Log.i("unity", "showInputDialog11");
		           }
		          });
		          builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface arg0, int arg1) {
		        	   Log.i("unity", "showInputDialog1222");
		           }
		          });

		          builder.show();
			}
		});
	}
	public static void shipingduihuak2(){
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				Log.i("unity", "showInputDialog");
		         AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
		          builder.setTitle("提示");
		          builder.setMessage("金卷不足");
		          builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface arg0, int arg1) {
		        	   Log.i("unity", "showInputDialog11");
		           }
		          });
		          builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface arg0, int arg1) {
		        	   Log.i("unity", "showInputDialog1222");
		           }
		          });

		          builder.show();
			}
		});
	}
	
	public static void tuichu1(){
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				
				gameActivity.tuichu();
			}
		});
	}

	/**
	 * Lazy creation without locking; the constructor also sets ins. A fixed line is printed to
	 * stdout on every call.
	 */
	public static MyUtils getInstance(){
		if (ins == null){
			ins = new MyUtils();
		}
		
		System.out.println("gameActivity222222   gameActivitygameActivitygameActivity()");
		
		return ins;
	}

	public static void shiping1(){

		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				
				gameActivity.shiping();
			}
		});
	}
	
	public static void xhiconad()
	{		
					UnityPlayer.currentActivity.runOnUiThread(new Runnable() {				
						  public void run() {					
							  gameActivity.xiaohuiiconAd1();
						  }		       
						});		
	}
	/**
	 * xhiconad runs only xiaohuiiconAd1; this method runs it and then gameActivity.iconad in the
	 * same UI-thread task.
	 */
	public static void iconad()
	{		
					UnityPlayer.currentActivity.runOnUiThread(new Runnable() {				
						  public void run() {					
							  gameActivity.xiaohuiiconAd1();
							  gameActivity.iconad();
							 

						  }		       
						});		
	}

	/**
	 * slot is the code sent for a screen or button; codes not in any case do nothing. At level
	 * a.b() 0, 1 or 2, codes 2, 4 and 13 always act. At level 1, codes 3 and 5–12 act with chance
	 * 5/9; at level 2 with 7/9. At level 3 or higher, codes 2–13 always act, and a negative level
	 * does nothing.
	 */
	public static void adkaiguankongzhi(int slot){
		Log.e("====>",
				"re2:"
						+ a.b());
		// Read once here, so every branch below compares the same value even if a later a.b() call
		// returned something else.
		int lockNumber = a.b();

		Log.i("abc=", ""+slot);
		Log.i("lockNumber=", ""+lockNumber);
		Log.i("lockNumber11=", ""+a.b());


		// The four ifs test disjoint values, so at most one branch runs per call.
		if ( lockNumber==0){



			Log.i("000000", "0000000");
			switch (slot) {




				case 2:
					shoubanner();

					break;
				case 4:
					yuansheng();
					break;
				case 13:
					iconad();
					break;
			}
		}


		if(lockNumber == 1  ){




			switch (slot) {

				case 2:
					shoubanner();

					break;
				case 4:
					yuansheng();
					break;
				case 13:
					iconad();
					break;
			}






			// Math.random() lies in [0,1), so random is 1 to 9: 0.5 gives (int)5.5 = 5, which
			// acts, while 0.6 gives 6.4, so 6, which does nothing at this level.
			int  random = (int) (Math.random()*9+1); //生成1-9的随机数

			if(random==1 || random==2 || random==3 || random==5 || random==0 || random==4  ) {

				// Codes 2, 4 and 13 were handled before the roll and codes 3 and 5–12 only here,
				// so no code is handled twice.
				switch (slot) {

					case 3:
						yuansheng();

						break;


					case 5:
						yuansheng();

						break;
					case 6:
						yuansheng();
						break;

					case 7:
						yuansheng();

						break;

					case 8:
						yuansheng();

						break;

					case 9:
						yuansheng();

						break;


					case 10:
						yuansheng();

						break;
					case 11:
						yuansheng();

						break;
					case 12:
						yuansheng();

						break;

				}
			}



		}
		if(lockNumber == 2  ){
			switch (slot) {

				case 2:
					shoubanner();

					break;
				case 4:
					yuansheng();
					break;
				case 13:
					iconad();
					break;
			}




			int  random = (int) (Math.random()*9+1); //生成1-9的随机数

			// Same roll as level 1, with 6 and 7 also accepted; 0.8 gives 8.2, so 8, and nothing
			// runs.
			if(random==1 || random==2 || random==3 || random==5 || random==0 || random==4 ||random==6 || random==7  ) {

				switch (slot) {

					case 3:
						yuansheng();

						break;


					case 5:
						yuansheng();

						break;
					case 6:
						yuansheng();
						break;

					case 7:
						yuansheng();

						break;

					case 8:
						yuansheng();

						break;

					case 9:
						yuansheng();

						break;


					case 10:
						yuansheng();

						break;
					case 11:
						yuansheng();

						break;
					case 12:
						yuansheng();

						break;

				}
			}


		}

		// No roll here: code 2 goes to shoubanner, 13 to iconad and 3–12 to yuansheng, while codes
		// such as 1 or 14 do nothing.
		if(lockNumber >= 3  ) {
			switch (slot) {

				case 2:
					shoubanner();
					break;
				case 3:
					yuansheng();

					break;

				case 4:
					yuansheng();

					break;

				case 5:
					yuansheng();

					break;
				case 6:
					yuansheng();
					break;

				case 7:
					yuansheng();

					break;

				case 8:
					yuansheng();

					break;

				case 9:
					yuansheng();

					break;


				case 10:
					yuansheng();

					break;
				case 11:
					yuansheng();

					break;
				case 12:
					yuansheng();

					break;
				case 13:
					iconad();
					break;
			}


		}

	}

	/**
	 * Same effect as calling shiping1 directly.
	 */
	public static void mmPlayvideo(){
		shiping1();
	}

}
