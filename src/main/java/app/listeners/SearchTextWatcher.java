/*
 * TextWatcher that reruns the category search on every text change. It clears the previous results
 * and records the query. It then queries the local category table for titles containing the text
 * and posts a refresh to the UI thread through SearchResultsRunnable.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.dranorex.anime.world.wallpapers.activity.SearchActivity;
import com.dranorex.anime.world.wallpapers.model.Category;
import com.dranorex.anime.world.wallpapers.model.CategoryDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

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
        this.activity.searchResults.clear();
        this.activity.searchQuery = charSequence.toString();
        // Categories whose title contains the lowercased query
        QueryBuilder<Category> queryBuilder = this.activity.repository.daoSession.getCategoryDao().queryBuilder();
        Property titleProperty = CategoryDao.Properties.Title;
        // The query is lowercased and wrapped in percent signs, so Nar becomes %nar%; an empty
        // query becomes %% and matches every row.
        WhereCondition condition = new WhereCondition.PropertyCondition(titleProperty, " LIKE ?", "%" + charSequence.toString().toLowerCase() + "%");
        queryBuilder.where(condition);
        // list() runs on this thread and replaces the list cleared above with a new one, which is
        // why the UI update is posted afterwards.
        this.activity.searchResults = queryBuilder.list();
        this.activity.runOnUiThread(new SearchResultsRunnable(3, this));
    }
}
