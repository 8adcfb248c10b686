/*
 * Plays a video URL passed in the intent with ExoPlayer, but only after fetching a user agent
 * string over HTTP. onCreate builds the request address from a string resource and sends a Volley
 * GET. On a response holding a "useragent" object, it hides the progress bar and calls playVideo,
 * which builds the player with that name as the HTTP user agent. The player field stays null until
 * that response arrives, so onBackPressed and onDestroy both check it before stopping or
 * releasing.
 */
package com.callelix.showtime.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.callelix.showtime.R;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayVideoActivity extends AppCompatActivity {
    /**
     * Null until playVideo runs, and it stays null if the request or the JSON parse fails.
     */
    SimpleExoPlayer player;
    MediaSource videoSource;
    private ProgressBar progressBar;
    boolean status = true;
    Button show;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_video);

        try {
            progressBar = findViewById(R.id.proBar);
            progressBar.setVisibility(View.VISIBLE);
            // Stream address from the launching activity, captured by the response listener for
            // later use.
            final String video_url = getIntent().getStringExtra("video_url");
            final String app_iconn = getResources().getString(R.string.app_iicon);
            // The resource holds two pieces joined by a separator token; if the token is absent,
            // str[1] throws ArrayIndexOutOfBoundsException, the outer catch absorbs it, and the
            // progress bar stays visible with no request sent.
            String[] str = app_iconn.split("hghjgjhg");
            String conver = str[0]+str[1];
            // Text that is not valid Base64 throws
            // IllegalArgumentException, which the outer catch absorbs.
            byte[] decodedBytes = Base64.decode(conver, Base64.DEFAULT);
            final String decodedURL = new String(decodedBytes, StandardCharsets.UTF_8);
            // Volley delivers both listeners on the main thread, so they can change progressBar
            // directly.
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    decodedURL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // A body that is not JSON or lacks a "useragent" object throws
                                // JSONException, leaving the spinner visible and nothing playing;
                                // a missing "name" key gives an empty string instead.
                                JSONObject jsonObject = new JSONObject(response);
                                JSONObject agent = jsonObject.getJSONObject("useragent");
                                String name = agent.optString("name");
                                progressBar.setVisibility(View.GONE);
                                playVideo(name,video_url);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On network failure only the spinner is hidden; no player is created.
                            progressBar.setVisibility(View.GONE);
                        }
                    });
            // The application context keeps the queue from holding a reference to this activity.
            RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
            requestQueue.add(stringRequest);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
    private void playVideo(String name, String video_url) {
        // One meter feeds both adaptive track selection and the data sources, so measured download
        // throughput drives which track is chosen.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        // DefaultDataSourceFactory reads file, asset and content URIs itself and hands http(s)
        // URIs to the wrapped factory, which sends name as the User-Agent header.
        DataSource.Factory mediaDataSourceFactory = new DefaultDataSourceFactory(this, bandwidthMeter,
                new DefaultHttpDataSourceFactory(name, bandwidthMeter));
        // The two nulls mean no event handler or listener is attached, so load errors reach only
        // the player.
        videoSource = new ExtractorMediaSource(Uri.parse(video_url),
                mediaDataSourceFactory, new DefaultExtractorsFactory(), null, null);
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, new DefaultLoadControl());
        player.setVideoSurfaceView(findViewById(R.id.video_surface));
        // prepare starts loading, and setPlayWhenReady(true) begins playback as soon as enough is
        // buffered.
        player.prepare(videoSource);
        player.setPlayWhenReady(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The player only exists once the user agent request has succeeded
        if (player != null) {
            player.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop in onBackPressed keeps the decoders; release here frees them.
        if (player != null) {
            player.release();
        }
    }
}
