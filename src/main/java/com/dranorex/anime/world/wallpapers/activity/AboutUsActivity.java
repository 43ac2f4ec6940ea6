/*
 * Shows an about screen with a fixed version label and two buttons. The activity handles both
 * clicks itself: contact opens an email compose intent, and rate opens the store page through
 * RatingDialogUtil. The action bar hides its title and shows an up arrow, which is routed to the
 * back action.
 */
package com.dranorex.anime.world.wallpapers.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dranorex.anime.world.wallpapers.R;

import androidx.appcompat.app.AppCompatActivity;
import app.wallpaper.ui.RatingDialogUtil;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener{

    public Button rateUsButton;
    public Button contactUsButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        rateUsButton = findViewById(R.id.btnRateUs);
        contactUsButton= findViewById(R.id.btnContactUs);
        TextView textView = (TextView)findViewById(R.id.tvAbout);
        textView.setText("Version 1.10");
        rateUsButton.setOnClickListener(this);
        contactUsButton.setOnClickListener(this);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0.0F);
    }
    @Override
    public void onClick(View view)
    {
        // Both buttons share one listener, so the clicked view's id picks the action; any other id
        // does nothing.
        int id = view.getId();
        if(id == R.id.btnContactUs) {
            // If no app handles mailto:, startActivity throws ActivityNotFoundException, and an
            // alert says so as the report's mail link does.
            Intent sendEmail = new Intent(Intent.ACTION_SENDTO);
            sendEmail.setData(Uri.parse("mailto:")); // only email apps should handle this
            // EXTRA_EMAIL expects a String array, so the single address from resources is wrapped
            // in one, and the app name becomes the subject.
            sendEmail.putExtra(Intent.EXTRA_EMAIL, new String[] {getString(R.string.email)});
            sendEmail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            try {
                startActivity(sendEmail);
            } catch (ActivityNotFoundException e) {
                RatingDialogUtil.showAlert(this, getString(R.string.failed), getString(R.string.no_email_app), R.drawable.ic_failed);
            }
        } else if(id == R.id.btnRateUs) {

            RatingDialogUtil.openStorePage(this);
        }
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and is handled like a
            // back press; other items go to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
