package app.listeners;

import android.widget.ProgressBar;

import com.dranorex.anime.world.wallpapers.activity.VideoActivity;

public final class DownloadProgressUpdater implements Runnable {
	public final VideoActivity activity;
	public final long total;

	public DownloadProgressUpdater(VideoActivity activity, long total) {
		this.activity = activity;
		this.total = total;
	}

	/**
	 * Percent is downloadedBytes * 100 / total. For example, 512 of 2048 gives 25. Without a
	 * size (total 0 or -1) the bar runs as indeterminate and no percent is shown.
	 */
	@Override
	public final void run() {
		VideoActivity activity = this.activity;
		ProgressBar progressBar = activity.progressBar;
		progressBar.setIndeterminate(total <= 0);
		if (total <= 0) {
			return;
		}
		long progressValue = (activity.downloadedBytes * 100L) / total;
		int progress = (int) progressValue;
		progressBar.setProgress(progress);
		activity.loadingText.setText((int) ((activity.downloadedBytes * 100L) / total) + "%");
	}
}
