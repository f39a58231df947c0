/*
 * An Activity that sets no content view; onCreate only runs the platform setup and prints a fixed
 * marker line to standard output.
 */
package com.obrerio.zjyx.vivo;

import android.app.Activity;
import android.os.Bundle;

public class adqidongActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("adqidongActivityadqidongActivityadqidongActivityadqidongActivityadqidongActivityadqidongActivityadqidongActivity");
    }
}
