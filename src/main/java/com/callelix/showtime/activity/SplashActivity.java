/*
 * Shows a splash layout for about three seconds on a background thread, then opens LiveTVActivity
 * in a fresh task when a connection is found, or InternetActivity otherwise.
 */
package com.callelix.showtime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;

import com.callelix.showtime.NewActivity.LiveTVActivity;
import com.callelix.showtime.R;

public class SplashActivity extends AppCompatActivity {
    private Window mWindow;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.mWindow = getWindow();

        // Lays the content out behind the status bar
        this.mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        new Thread() {
            public void run() {
                try {
                    // The finally block runs even when the sleep is interrupted, so the next
                    // screen opens in every case; the interrupt itself is swallowed.
                    sleep(3000L);
                } catch (InterruptedException e) {
                } finally {
                    if (new InternetConnection(SplashActivity.this).isConnectingToInternet()) {
                        Intent intent = new Intent(SplashActivity.this, LiveTVActivity.class);
                        // NEW_TASK with CLEAR_TASK removes this splash and everything beneath it
                        // from the back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        // This branch does not call finish, so the splash stays on the stack
                        // beneath InternetActivity.
                        startActivity(new Intent(SplashActivity.this, InternetActivity.class));
                    }
                }
            }
        }.start();
    }
}
