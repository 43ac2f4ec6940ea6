package app.ui.adapter;

import androidx.fragment.app.q_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * One page per title. The page count always equals the length of the titles array.
 */
public final class CategoryPagerAdapter extends FragmentStateAdapter {
   public final String[] titles;

   public CategoryPagerAdapter(q_2 host, String[] titles) {
      super(host);
      this.titles = titles;
   }

   @Override
   public int getItemCount() {
      return this.titles.length;
   }
}
