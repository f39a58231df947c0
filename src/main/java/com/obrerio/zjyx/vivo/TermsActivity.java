/*
 * Terms and privacy screen that records agreement in SharedPreferences through Preutils under
 * GlobalContants.AGREE, then hands over to MainActivity. Each link opens a non-cancelable dialog
 * with a scrolling text view. Two buttons handle agreeing and refusing, and an earlier agreement
 * skips the screen.
 */
package com.obrerio.zjyx.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * 进入服务条款	页面
 */
public class TermsActivity extends Activity {


	public  TextView tv_terms;
	public  TextView tv_privacy;

	public  TextView tv_terms1;
	public  TextView tv_privacy1;

	private Button Bt_startgame;
	private Button Bt_Nostartgame;
	private Button button_ok;
	public CheckBox CB_Terms;

	private AlertDialog dialog;

	/**
	 * The agree button saves AGREE and starts MainActivity. Refusing ends the process. Once AGREE
	 * is saved, a later launch goes straight on to MainActivity.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// finish() and return stop before setContentView, so a user who has already agreed never
		// sees this layout and this activity leaves the back stack.
		if (Preutils.getboolean(this, GlobalContants.AGREE, false)) {
			startActivity(new Intent(this, MainActivity.class));
			finish();
			return;
		}
		setContentView(R.layout.activity_terms);

		tv_terms = findViewById(R.id.tv_Terms);
		tv_privacy = findViewById(R.id.tv_privacy);

		Bt_startgame = findViewById(R.id.Bt_startgame);
		Bt_Nostartgame = findViewById(R.id.Bt_closegame);

		//给TextView加上下划线
		tv_terms.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		// Underlining uses setFlags, which replaces the paint's other flags rather than adding to
		// them.
		tv_privacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		//给TextView添加作用类型为（移动）的效果
		tv_terms.setMovementMethod(ScrollingMovementMethod.getInstance());

		// Both link handlers build a new dialog on every tap and overwrite the single dialog
		// field; the local view1 serves only that dialog.
		tv_privacy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(TermsActivity.this);

				builder.setPositiveButton("确定", null);
				/*
				 * view对界面进行填充
				 */
				View view1 = View.inflate(TermsActivity.this, R.layout.privacy, null);
				tv_privacy1 = view1.findViewById(R.id.tv_privacy);
				tv_privacy1.setMovementMethod(ScrollingMovementMethod.getInstance());

				builder.setView(view1);
				dialog = builder.create();
				dialog.setCancelable(false);
				dialog.show();

			}

		});
		tv_terms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(TermsActivity.this);

				builder.setPositiveButton("确定", null);
				/*
				 * view对界面进行填充
				 */
				View view1 = View.inflate(TermsActivity.this, R.layout.terms, null);
				tv_terms1 = view1.findViewById(R.id.tv_Terms);
				tv_terms1.setMovementMethod(ScrollingMovementMethod.getInstance());

				builder.setView(view1);
				dialog = builder.create();
				dialog.setCancelable(false);
				dialog.show();

			}

		});


		// Saves true before starting MainActivity; the commit inside Preutils writes
		// synchronously, so the flag is stored by the time finish runs.
		Bt_startgame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			/*
			 * 当用户同意了协议、那么将值保存起来、方便下次使用
			 */
				Preutils.putboolean(TermsActivity.this, GlobalContants.AGREE, true);
				startActivity(new Intent(TermsActivity.this, MainActivity.class));
				finish();
			}
		});



		// Nothing is saved here, so the next launch shows this screen again.
		Bt_Nostartgame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//当用户不同意协议、那么直接退出程序
				finish();
				System.exit(0);
				android.os.Process.killProcess(android.os.Process.myPid());		//获取PID
			}
		});
	}
}
