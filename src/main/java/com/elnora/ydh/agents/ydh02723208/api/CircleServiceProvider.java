/*
 * Wraps the circle article and channel endpoints: article detail, liking, collecting and visit
 * counting; channel article lists and details; channel collecting; and the user's collected
 * channels and articles. Every argument, including page numbers, is sent as a URL path segment
 * rather than a query parameter, so each path template fixes where every value lands. The like,
 * collect, visit and channel-collect calls use PUT with no @Body. Public methods forward to the
 * inherited service field unchanged.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.elnora.ydh.agents.ydh02723208.data.request.ArticleVo;
import com.elnora.ydh.agents.ydh02723208.data.request.CircleChannel;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public class CircleServiceProvider extends BaseServiceProvider<CircleServiceProvider.ApiCircleService> {
    public CircleServiceProvider(OkHttpClient client) {
        super(UrlConstants.getBaseUrl(), client, ApiCircleService.class);
    }


    //文章详情
    public Observable<CommonEntity<Article>> queryArticleDetailById(String articleId, String userId) {
        // Both ids become path segments, giving circle/article/queryById/{articleId}/{userId}.
        // Retrofit rejects a null path value, so both must be non-null.
        return service.queryArticleDetailById(articleId,userId);
    }
    //文章点赞
    public Observable<CommonEntity<String>> thumpUpArticle(String articleId, String userId){
        return service.thumpUpArticle(articleId,userId);
    }
    //文章收藏
    public Observable<CommonEntity<String>> articleCollecting(String articleId, String userId) {
        return service.articleCollecting(articleId,userId);
    }
    //文章访问加1
    public Observable<CommonEntity<String>> articleVisitsNumAdd(String articleId) {
        // Only the article id is sent; unlike the other article calls, this one carries no user
        // id.
        return service.articleVisitsNumAdd(articleId);
    }
    //根据频道id查询对应的文章列表
    public Observable<CommonEntity<ArticleVo>> queryArticleListByChannelId(String channelId, String userId,String sourceType,int pageNo,int pageSize) {
        // The int page values are turned into text in the path. For example, channel c1, user u1,
        // sourceType s, page 2, size 20 gives .../queryArticleListByChannelId/c1/u1/s/2/20.
        return service.queryArticleListByChannelId(channelId,userId,sourceType,pageNo,pageSize);
    }
    //频道详情
    public Observable<CommonEntity<CircleChannel>> queryChannelDetailByChannelId(String channelId, String userId) {
        return service.queryChannelDetailByChannelId(channelId,userId);
    }


    public Observable<CommonEntity<String>> channelCollecting(String channelId, String userId) {
        // The endpoint template puts userId before channelId, while this method takes channelId
        // first. Retrofit binds @Path values by name, so each argument still lands in the right
        // segment.
        return service.channelCollecting(channelId,userId);
    }
    //获取用户收藏的频道列表
    public Observable<CommonEntity<List<CircleChannel>>> queryChannelCollections(String userId) {
        // Takes no page arguments, unlike queryArticleCollections.
        return service.queryChannelCollections(userId);
    }

    public Observable<CommonEntity<ArticleVo>> queryArticleCollections(String userId, int pageNo, int pageSize) {
        // Returns the same ArticleVo page shape as queryArticleListByChannelId, with paging passed
        // as path segments.
        return service.queryArticleCollections(userId,pageNo,pageSize);
    }
    public interface ApiCircleService{
        //文章详情
        @GET("circle/article/queryById/{articleId}/{userId}")
        Observable<CommonEntity<Article>> queryArticleDetailById(@Path("articleId")String articleId,
                                                                 @Path("userId")String userId);
        //文章点赞
        @PUT("circle/article/thumpUp/{articleId}/{userId}")
        Observable<CommonEntity<String>> thumpUpArticle(@Path("articleId")String articleId,
                                                        @Path("userId")String userId);
        //文章收藏
        @PUT("circle/article/articleCollecting/{articleId}/{userId}")
        Observable<CommonEntity<String>> articleCollecting(@Path("articleId") String articleId,
                                                           @Path("userId") String userId);
        //文章访问加1
        @PUT("circle/article/visits/{articleId}")
        Observable<CommonEntity<String>> articleVisitsNumAdd(@Path("articleId") String articleId);

        //根据频道id查询对应的文章列表
        @GET("circle/channel/queryArticleListByChannelId/{channelId}/{userId}/{sourceType}/{pageNo}/{pageSize}")
        Observable<CommonEntity<ArticleVo>> queryArticleListByChannelId(@Path("channelId") String channelId,
                                         @Path("userId") String userId,
                                         @Path("sourceType") String sourceType,
                                         @Path("pageNo") int pageNo,
                                         @Path("pageSize") int pageSize);

        //频道详情
        @GET("circle/channel/queryChannelDetailById/{channelId}/{userId}")
        Observable<CommonEntity<CircleChannel>> queryChannelDetailByChannelId(@Path("channelId") String channelId,
                                                         @Path("userId") String userId);
        //频道收藏
        @PUT("circle/channel/channelCollecting/{userId}/{channelId}")
        Observable<CommonEntity<String>> channelCollecting(@Path("channelId") String channelId,
                                                        @Path("userId") String userId);

        //获取用户收藏的频道列表
        @GET("circle/channel/queryChannelCollections/{userId}")
        Observable<CommonEntity<List<CircleChannel>>> queryChannelCollections(@Path("userId") String userId);

        //获取用户收藏的文章列表
        @GET("circle/article/queryArticleCollections/{userId}/{pageNo}/{pageSize}")
        Observable<CommonEntity<ArticleVo>> queryArticleCollections(@Path("userId")String userId,
                                                                    @Path("pageNo")int pageNo,
                                                                    @Path("pageSize")int pageSize);

    }
}
