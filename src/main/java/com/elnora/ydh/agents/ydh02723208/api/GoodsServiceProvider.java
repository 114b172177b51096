/*
 * Exposes the shopping backend's goods, cart, comment, brand, category and collection endpoints
 * through a Retrofit interface built on the base URL. Each public method passes its arguments to
 * the matching interface method and returns that Observable unchanged. There are two exceptions:
 * getUserIsFollowGoods puts "-1" in place of a missing user ID, and getBrandByCategory fixes the
 * level path segment to "3". The provider keeps no state of its own beyond the inherited service.
 * As usual with Retrofit's RxJava adapter, a request is only sent when the returned Observable is
 * subscribed.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBanner;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsDetailBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsDiscountBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsInfoBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsListBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSkuBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSpecBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopCarVo;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopSetFilterRequest;
import com.elnora.ydh.agents.ydh02723208.ui.mall.GoodsStyleEntity;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class GoodsServiceProvider extends BaseServiceProvider<GoodsServiceProvider.ApiGroupShoppingService> {
    public GoodsServiceProvider(OkHttpClient okHttpClient) {
        super(UrlConstants.getBaseUrl(), okHttpClient, ApiGroupShoppingService.class);
    }

    /**
     * goodsId is placed in the URL path, giving GET shopping/images/list/{goodsId}, and Retrofit
     * URL-encodes it.
     */
    public Observable<CommonEntity<List<GoodsBanner>>> getGoodsBanner(String goodsId) {
        return service.getGoodsBanner(goodsId);
    }

    public Observable<CommonEntity<GoodsDetailBean>> getGoodsH5(String goodsId) {
        return service.getGoodsH5(goodsId);
    }

    public Observable<CommonEntity<GoodsInfoBean>> getGoodsInfo(String goodsId) {
        return service.getGoodsInfo(goodsId);
    }

    /*
     * 商品详情页 获取默认SKU
     * */
    public Observable<CommonEntity<GoodsSkuBean>> getGoodsDefaultSku(String goodsId) {
        return service.getGoodsDefaultSku(goodsId);
    }

    public Observable<CommonEntity<List<GoodsSpecBean>>> getGoodsSpec(String goodsId) {
        return service.getGoodsSpec(goodsId);
    }

    public Observable<CommonEntity<Object>> getUserIsFollowGoods(String goodsId) {
        // When no user is logged in, the query still carries a user value, for example
        // goodsId=g1&operator=-1, so the endpoint always receives both parameters.
        String userId = TextUtils.isEmpty(SaveData.getUserID()) ? "-1" : SaveData.getUserID();
        return service.getUserIsFollowGoods(goodsId, userId);
    }


    /*
     * 商品详情页，选择SKU之后获取SKU详情，用于购物车添加
     * */
    public Observable<CommonEntity<GoodsSkuBean>> getGoodsSkuByOptionals(String goodsId, String[] optionalIds) {
        // Retrofit repeats an array query parameter once per element. With optionalIds {"a","b"}
        // the URL ends in ?optionalIds=a&optionalIds=b; an empty array adds no optionalIds at all.
        return service.getGoodsSkuByOptionals(goodsId, optionalIds);
    }


    /*
     * 添加至进货单
     * */
    public Observable<CommonEntity<String>> addGoodsToShoppingCart(String goodsItemId, int num, String userId) {
        // All three values become path segments of a PUT with no body. For example, ("s5", 2,
        // "u1") gives shopcar/cart/save/s5/2/u1.
        return service.addGoodsToShoppingCart(goodsItemId, num, userId);
    }

    /**
     * userId is a path segment, so the caller must supply a non-empty ID for the URL to keep its
     * shape.
     */
    public Observable<CommonEntity<ShopCarVo>> queryListShopCar(String userId) {
        return service.queryListShopCar(userId);
    }

    /*
     * 关注或取消关注商品
     * */
    public Observable<CommonEntity<String>> collectedOrCancelGoods(JSONObject jsonObject) {
        // The fastjson JSONObject is sent as the body as it is. The interface's Content-Type
        // header declares it as JSON.
        return service.collectedOrCancelGoods(jsonObject);
    }

    /*
    * 推荐商品
    * */
    public Observable<CommonEntity<GoodsListBean>> getRecommendGoods(String pageNum, HashMap<String, String> params) {
        // pageNum fills the {pageIndex} segment, and each entry of params is appended as a query
        // pair. getGroupGoods below builds the same request under the assemble/ prefix.
        return service.getRecommendGoods(pageNum, params);
    }

    public Observable<CommonEntity<GoodsListBean>> getGroupGoods(String pageNum, HashMap<String, String> params) {
        return service.getGroupGoods(pageNum, params);
    }

    /*
     * 获取评论列表
     * */
    public Observable<CommonEntity<CommentBean>> getCommentList(int pageNum, String goodsId, int pageSize, String commentType) {
        // Retrofit binds path values by name, not by argument order. So (2, "g9", 10, "0") gives
        // shopping/comment/page/g9/2?pageSize=10&commentType=0.
        return service.getCommentList(pageNum, goodsId, pageSize, commentType);
    }

    /*
     * 获取商品渠道价
     * */
    public Observable<CommonEntity<List<GoodsDiscountBean>>> getGoodsInfoDiscount(String goodsId) {
        return service.getGoodsInfoDiscount(goodsId);
    }

    /*
     * 删除购物车
     * */
    public Observable<CommonEntity<String>> deleteShopcarGoods(List<String> ids) {
        // The ids are sent as repeated query parameters on a DELETE request, for example
        // ?ids=a&ids=b.
        return service.deleteShopcarGoods(ids);
    }

    /*
     * 获取会员信息
     * */
    public Observable<CommonEntity<String>> getMembership() {
        return service.getMembership();
    }

    public Observable<CommonEntity<List<BrandBean>>> getBrandByCategory(String categoryId) {
        // The brand level is fixed, so a category "c7" requests shopping/brand/list/3/c7.
        return service.getBrandByCategory("3", categoryId);
    }

    public Observable<CommonEntity<List<CategoryBean>>> getCategoryByBrandId(String brandId) {
        return service.getCategoryByBrandId(brandId);
    }

    /*
     * 分类筛选条件
     * */
    public Observable<CommonEntity<List<ShopSetFilterRequest>>> getCategoryFilterData(String categoryId) {
        // Category and brand filters return the same type and differ only in the path:
        // shopping/currency/list/{categoryId} versus shopping/currency/list/brand/{brandId}.
        return service.getCategoryFilterData(categoryId);
    }

    /*
     * 品牌筛选条件
     * */
    public Observable<CommonEntity<List<ShopSetFilterRequest>>> getBrandFilterData(String brandId) {
        return service.getBrandFilterData(brandId);
    }

    /*
     * 获取该分类下所有款式
     * */
    public Observable<CommonEntity<List<GoodsStyleEntity>>> getAllStyleByCategoryId(String categoryId) {
        // Unlike the other category lookups, categoryId goes into the query string here rather
        // than the path.
        return service.getAllStyleByCategoryId(categoryId);
    }

    /*
     * 获取用户关注列表
     * */
    public Observable<CommonEntity<List<GoodsInfoBean>>> getCollectionGoodsByUser(String userId) {
        return service.getCollectionGoodsByUser(userId);
    }

    /**
     * Retrofit generates the implementation at runtime. Each relative path is resolved against the
     * base URL passed to the constructor, and each response body is converted into the declared
     * CommonEntity type.
     */
    public interface ApiGroupShoppingService {

        /**
         * 获取商品轮播图
         *
         * @param goodsId 商品ID
         * @return
         */
        @GET("shopping/images/list/{goodsId}")
        Observable<CommonEntity<List<GoodsBanner>>> getGoodsBanner(@Path("goodsId") String goodsId);

        /**
         * 获取图文详情
         *
         * @param goodsId 商品ID
         * @return
         */
        @GET("shopping/desc/query/{goodsId}")
        Observable<CommonEntity<GoodsDetailBean>> getGoodsH5(@Path("goodsId") String goodsId);

        /**
         * 通过ID获取商品详情
         *
         * @param goodsId
         * @return
         */
        @GET("shopping/goods/query/{goodsId}")
        Observable<CommonEntity<GoodsInfoBean>> getGoodsInfo(@Path("goodsId") String goodsId);

        /**
         * 通过ID获取默认sku
         *
         * @param goodsId 商品编号
         * @return
         */
        @GET("shopping/item/query/default/{goodsId}")
        Observable<CommonEntity<GoodsSkuBean>> getGoodsDefaultSku(@Path("goodsId") String goodsId);

        /**
         * 通过ID获取商品规格
         *
         * @param goodsId 商品编号
         * @return
         */
        @GET("shopping/optional/list/{goodsId}")
        Observable<CommonEntity<List<GoodsSpecBean>>> getGoodsSpec(@Path("goodsId") String goodsId);

        /**
         * 是否关注商品
         *
         * @param goodsId  商品编号
         * @param operator 用户ID
         * @return
         */
        @GET("shopping/goods/is-follow")
        Observable<CommonEntity<Object>> getUserIsFollowGoods(@Query("goodsId") String goodsId, @Query("operator") String operator);

        /**
         * 通过商品ID,商品规格ID获取sku
         *
         * @param goodsId 商品编号
         * @return
         */
        @GET("shopping/item/query/optional/{goodsId}")
        Observable<CommonEntity<GoodsSkuBean>> getGoodsSkuByOptionals(@Path("goodsId") String goodsId, @Query("optionalIds") String[] optionalIds);

        /**
         * 添加进货单
         *
         * @return
         */
        @PUT("shopcar/cart/save/{goodsItemId}/{num}/{userId}")
        Observable<CommonEntity<String>> addGoodsToShoppingCart(@Path("goodsItemId") String goodsItemId, @Path("num") int num, @Path("userId") String userId);


        /**
         * 查询进货单
         *
         * @return
         */
        @GET("shopcar/cart/queryList/{userId}")
        Observable<CommonEntity<ShopCarVo>> queryListShopCar(@Path("userId") String userId);


        /**
         * The explicit JSON Content-Type applies only to this call.
         */
        @Headers("Content-Type:application/json")
        @POST("shopping/goods/update")
        Observable<CommonEntity<String>> collectedOrCancelGoods(@Body JSONObject jsonObject);

        @GET("shopping/goods/page/{pageIndex}")
        Observable<CommonEntity<GoodsListBean>> getRecommendGoods(@Path("pageIndex") String pageNum, @QueryMap HashMap<String, String> params);

        @GET("assemble/goods/page/{pageIndex}")
        Observable<CommonEntity<GoodsListBean>> getGroupGoods(@Path("pageIndex") String pageNum, @QueryMap HashMap<String, String> params);

        @GET("shopping/comment/page/{goodsId}/{pageIndex}")
        Observable<CommonEntity<CommentBean>> getCommentList(@Path("pageIndex") int pageNum, @Path("goodsId") String productId, @Query("pageSize") int pageSize, @Query("commentType") String commentType);

        @GET("shopping/discount/list/{goodsId}")
        Observable<CommonEntity<List<GoodsDiscountBean>>> getGoodsInfoDiscount(@Path("goodsId") String goodsId);

        /**
         * Retrofit's DELETE annotation does not allow a body, so the request is declared with
         * HTTP(method = "DELETE", hasBody = true). Its only declared data is the ids query list.
         */
        @Headers("Content-Type:application/x-www-form-urlencoded")
        @HTTP(method = "DELETE", path = "shopcar/cart/delete", hasBody = true)
        Observable<CommonEntity<String>> deleteShopcarGoods(@Query("ids") List<String> ids);

        /**
         * Takes no parameters, and the response's data is declared as a String.
         */
        @GET("subunderwriting/retailStoreSetting/getMembership")
        Observable<CommonEntity<String>> getMembership();

        /**
         * level and categoryId are both path segments, filled by name from the provider's call.
         */
        @GET("shopping/brand/list/{level}/{categoryId}")
        Observable<CommonEntity<List<BrandBean>>> getBrandByCategory(@Path("level") String level, @Path("categoryId") String categoryId);

        @GET("shopping/category/list/brand/{brandId}")
        Observable<CommonEntity<List<CategoryBean>>> getCategoryByBrandId(@Path("brandId") String brandId);

        @GET("shopping/currency/list/{categoryId}")
        Observable<CommonEntity<List<ShopSetFilterRequest>>> getCategoryFilterData(@Path("categoryId") String categoryId);

        @GET("shopping/currency/list/brand/{brandId}")
        Observable<CommonEntity<List<ShopSetFilterRequest>>> getBrandFilterData(@Path("brandId") String brandId);

        @GET("shopping/goods/getAllStyleByCategoryId")
        Observable<CommonEntity<List<GoodsStyleEntity>>> getAllStyleByCategoryId(@Query("categoryId") String categoryId);

        /**
         * Returns the user's collected goods as a plain list rather than a page, with userId as
         * the final path segment.
         */
        @GET("shopping/goods/list/follow/{userId}")
        Observable<CommonEntity<List<GoodsInfoBean>>> getCollectionGoodsByUser(@Path("userId") String userId);

    }

}
