package app.listeners;

import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;

import com.dranorex.anime.world.wallpapers.activity.SearchActivity;
import com.dranorex.anime.world.wallpapers.model.CategoryDao;

import l0.w1_2;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Results are cleared first so the list never mixes matches from an earlier query with the
        // new ones.
        this.activity.searchResults.clear();
        this.activity.searchQuery = charSequence.toString();
        // Categories whose title contains the lowercased query
        fb.g_2 queryBuilder = this.activity.repository.daoSession.getCategoryDao().queryBuilder();
        org.greenrobot.greendao.e_2 titleProperty = CategoryDao.Properties.Title;
        // The query is lowercased and wrapped in wildcards, so "Nar" becomes "%nar%" and matches
        // any title containing it; an empty query becomes "%%" and matches every title.
        fb.i_2.b_2 condition = new fb.i_2.b_2(titleProperty, " LIKE ?", "%" + charSequence.toString().toLowerCase() + "%");
        fb.h_2 whereCollector = queryBuilder.a;
        whereCollector.a(condition);
        whereCollector.b.add(condition);
        fb.a_2 query = queryBuilder.b();
        query.a();
        Cursor cursor = query.a.getDatabase().h(query.c, query.d);
        this.activity.searchResults = ((org.greenrobot.greendao.a_2) query.b.u).loadAllAndCloseCursor(cursor);
        // This is posted only after the new results are assigned, so anything it runs sees the
        // finished list.
        this.activity.runOnUiThread(new w1_2(3, this));
    }
}
