package com.dranorex.anime.world.wallpapers.activity;

import android.view.View;

import hb.b_2;
import hb.d0_2;
import hb.d_2;

import app.http.body.b0_2;

/**
 * Handles the download response for VideoActivity; url is the local cache path built in loadVideo.
 */
public final class DownloadCallback implements d_2<b0_2> {
    public final VideoActivity activity;
    public final String url;

    public DownloadCallback(VideoActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void a(b_2<b0_2> call, Throwable t) {
        // On a network failure, shows the error page.
        activity.dismissProgress();
        activity.errorLayout.setVisibility(View.VISIBLE);
        activity.loadingLayout.setVisibility(View.GONE);
        activity.makeButton.setVisibility(View.GONE);
        activity.downloadButton.setVisibility(View.GONE);
    }

    @Override
    public final void b(b_2<b0_2> call, d0_2<b0_2> response) {
        if (response.a()) {
            VideoActivity videoActivity = activity;
            VideoActivity.DownloadTask downloadTask = videoActivity.new DownloadTask();
            // The body is processed by DownloadTask on the activity's pool; url is passed along,
            // but doInBackground reads only the body.
            downloadTask.executeOnExecutor(activity.executor, response.b, url);
        } else {
            activity.dismissProgress();
        }
    }
}
