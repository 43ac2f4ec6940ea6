/*
 * Shows wallpaper thumbnails in a RecyclerView, one card per item, and marks video items with a
 * live badge. Binding disables the card and shows a progress bar until a WallpaperLoadCallback
 * reports the Picasso load. A tap opens VideoActivity for .mp4 items and SetWallpaperActivity for
 * the others, passing along the item's urls and, for stills, the category title.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;
import com.dranorex.anime.world.wallpapers.activity.VideoActivity;
import com.dranorex.anime.world.wallpapers.model.Wallp;

import java.util.List;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final String categoryTitle;
   public final Context context;
   /**
    * Typed as Object, yet bind casts every entry to Wallp, so any other element type fails with a
    * ClassCastException when its row is bound.
    */
   public List<Object> wallpapers;

   public WallpaperAdapter(String categoryTitle, List<Object> wallpapers, Context context) {
      this.categoryTitle = categoryTitle;
      this.wallpapers = wallpapers;
      this.context = context;
   }

   @Override
   public int getItemCount() {
      return this.wallpapers.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new WallpaperAdapter.WallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.model_wallp, parent, false));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      WallpaperAdapter.WallpaperViewHolder holder = (WallpaperAdapter.WallpaperViewHolder)viewHolder;
      Wallp wallpaper = (Wallp)this.wallpapers.get(position);
      holder.wallpaper = wallpaper;
      // Reset on each bind because holders are reused: a recycled holder may still carry an
      // enabled card and a hidden bar from its last item.
      holder.cardView.setEnabled(false);
      holder.progressBar.setVisibility(View.VISIBLE);

      String thumb = wallpaper.getThumb();
      RequestCreator request = Picasso.with(WallpaperAdapter.this.context).load(thumb);
      WallpaperLoadCallback callback = new WallpaperLoadCallback(holder);
      // Loading into the ImageView lets Picasso drop an earlier request for the same view when the
      // holder is rebound.
      request.into(holder.imageView, callback);

      // Video wallpapers get the "live" badge
      int badgeVisibility;
      // Only the suffix of the full image url is tested, and the test is case-sensitive, so
      // "clip.MP4" gets no badge.
      if (wallpaper.getImage().endsWith(".mp4")) {
         badgeVisibility = View.VISIBLE;
      } else {
         badgeVisibility = View.GONE;
      }

      holder.liveBadge.setVisibility(badgeVisibility);
   }

   public final class WallpaperViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      public final CardView cardView;
      public final ImageView imageView;
      public Wallp wallpaper;
      public final ImageView liveBadge;
      public final ProgressBar progressBar;

      public WallpaperViewHolder(View view) {
         super(view);
         this.cardView = (CardView)view.findViewById(R.id.card_wallp);
         this.imageView = (ImageView)view.findViewById(R.id.image_model_wallp);
         this.progressBar = (ProgressBar)view.findViewById(R.id.progressBar_wallp);
         this.liveBadge = (ImageView)view.findViewById(R.id.img_live);
         // The listener covers the whole item view, and onClick uses the wallpaper stored by the
         // latest bind.
         view.setOnClickListener(this);
      }

      @Override
      public void onClick(View view) {
         Intent intent;
         // This is the same .mp4 suffix test as in bind, so an item shows the live badge exactly
         // when a tap opens the video screen.
         if (this.wallpaper.getImage().endsWith(".mp4")) {
            // The video screen gets only image and thumb; id, image_m and the category title go to
            // SetWallpaperActivity alone.
            intent = new Intent(WallpaperAdapter.this.context, VideoActivity.class);
            intent.putExtra("image", this.wallpaper.getImage());
            intent.putExtra("thumb", this.wallpaper.getThumb());
         } else {
            intent = new Intent(WallpaperAdapter.this.context, SetWallpaperActivity.class);
            intent.putExtra("id", this.wallpaper.getId());
            intent.putExtra("image", this.wallpaper.getImage());
            intent.putExtra("image_m", this.wallpaper.getImage_m());
            intent.putExtra("thumb", this.wallpaper.getThumb());
            intent.putExtra("titleCategory", WallpaperAdapter.this.categoryTitle);
         }

         WallpaperAdapter.this.context.startActivity(intent);
      }
   }
}
