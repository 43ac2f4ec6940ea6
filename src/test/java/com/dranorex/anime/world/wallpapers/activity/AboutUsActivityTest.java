/*
 * Drives AboutUsActivity's buttons and home menu item and checks the intents it starts. The first
 * test runs without intent checking, so every intent counts as started; the second registers only
 * the store's web page as resolvable and turns checking on, to exercise the fallbacks.
 */
package com.dranorex.anime.world.wallpapers.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.dranorex.anime.world.wallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void aboutScreenRatesContactsAndGoesUp() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("Version 1.10", ((TextView) activity.findViewById(R.id.tvAbout)).getText().toString());
        // DISPLAY_HOME_AS_UP must be among the action bar's display options.
        assertNotEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        activity.rateUsButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The market link carries the package id com.example.anime.world.wallpapers.
        assertEquals("market://details?id=com.example.anime.world.wallpapers", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        // Rating also stores dontshowagain as true in the "apprater" preferences.
        assertTrue(activity.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));

        activity.contactUsButton.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // The mail intent carries only the email string resource as recipient and the app name as
        // subject.
        assertArrayEquals(new String[]{activity.getString(R.string.email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // android.R.id.home is the up item; selecting it must finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutStoreOrMailAppsRateUsOpensTheStoreWebPageAndContactUsOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        String web = app.getString(R.string.store_url) + "com.example.anime.world.wallpapers";
        // Only the store web URL, store_url followed by the package id, resolves to an activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        // With checkActivities on, an intent that nothing resolves isn't recorded as started, so
        // only resolvable intents show up below.
        shadowOf(app).checkActivities(true);
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

        activity.rateUsButton.performClick();
        // The market intent can't resolve here, so rating falls back to the web store page.
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.contactUsButton.performClick();
        // No activity resolves the SENDTO intent, so nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
