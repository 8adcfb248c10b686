/*
 * Plays the address given as the "url" intent extra in a VideoView laid out behind the system
 * bars, starting at once and showing a loading toast.
 */
package com.callelix.showtime.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;
import android.widget.VideoView;

import com.callelix.showtime.R;

public class VideoPlayActivity extends AppCompatActivity {
    VideoView simpleVideoView;
    private Window mWindow;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        this.mWindow = getWindow();
        this.mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        this.simpleVideoView = findViewById(R.id.video);

        final String url = getIntent().getStringExtra("url");
        // Uri.parse throws NullPointerException when the extra is missing, ending onCreate.
        Uri uri = Uri.parse(url);
        this.simpleVideoView.setVideoURI(uri);
        // Called before preparation completes; VideoView records the request and begins playing
        // once the video is prepared.
        this.simpleVideoView.start();
        Toast.makeText(this, "Please wait it take time to load ... ", Toast.LENGTH_SHORT).show();

    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
