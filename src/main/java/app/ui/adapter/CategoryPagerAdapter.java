/*
 * Supplies a ViewPager2 with one fragment per title, so the page count follows the titles array
 * passed in. createFragment builds a fresh fragment for each position. Feed pages share one
 * fragment class, set up by a feed name.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import wallpapers.CategoryFragment;
import wallpapers.FavoriteFragment;
import wallpapers.TopWallpapersFragment;

public final class CategoryPagerAdapter extends FragmentStateAdapter {
   public final String[] titles;

   public CategoryPagerAdapter(FragmentActivity host, String[] titles) {
      super(host);
      this.titles = titles;
   }

   @Override
   public int getItemCount() {
      return this.titles.length;
   }

   /**
    * Popular and Live walls show the explorer and livewallpaper feeds, Animes the categories,
    * Favorites the stored favorites.
    */
   @Override
   public Fragment createFragment(int position) {
      switch (position) {
         case 0:
            return feed("explorer");
         case 1:
            return new CategoryFragment();
         case 2:
            return feed("livewallpaper");
         // Every position from 3 up, not just 3, yields a FavoriteFragment, so with more than four
         // titles the extra pages repeat it.
         default:
            return new FavoriteFragment();
      }
   }

   /**
    * The feed name is set on the new fragment before it is returned, so it is in place before the
    * pager attaches the fragment.
    */
   static TopWallpapersFragment feed(String feed) {
      TopWallpapersFragment fragment = new TopWallpapersFragment();
      fragment.feed = feed;
      return fragment;
   }
}
