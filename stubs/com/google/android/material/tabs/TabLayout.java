// Stand-in for Material's TabLayout: a row of tabs, one selected, with its tab-selected listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    /** The tab-selected listeners. */
    public final ArrayList<c_2> i0 = new ArrayList<>();
    final ArrayList<Tab> tabs = new ArrayList<>();
    Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (setSelected) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
        selected = null;
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    /** Selects the tab and tells the listeners when it was not selected before. */
    public void selectTab(Tab tab) {
        // Reselecting the current tab tells no listener in this stub. Material's TabLayout calls
        // onTabReselected in that case, and onTabUnselected for the tab left, which this listener
        // interface lacks.
        if (tab == selected) {
            return;
        }
        selected = tab;
        k(tab == null ? -1 : tab.position, 0f, true, true, true);
        for (c_2 listener : new ArrayList<>(i0)) {
            listener.onTabSelected(tab);
        }
    }

    /** Scrolls the row to position plus offset; with updateSelectedText the tab there shows as selected. */
    public void k(int position, float offset, boolean updateSelectedText, boolean updateIndicator, boolean updateIndicatorAnimation) {
        int shown = Math.round(position + offset);
        for (Tab tab : tabs) {
            if (updateSelectedText) {
                tab.view.setSelected(tab.position == shown);
            }
        }
    }

    /** Told when a tab is selected. */
    public interface c_2 {
        void onTabSelected(Tab tab);
    }

    /** A tab: its text, shown in its view; a tap selects it. */
    public final class Tab {
        public final TextView view = new TextView(getContext());
        int position = -1;

        Tab() {
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> selectTab(this));
        }

        public void setText(CharSequence text) {
            view.setText(text);
        }

        public int getPosition() {
            return position;
        }
    }
}
