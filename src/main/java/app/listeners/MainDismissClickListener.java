/*
 * Click handler that closes the main activity's rating dialog; the dialog must already exist,
 * since it is dismissed without a null check.
 */
package app.listeners;

import android.view.View;

import com.dranorex.anime.world.wallpapers.activity.MainActivity;

public final class MainDismissClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainDismissClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.rateDialog.dismiss();
    }
}
