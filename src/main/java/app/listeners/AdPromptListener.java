/*
 * Positive-button handler of the failure dialog raised by VideoFailureCallback. It shows the
 * rewarded interstitial again if the activity still holds one. Otherwise it starts the download
 * directly and shows the shared interstitial on top when one is configured.
 */
package app.listeners;

import android.content.DialogInterface;

import app.wallpaper.ui.AdBannerFactory;

public final class AdPromptListener implements DialogInterface.OnClickListener {

    public final VideoFailureCallback owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A held rewarded interstitial takes priority, and AdClosedCallback records the reward
        // once it is earned.
        if (this.owner.holder.activity.rewardedInterstitialAd != null) {
            this.owner.holder.activity.rewardedInterstitialAd.show(this.owner.holder.activity, new AdClosedCallback(this.owner.holder.activity));
            return;
        }
        this.owner.holder.activity.startDownload();
        // The interstitial is shown only when config exists, its interstitial id is non-empty and
        // the shared ad has loaded; otherwise the download runs with no ad.
        if (!(this.owner.holder.activity.appConfig == null || this.owner.holder.activity.appConfig.getInterstitialId().isEmpty() || AdBannerFactory.interstitialAd == null)) {
            AdBannerFactory.interstitialAd.show(this.owner.holder.activity);
        }
    }

    public AdPromptListener(VideoFailureCallback videoFailureCallback) {
        this.owner = videoFailureCallback;
    }
}
