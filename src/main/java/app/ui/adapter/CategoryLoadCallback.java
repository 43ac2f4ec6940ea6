/*
 * Picasso callback for a category thumbnail: success enables the row's card, and on error the card
 * stays disabled as bind left it.
 */
package app.ui.adapter;

import com.squareup.picasso.Callback;

public final class CategoryLoadCallback implements Callback {
   public final CategoryAdapter.CategoryViewHolder holder;

   public CategoryLoadCallback(CategoryAdapter.CategoryViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onError() {
   }

   @Override
   public void onSuccess() {
      this.holder.cardView.setEnabled(true);
   }
}
