package com.callelix.showtime.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.callelix.showtime.R;

/**
 * Tells the user that there is no internet connection.
 */
public class InternetActivity extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet);
    }
}
