// Stand-in for Material's TabLayoutMediator: one tab per pager page, configured by its strategy; tab and page kept in step.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class d_2 {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final b_2 strategy;
    /** The pager's adapter, once attached. */
    public RecyclerView.Adapter d;
    /** Whether attached. */
    public boolean e;

    public d_2(TabLayout tabLayout, ViewPager2 viewPager, b_2 strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** Makes one tab per page, each configured by the strategy, and selects the current page's tab. */
    public void a() {
        tabLayout.removeAllTabs();
        int count = d.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            tabLayout.selectTab(tabLayout.getTabAt(Math.min(viewPager.getCurrentItem(), count - 1)));
        }
    }

    /** Makes the tabs again when the pages change. */
    public final class a_2 extends RecyclerView.AdapterDataObserver {
        /**
         * Only onChanged rebuilds the tabs here. Range inserts, removals and moves fall to
         * RecyclerView's empty defaults, whereas Material's mediator rebuilds the tabs on all of
         * them.
         */
        @Override
        public void onChanged() {
            a();
        }
    }

    /** Configures the tab of the page at a position. */
    public interface b_2 {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    /** Selects the tab of the page shown. */
    public static final class c_2 extends ViewPager2.OnPageChangeCallback {
        public final TabLayout tabLayout;

        public c_2(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }

    /** Shows the page of the tab selected. */
    public static final class d_3 implements TabLayout.c_2 {
        public final ViewPager2 viewPager;
        public final boolean smoothScroll;

        public d_3(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
        }
    }
}
