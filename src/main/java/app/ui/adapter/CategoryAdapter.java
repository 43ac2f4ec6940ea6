/*
 * Shows categories in a RecyclerView, one card per category with its title and a thumbnail loaded
 * through Picasso. Binding disables the card and hands the holder to a CategoryLoadCallback, which
 * enables it once the image arrives. Tapping a row either opens another app's store listing or
 * starts ListWallpActivity with the category's title and url.
 */
package app.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.activity.ListWallpActivity;
import com.dranorex.anime.world.wallpapers.model.Category;

import java.util.List;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Not copied: the adapter reads the caller's list on every count and bind.
    */
   public List<Category> categories;
   public final Context context;

   public CategoryAdapter(Context context, List<Category> categories) {
      this.categories = categories;
      this.context = context;
   }

   @Override
   public int getItemCount() {
      return this.categories.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The layout root must be a FrameLayout, because the holder constructor takes one; with any
      // other root this cast fails.
      return new CategoryAdapter.CategoryViewHolder((FrameLayout)LayoutInflater.from(parent.getContext()).inflate(R.layout.model_category, parent, false));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder)viewHolder;
      Category category = (Category)this.categories.get(position);
      // The card stays disabled until its thumbnail has loaded
      holder.cardView.setEnabled(false);
      // The holder keeps the bound category, so onClick acts on whatever item was bound last,
      // since holders are reused across positions.
      holder.category = category;
      holder.titleView.setText(category.getTitle());
      // The ads label is hidden on every category row.
      holder.adsView.setVisibility(View.GONE);

      // Loading into the holder's ImageView lets Picasso drop an earlier request for the same view
      // when the holder is rebound.
      RequestCreator request = Picasso.with(CategoryAdapter.this.context).load(holder.category.getThumb());
      CategoryLoadCallback callback = new CategoryLoadCallback(holder);
      request.into(holder.imageView, callback);
   }

   public final class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      public Category category;
      public final CardView cardView;
      public final TextView titleView;
      public final TextView adsView;
      public final ImageView imageView;

      public CategoryViewHolder(FrameLayout layout) {
         super(layout);
         this.imageView = (ImageView)layout.findViewById(R.id.image_category);
         this.titleView = (TextView)layout.findViewById(R.id.title_cat);
         this.cardView = (CardView)layout.findViewById(R.id.card_cat);
         this.adsView = (TextView)layout.findViewById(R.id.tvAds);
         // The listener is set on the whole row, not only the card, so a tap anywhere in the row
         // reaches onClick.
         layout.setOnClickListener(this);
      }

      @Override
      public void onClick(View view) {
         // Categories with status "app" point to another app's store page
         if (this.category.getStatus().equals("app")) {
            // The market: URI is aimed at the Play Store package. If no activity handles it, the
            // ActivityNotFoundException branch opens a web link built from the store_url string
            // plus the same url.
            try {
               Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.category.getUrl()));
               marketIntent.setPackage("com.android.vending");
               CategoryAdapter.this.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
               Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(CategoryAdapter.this.context.getString(R.string.store_url) + this.category.getUrl()));
               CategoryAdapter.this.context.startActivity(browserIntent);
            }
         } else {
            // Any other status opens the wallpaper list, and the extras "title" and "url" are the
            // keys that activity receives.
            Intent listIntent = new Intent(CategoryAdapter.this.context, ListWallpActivity.class);
            listIntent.putExtra("title", this.category.getTitle());
            listIntent.putExtra("url", this.category.getUrl());
            CategoryAdapter.this.context.startActivity(listIntent);
         }

      }
   }
}
