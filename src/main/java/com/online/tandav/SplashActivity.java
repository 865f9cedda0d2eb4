/*
 * Decides the first screen after launch. If CheckConnection reports a connection, exitSplash waits
 * 800 ms, then opens DrawerActivity when the saved login flag is set or LoginActivity otherwise,
 * finishing the splash in either case. With no connection, a dialog is shown whose button finishes
 * the splash instead.
 */
package com.online.tandav;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.online.tandav.drawer.DrawerActivity;
import com.online.tandav.login.LoginActivity;
import com.online.tandav.untils.CheckConnection;
import com.online.tandav.untils.Credentials;

public class SplashActivity extends AppCompatActivity {
    /**
     * Set only by exitSplash, so it stays null when the connection check fails; onDestroy checks
     * for that.
     */
    private Handler handler;
    private Runnable runnable;
    private Intent intent;
    CheckConnection chk;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        chk = new CheckConnection(this);
        if (chk.isConnected()) {
            exitSplash();

        } else {
            showNoConnectionDialog();
        }
    }

    public void exitSplash() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                Log.i("run", "run: ");
                if (Credentials.getSaveUserLogin(SplashActivity.this)) {
                    intent = new Intent(SplashActivity.this, DrawerActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        };
        // The 800 ms delay keeps the splash layout on screen before the routing runs on the main
        // thread.
        handler.postDelayed(runnable, 800);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops a destroyed splash, such as one left during the
        // delay, from still launching the next screen.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private void showNoConnectionDialog() {
        AlertDialog.Builder dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog);
        } else {
            dialog = new AlertDialog.Builder(this);
        }
        dialog.setMessage("It looks like your internet connection is off. Please turn it on and again")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Finishing here means the app must be reopened once a connection is
                        // available; nothing retries the check.
                        finish();
                    }
                })
                .show();

    }
}
