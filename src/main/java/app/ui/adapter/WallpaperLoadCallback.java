/*
 * Picasso callback for a wallpaper thumbnail that enables the card again whether the load succeeds
 * or fails. Only success hides the progress bar, so after an error the bar stays visible on the
 * card.
 */
package app.ui.adapter;

import android.view.View;

import com.squareup.picasso.Callback;

public final class WallpaperLoadCallback implements Callback {
   public final WallpaperAdapter.WallpaperViewHolder holder;

   public WallpaperLoadCallback(WallpaperAdapter.WallpaperViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onError() {
      this.holder.cardView.setEnabled(true);
   }

   @Override
   public void onSuccess() {
      WallpaperAdapter.WallpaperViewHolder holder = this.holder;
      holder.cardView.setEnabled(true);
      // Invisible rather than gone, so the bar keeps its layout space.
      holder.progressBar.setVisibility(View.INVISIBLE);
   }
}
