/*
 * Pairs each channel_names entry with the channel_urls entry at the same index into
 * live_data_list. It then gives the list view its row adapter, built from this activity and the
 * intent's "key" extra.
 */
package com.callelix.showtime.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.callelix.showtime.R;
import com.callelix.showtime.adapter.live_streaming_url_adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the live channels of res/values/arrays.xml, one row each.
 */
public class VideoListingActivity extends AppCompatActivity {
    public List<LiveData> live_data_list = new ArrayList<>();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_listing);
        String[] names = getResources().getStringArray(R.array.channel_names);
        String[] urls = getResources().getStringArray(R.array.channel_urls);
        // The names array sets the count, so channel_urls needs at least as many entries or this
        // throws ArrayIndexOutOfBoundsException; any extra URLs are ignored.
        for (int i = 0; i < names.length; i++) {
            live_data_list.add(new LiveData(names[i], urls[i]));
        }
        ((ListView) findViewById(R.id.live_list))
                .setAdapter(new live_streaming_url_adapter(this, getIntent().getStringExtra("key")));
    }

    public static class LiveData {
        public String name;
        public String url;

        LiveData(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }
}
