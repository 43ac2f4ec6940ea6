// Stand-in for AndroidX's ActionBarDrawerToggle: the action bar's home button opens and closes the start drawer.
package base;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final Delegate delegate;
    /** The up indicator. */
    public final Drawable slider = new ColorDrawable(Color.WHITE);
    /** The indicator's descriptions: none given, so the bar's own. */
    public final int openDescription = 0;
    public final int closeDescription = 0;
    public boolean warnedForDisplayHomeAsUp;
    /** 1 with the drawer open, 0 with it closed. */
    public float position;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        this.delegate = new Delegate(activity);
        this.drawerLayout = drawerLayout;
    }

    public void setPosition(float position) {
        this.position = position;
    }

    /** Opens the start drawer when it is closed, and closes it when it is open. */
    public void toggle() {
        View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onDrawerOpened(View drawer) {
        // Only the position is stored here, whereas AndroidX's toggle also updates its arrow and
        // the home button's description.
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0f);
    }

    /** Hands the indicator to the activity's action bar. */
    public static class Delegate {
        public final Activity activity;

        public Delegate(Activity activity) {
            this.activity = activity;
        }

        public boolean isNavigationVisible() {
            ActionBar bar = activity.getActionBar();
            return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        public void setActionBarUpIndicator(Drawable indicator, int contentDescription) {
            ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.setHomeAsUpIndicator(indicator);
                bar.setHomeActionContentDescription(contentDescription);
            }
        }
    }
}
