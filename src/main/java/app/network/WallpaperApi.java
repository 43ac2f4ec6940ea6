/*
 * Declares the GET endpoints that Retrofit turns into calls. Each path is resolved against the
 * base URL and its JSON body is decoded by Gson into the model types. The exception is fetchUrl,
 * which takes any absolute or relative URL and returns the raw body.
 */
package app.network;

import com.dranorex.anime.world.wallpapers.model.AppConfig;
import com.dranorex.anime.world.wallpapers.model.Category;
import com.dranorex.anime.world.wallpapers.model.Wallp;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface WallpaperApi {

    @GET("config.json")
    Call<AppConfig> getAppConfig();

    @GET("search.json")
    Call<List<Category>> getSearchCategories();

    /**
     * The page number becomes the file name, so page 2 requests categories/2.json.
     */
    @GET("categories/{page}.json")
    Call<List<Category>> getCategories(@Path("page") int page);

    @GET("explorer/{page}.json")
    Call<List<Wallp>> getExplorerWallpapers(@Path("page") int page);

    /**
     * The first segment is free text, so a category named explorer resolves to the same path as
     * getExplorerWallpapers.
     */
    @GET("{category}/{page}.json")
    Call<List<Wallp>> getCategoryWallpapers(
            @Path("category") String category,
            @Path("page") int page
    );

    @GET("livewallpaper/{page}.json")
    Call<List<Wallp>> getLiveWallpapers(@Path("page") int page);

    @GET
    Call<ResponseBody> fetchUrl(@Url String url);
}
