package com.dranorex.anime.world.wallpapers.activity;

import android.view.View;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import okhttp3.ResponseBody;

/**
 * Handles the download response for VideoActivity; url is the file it is written to: the local
 * cache path built in loadVideo, or file.mp4 for the live wallpaper.
 */
public final class DownloadCallback implements Callback<ResponseBody> {
    public final VideoActivity activity;
    public final String url;

    public DownloadCallback(VideoActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        // On a network failure, shows the error page.
        activity.dismissProgress();
        activity.errorLayout.setVisibility(View.VISIBLE);
        activity.loadingLayout.setVisibility(View.GONE);
        activity.makeButton.setVisibility(View.GONE);
        activity.downloadButton.setVisibility(View.GONE);
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            VideoActivity videoActivity = activity;
            VideoActivity.DownloadTask downloadTask = videoActivity.new DownloadTask();
            // The body is written by DownloadTask on the activity's pool to url.
            downloadTask.executeOnExecutor(activity.executor, response.body(), url);
        } else {
            // An error status shows the error page, as a network failure does.
            onFailure(call, null);
        }
    }
}
