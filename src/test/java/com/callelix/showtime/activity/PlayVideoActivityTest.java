/*
 * Runs PlayVideoActivity against a local HTTP server that answers for the user-agent service. A
 * reply holding useragent.name must give a playing player whose source reads the intent's
 * video_url through an HTTP factory carrying that agent, with the spinner hidden. Back then stops
 * the player and onDestroy releases it. With no server the spinner hides and no player is made,
 * and a reply without the useragent object leaves the spinner up with no player.
 */
package com.callelix.showtime.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.callelix.showtime.R;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {
    private static final String VIDEO_URL = "http://127.0.0.1:8080/live/news.m3u8";
    private HttpServer server;
    /**
     * Counted down after the first reply is sent, so a test can wait until the activity's request
     * was answered.
     */
    private final CountDownLatch answered = new CountDownLatch(1);
    private PlayVideoActivity activity;

    @After
    public void stopServer() {
        // Null when a test never called serve, as in serverDownHidesSpinnerWithoutPlayer.
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(String reply) throws Exception {
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        // 18089 is the port that R.string.app_iicon names
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18089), 0);
        // Every path gets the same reply; the length sent is the UTF-8 byte count, not the
        // character count.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            answered.countDown();
        });
        server.start();
    }

    private View start() {
        activity = Robolectric.buildActivity(PlayVideoActivity.class,
                new Intent().putExtra("video_url", VIDEO_URL)).setup().get();
        return activity.findViewById(R.id.proBar);
    }

    /** Runs the main looper until done holds or 10 s pass. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 s ceiling, and the check runs before each sleep, so a
        // condition already true costs no wait. The sleep gives other threads real time, and idle
        // runs what they posted to the main looper. A timeout ends silently, so the asserts that
        // follow report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void playsWithTheFetchedUserAgentAndBackStops() throws Exception {
        serve("{\"useragent\":{\"name\":\"ShowTime Agent/2.1\"}}");
        View spinner = start();

        idleUntil(() -> activity.player != null);

        ExtractorMediaSource source = (ExtractorMediaSource) activity.player.mediaSource;
        assertEquals(Uri.parse(VIDEO_URL), source.uri);
        // Unwraps the factory chain to read the agent the activity handed to the HTTP factory.
        DefaultHttpDataSourceFactory http = (DefaultHttpDataSourceFactory)
                ((DefaultDataSourceFactory) source.dataSourceFactory).baseDataSourceFactory;
        assertEquals("ShowTime Agent/2.1", http.userAgent);
        assertTrue(activity.player.playWhenReady);
        assertEquals(R.id.video_surface, activity.player.videoSurfaceView.getId());
        assertEquals(View.GONE, spinner.getVisibility());

        activity.onBackPressed();
        assertTrue(activity.player.stopped);
        activity.onDestroy();
        assertTrue(activity.player.released);
    }

    @Test
    public void serverDownHidesSpinnerWithoutPlayer() throws Exception {
        View spinner = start();

        idleUntil(() -> spinner.getVisibility() == View.GONE);

        assertEquals(View.GONE, spinner.getVisibility());
        assertNull(activity.player);
    }

    @Test
    public void replyWithoutUserAgentKeepsSpinnerWithoutPlayer() throws Exception {
        serve("{\"name\":\"ShowTime Agent/2.1\"}");
        View spinner = start();

        // Waits for the reply, then idles the full 10 s with a condition that never holds. This
        // gives the activity every chance to act before asserting that the spinner stays and no
        // player appears.
        answered.await();
        idleUntil(() -> false);

        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertNull(activity.player);
    }
}
