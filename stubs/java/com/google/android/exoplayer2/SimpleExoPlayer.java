/* Stand-in for ExoPlayer 2.x, which is not served here: it renders nothing. */
package com.google.android.exoplayer2;

import android.view.SurfaceView;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer implements ExoPlayer {
    public MediaSource mediaSource;
    public boolean playWhenReady;
    public boolean stopped;
    public boolean released;
    public SurfaceView videoSurfaceView;

    public interface VideoListener {
    }

    /**
     * Only stores the source, unlike ExoPlayer, whose prepare starts loading the media.
     */
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void stop() {
        stopped = true;
    }

    public void release() {
        released = true;
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        videoSurfaceView = surfaceView;
    }
}
