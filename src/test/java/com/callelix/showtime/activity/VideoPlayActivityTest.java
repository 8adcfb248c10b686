/*
 * Checks that VideoPlayActivity plays the intent's "url" extra in its VideoView, shows a loading
 * toast, and finishes on back. Robolectric's ShadowVideoView records the URI and state without
 * real playback.
 */
package com.callelix.showtime.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.callelix.showtime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void playsTheIntentsUrlAndBackFinishes() {
        String url = "http://127.0.0.1:8080/live/news.m3u8";
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("url", url)).setup().get();

        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.video));
        assertEquals(url, video.getVideoURIString());
        // START only means start was called on the view, not that any data loaded.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The toast text must match exactly, including the trailing space.
        assertEquals("Please wait it take time to load ... ", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
