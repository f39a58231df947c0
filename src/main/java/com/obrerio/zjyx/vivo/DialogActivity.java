/*
 * Shows a dialog built from the dialog layout as soon as the activity is created, and leaves it
 * only through the OK button. That button dismisses the dialog, starts MainActivity and finishes
 * this activity.
 */
package com.obrerio.zjyx.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class DialogActivity extends Activity {
    private Button button_ok;
    private TextView text1;
    private AlertDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView=View.inflate(this,R.layout.dialog,null);
        button_ok = dialogView.findViewById(R.id.button_ok);
        text1 = dialogView.findViewById(R.id.textVie1);
        builder.setView(dialogView);
        dialog = builder.create();
        // The dialog cannot be closed with back or an outside tap, because this activity sets no
        // content view and would be left blank with no way on.
        dialog.setCancelable(false);
        dialog.show();
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(DialogActivity.this,MainActivity.class));
                // Finishing removes this screen from the back stack, so back from MainActivity
                // does not return to the dialog.
                finish();
            }
        });
    }
}
