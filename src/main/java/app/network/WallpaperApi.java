package app.network;

import com.dranorex.anime.world.wallpapers.model.AppConfig;
import com.dranorex.anime.world.wallpapers.model.Category;
import com.dranorex.anime.world.wallpapers.model.Wallp;

import java.util.List;

import hb.b_2;

import jb.f_2;
import jb.s_2;
import jb.y_2;

import app.http.body.b0_2;

public interface WallpaperApi {

    /**
     * The paths are relative, so they resolve against the client's base URL.
     */
    @f_2("config.json")
    b_2<AppConfig> getAppConfig();

    @f_2("search.json")
    b_2<List<Category>> getSearchCategories();

    @f_2("categories/{page}.json")
    b_2<List<Category>> getCategories(@s_2("page") int page);

    @f_2("explorer/{page}.json")
    b_2<List<Wallp>> getExplorerWallpapers(@s_2("page") int page);

    /**
     * The category becomes the first path segment: category "explorer" with page 2 requests
     * "explorer/2.json", the same file as getExplorerWallpapers(2).
     */
    @f_2("{category}/{page}.json")
    b_2<List<Wallp>> getCategoryWallpapers(
            @s_2("category") String category,
            @s_2("page") int page
    );

    @f_2("livewallpaper/{page}.json")
    b_2<List<Wallp>> getLiveWallpapers(@s_2("page") int page);

    @f_2
    b_2<b0_2> fetchUrl(@y_2 String url);
}
