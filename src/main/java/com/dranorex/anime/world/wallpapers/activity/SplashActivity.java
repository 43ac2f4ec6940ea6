/*
 * Shows a full-screen splash, prepares an Intent for MainActivity carrying the extras this
 * activity was started with, and requests the app configuration through ApiClient, whose result
 * goes to SplashConfigCallback along with this activity.
 */
package com.dranorex.anime.world.wallpapers.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dranorex.anime.world.wallpapers.R;

import data.AppDatabase;
import app.listeners.SplashConfigCallback;
import app.network.ApiClient;

public class SplashActivity extends AppCompatActivity {
    public Intent mainIntent;
    public AppDatabase appDatabase;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(1024, 1024);
        getSupportActionBar().hide();
        getSharedPreferences("anime_version", 0).edit();
        appDatabase = AppDatabase.getInstance(this);
        mainIntent = new Intent(this, MainActivity.class);
        // Extras are copied only when present, so a plain launch passes none on.
        if (getIntent().getExtras() != null) {
            mainIntent.putExtras(getIntent().getExtras());
        }
        ApiClient.getApiService().getAppConfig().enqueue(new SplashConfigCallback(this));
    }


}
