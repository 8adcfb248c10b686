/*
 * Builds list rows from VideoListingActivity's live_data_list, reading the name and url by
 * position each time a row is drawn. Each row gets a click handler that, for any url other than
 * the "no_click" marker, starts loading an interstitial ad and launches VideoPlayActivity with the
 * url and the adapter's key. Rows are inflated fresh on every call, so each holder belongs to one
 * row and is captured by that row's listener.
 */
package com.callelix.showtime.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.callelix.showtime.R;
import com.callelix.showtime.activity.VideoListingActivity;
import com.callelix.showtime.activity.VideoPlayActivity;

/**
 * Shows one row per entry of the activity's live_data_list. Tapping a playable row requests an
 * interstitial ad and opens VideoPlayActivity.
 */
public class live_streaming_url_adapter extends BaseAdapter {
    /**
     * Read on every getCount and getView, so its list must be non-null before the list view draws.
     */
    VideoListingActivity main;
    String key;
    public live_streaming_url_adapter(VideoListingActivity main, String key) {
        this.main = main;
        this.key = key;
    }

    public int getCount() {
        return this.main.live_data_list.size();
    }

    public Object getItem(int position) {
        // Always null, so row data has to be read from main.live_data_list by position.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated each time, which is why the ViewHolder
        // lint warning is suppressed.
        ViewHolderItem holder = new ViewHolderItem();
        View view = ((LayoutInflater) this.main.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.live_streamming_cell, null);
        holder.name_streaming = view.findViewById(R.id.hline);
        holder.name_streaming_str = this.main.live_data_list.get(position).name;
        holder.video_url = this.main.live_data_list.get(position).url;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The name is wrapped in b tags and parsed as HTML, so any markup inside the name is
            // also rendered; the flags overload exists only from Android N on.
            holder.name_streaming.setText(Html.fromHtml("<b>" + holder.name_streaming_str + "</b>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.name_streaming.setText(Html.fromHtml("<b>" + holder.name_streaming_str + "</b>"));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A url of "no_click" marks a row that does nothing on tap; a null url would throw
                // NullPointerException here.
                if (!holder.video_url.equals("no_click")) {
                    // Each tap builds a new ad object, and its listener shows it only after
                    // loading succeeds.
                    final InterstitialAd interstitialAd = new InterstitialAd(main,main.getString(R.string.interstitialAd));
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                            // loadAd is asynchronous and VideoPlayActivity is started right after it, so
                            // the ad, if it loads, is shown afterwards.
                            interstitialAd.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    };
                    interstitialAd.setAdListener(interstitialAdListener);
                    interstitialAd.loadAd();
                    Intent opn = new Intent(main.getApplicationContext(), VideoPlayActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // VideoPlayActivity reads this value under the same "url" key.
                    opn.putExtra("url", holder.video_url);
                    // The adapter's key goes to VideoPlayActivity unchanged alongside the row's url.
                    opn.putExtra("key", key);
                    main.startActivity(opn);
                }
            }
        });
        return view;
    }

    /**
     * Holds one row's view and data for the click listener; it is not stored on the view because
     * rows are never reused.
     */
    private static class ViewHolderItem {
        TextView name_streaming;
        String name_streaming_str;
        String video_url;
    }
}
