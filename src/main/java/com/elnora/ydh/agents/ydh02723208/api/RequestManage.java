/*
 * Static helpers that start calls to many server endpoints. The endpoints are grouped by service
 * interfaces such as Login, User, Order, Goods, Coupon, Circle and Pay. Each method asks
 * RetrofitManager for the service interface of one group and calls a single endpoint method with
 * its arguments. It then hands the resulting Observable, together with the caller's
 * RequestCallback, to PackageObservable.geInstance. The class has no fields; the only shared state
 * it reads is the user id stored in SaveData, which several methods add on their own. A few
 * methods first build multipart parts, a map or a JSON object, and six return the Observable that
 * geInstance gives back.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.obtalio.tbcommon.oldApi.retrofit.PackageObservable;
import com.obtalio.tbcommon.oldApi.retrofit.Params;
import com.obtalio.tbcommon.oldApi.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Marked deprecated, so every call site that uses these helpers gets a compiler deprecation
 * warning, though the calls themselves still run.
 */
@Deprecated
public class RequestManage {
    /**
     * 登录
     *
     * @param params
     * @param callback
     */
    public static void loginRequest(Params params, RequestCallback callback) {
        // Sends the whole parameter map from params to the Login group's login endpoint. The value
        // geInstance returns is dropped here, so the caller learns the outcome only through
        // callback.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Login.class).login(params.getParams()), callback);
    }

    /**
     * 快速登录
     *
     * @param params
     * @param verifyCode
     * @param callback
     */
    public static void fastLoginRequest(Params params, String verifyCode, RequestCallback callback) {
        // Only the telephoneNumber entry of params is read; every other entry in the map is
        // ignored. verifyCode goes first and the phone value second. If params has no
        // telephoneNumber key, whatever getValue returns for a missing key goes out as the phone.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Login.class).fastLogin(verifyCode, params.getValue("telephoneNumber")), callback);
    }

    /**
     * 获取装修类型列表
     *
     * @param callback
     */
    public static void getDecorationTypeRequest(RequestCallback callback) {
        // Takes no request values; the list is served by the Login group rather than by a separate
        // decoration group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Login.class).getDecorationTypeRequest(), callback);
    }

    /***
     * 获取装修风格列表
     * @param callback
     */
    public static void getDecorationStyleRequest(RequestCallback callback) {
        // Same shape as the type list above: a parameterless call on the Login group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Login.class).getDecorationStyleRequest(), callback);
    }

    /**
     * 提交装修风格
     */
    public static void submitDecorationStyleRequest(Params params, RequestCallback callback) {
        // Forwards the full Params map unchanged, so its key names must match what
        // submitDecorationStyleRequest expects; nothing here checks them.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Login.class).submitDecorationStyleRequest(params.getParams()), callback);
    }

    /**
     * 提交装修类型
     */
    public static void submitDecorationTypeRequest(Params params, RequestCallback callback) {
        // Mirrors the style submission above and differs only in the Login group endpoint it
        // calls.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Login.class).submitDecorationTypeRequest(params.getParams()), callback);
    }

    /**
     * 提交用户装修流程信息
     */
    public static void getUserDecorationRequest(Params params, RequestCallback callback) {
        // Uses the User group, while the decoration calls above use Login; the complete Params map
        // is forwarded as is.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.User.class).getUserDecorationRequest(params.getParams()), callback);
    }

    /***
     * 发送验证码
     * @param phone
     * @param callback
     */
    public static void sendPhoneCode(String phone, RequestCallback callback) {
        // The phone string is passed through with no format check, so an empty or malformed number
        // reaches the server exactly as given.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Login.class).sendPhoneCode(phone), callback);
    }

    /***
     * 刷新用户数据(个人信息完善)
     */
    public static void refreshUserInfoRequest(Params params, RequestCallback callback) {
        // Forwards the complete Params map to the User group. Fields the caller left out of params
        // are simply not sent.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.User.class).refreshUserInfoRequest(params.getParams()), callback);
    }

    /***
     * 获取用户装修进度
     * @param callback
     */
    public static void getUserDecorationSchedukeRequest(String userId, RequestCallback callback) {
        // Goes to the Login group's getUserDecorationSchedule with nothing but the user id, not to
        // the User group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Login.class).getUserDecorationSchedule(userId), callback);
    }

    /**
     * 根据userid获取灵感馆信息
     *
     * @param pageIndex
     * @param pageSize
     * @param userId
     * @param callback
     */
    public static void getInspirationByUserId(int pageIndex, int pageSize, String userId, RequestCallback callback) {
        // Values keep the order pageIndex, pageSize, userId. There is no range check, so a zero or
        // negative page reaches the server unchanged.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Inspiration.class).getInspirationByUserId(pageIndex, pageSize, userId), callback);
    }

    /**
     * 获取限时优惠商品列表
     *
     * @param callback
     */
    public static void getHomeDiscountSelectRequest(RequestCallback callback) {
        // Parameterless Home group call. Compare getHomeDiscountSelectData, which asks the Banner
        // group instead.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Home.class).getHomeDiscountSelectRequest(), callback);
    }

    /**
     * 获取首页资讯列表信息
     *
     * @param callback
     */
    public static void getHomeInformationListRequest(RequestCallback callback) {
        // No arguments, so any filtering or ordering of the list is decided by the server.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Home.class).getHomeInformationListRequest(), callback);
    }

    /***
     * 获取省份id
     * @param callback
     */
    public static void getProvinceIDRequest(RequestCallback callback) {
        // Parameterless Location group call; getCityIDRequest below is the call that takes a
        // province id.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Location.class).getProvinceIDRequest(), callback);
    }

    /***
     * 获取市区ID
     * @param provinceId
     * @param callback
     */
    public static void getCityIDRequest(String provinceId, RequestCallback callback) {
        // The provinceId string goes to the Location group unchanged; an id the server does not
        // know is not caught here.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Location.class).getCityIDRequest(provinceId), callback);
    }

    /**
     * 测试上传广告图片
     *
     * @param body
     * @param callback
     */
    public static void addTestBannerAdImageRequest(RequestBody body, RequestCallback callback) {
        // The caller builds the whole RequestBody. This helper adds nothing to it and forwards it
        // to the Banner group's test_Add_ImageRequest.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Banner.class).test_Add_ImageRequest(body), callback);
    }

    /**
     * 上传图片
     *
     * @param file
     * @param callback
     */
    public static void uploadFile(File file, RequestCallback callback) {
        // The file body gets the multipart/form-data type. OkHttp reads a File body's contents
        // when the request is written, not here, so the file must still exist when the request is
        // sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Wraps the body as form field "file" and uses the file's own name as the part's file
        // name; for example, /sdcard/p/a.jpg is sent with file name a.jpg.
        MultipartBody.Part partBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // A second part carrying a fixed description text is sent alongside the file part.
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "文件描述");
        // Upload calls use getRetorfitInterface1 rather than getRetorfitInterface. The description
        // part is passed before the file part in upLoadImage.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface1(RequestServer.UpLoadFile.class).upLoadImage(description, partBody), callback);
    }

    /**
     * 多文件上传
     *
     * @param list
     * @param callback
     */
    public static void uploadMultiFile(List<String> list, RequestCallback callback) {
        Map<String, RequestBody> map = new IdentityHashMap<>();
        // Entries are gathered in an IdentityHashMap, so parts go out in hash order, not list order. An
        // empty list sends an empty map. Each string is used as a file path exactly as given.
        for (String pic : list) {
            // The path is not checked for existence or readability; a bad path only fails later,
            // when the body is written.
            File file = new File(pic);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // Each key carries a closing quote and a filename attribute inside the part name. When
            // the key is wrapped as name="..." in the part header, the result is name="file";
            // filename="a.jpg", so every image goes out under the one field name "file" with its
            // own file name. The map compares keys by identity, so two paths such as /x/a.jpg and
            // /y/a.jpg that give equal keys are both kept and both sent.
            map.put("file\"; filename=\"" + file.getName(), requestBody);
        }
        // Like the single-file upload, this uses getRetorfitInterface1 and passes the map to the
        // map form of uploadFile. uploadFiles below uses the List<File> form instead.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface1(RequestServer.UpLoadFile.class).uploadFile(map), callback);
    }

    /**
     * 多文件上传
     *
     * @param mList
     * @param callback
     */
    public static void uploadFiles(List<File> mList, RequestCallback callback) {
        // No parts are built here, unlike uploadMultiFile; the List<File> goes straight to the
        // service's uploadFile overload that takes a list.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface1(RequestServer.UpLoadFile.class).uploadFile(mList), callback);
    }

    /**
     * 获取用户订单列表
     *
     * @param userId
     * @param pageIndex
     * @param pageSize
     * @param callback
     */
    public static void getUserOrderListRequest(String userId, String Status, String pageIndex, String pageSize, RequestCallback callback) {
        // All four values are strings, unlike most other paged calls, which take int pages. Status
        // is passed between userId and pageIndex in the forwarded order.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).getUserOrderListRequest(userId, Status, pageIndex, pageSize), callback);
    }

    /**
     * 用户确认收货
     *
     * @param orderId
     * @param callback
     */
    public static void afterAcceptOrderRequest(String orderId, RequestCallback callback) {
        // Only the order id is sent to the Order group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).afterAcceptOrderRequest(orderId), callback);
    }

    /**
     * 支付订单
     *
     * @param orderId
     * @param callback
     */
    public static void payOrderRequest(String orderId, String payType, RequestCallback callback) {
        // payType is forwarded as a free string, with no check of allowed values on this side.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).payOrderRequest(orderId, payType), callback);
    }

    /**
     * 删除订单
     *
     * @param orderItemId
     * @param callback
     */
    public static void deleteOrderRequest(String orderItemId, RequestCallback callback) {
        // The argument is named orderItemId but goes to deleteOrderRequest. deleteOrderItemRequest
        // below is the separate endpoint for a single sub-order.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).deleteOrderRequest(orderItemId), callback);
    }

    /***
     * 删除订单列表中单个子订单
     * @param orderItemId
     * @param callback
     */
    public static void deleteOrderItemRequest(String orderItemId, RequestCallback callback) {
        // Same single-id shape as deleteOrderRequest, on a different Order group endpoint.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).deleteOrderItemRequest(orderItemId), callback);
    }

    /***
     * 取消订单
     * @param orderId
     * @param callback
     */
    public static void cancelOrderRequest(String orderId, String reason, RequestCallback callback) {
        // reason is forwarded as given; a null or empty reason is not rejected here.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).cancelOrderRequest(orderId, reason), callback);
    }

    /***
     * 取消订单退款
     * @param orderId
     * @param callback
     */
    public static void cancelOrderToRefundRequest(String orderId, String reason, RequestCallback callback) {
        // Takes the same arguments as cancelOrderRequest but calls cancelOrderToRefundRequest. The
        // caller picks the endpoint by choosing the method.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).cancelOrderToRefundRequest(orderId, reason), callback);
    }

    /**
     * 获取单个订单详情
     */
    public static void getOrderInfoRequest(String orderId, RequestCallback callback) {
        // One order id in, one Order group call out.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).getOrderInfoRequest(orderId), callback);
    }

    /**
     * 获取整个订单详情
     */
    public static void getUserAllOrderListRequest(String orderId, RequestCallback callback) {
        // The argument is an order id, and it is the only value passed to
        // getUserAllOrderListRequest.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).getUserAllOrderListRequest(orderId), callback);
    }

    /**
     * 获取圈子频道列表
     *
     * @param callback
     */
    public static void getChannel(final RequestCallback callback) {
        // Maps to the Circle group's queryAll with no arguments.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).queryAll(), callback);
    }

    /**
     * 根据频道id查询优选
     *
     * @param channelId
     * @param callback
     */
    public static void queryBetterByChannelId(String channelId, String userId, int pageIndex, int pageSize, RequestCallback callback) {
        // Forwards channelId, userId, pageIndex and pageSize in that same order. Both paging
        // values stay ints.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).queryBetterByChannelId(channelId, userId, pageIndex, pageSize), callback);
    }

    /**
     * 搜索
     *
     * @param callback
     */
    public static void queryArticleListByChannelId(String keyword, String channelId, String articleType, int pageIndex, int pageSize, RequestCallback callback) {
        // Five values are forwarded by position: keyword, channelId, articleType, pageIndex,
        // pageSize. Swapping two of the three string arguments at a call site compiles without
        // complaint and sends the wrong fields.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).queryArticleListByChannelId(keyword, channelId, articleType, pageIndex, pageSize), callback);
    }

    /**
     * 根据频道id查询文章
     *
     * @param callback
     */
    public static void queryByChannelId(String channelId, RequestCallback callback) {
        // Unpaged query keyed by channel id alone.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).queryByChannelId(channelId), callback);
    }

    /**
     * 根据id查询频道详情
     *
     * @param channelId
     * @param callback
     */
    public static void queryChannelDetailById(String channelId, String userId, int pageIndex, int pageSize, RequestCallback callback) {
        // Paged lookup keyed by channel and user. queryChannelDetailByChannelId below takes the
        // same ids without paging.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).queryChannelDetailById(channelId, userId, pageIndex, pageSize), callback);
    }

    /**
     * 查询频道标签和简介
     *
     * @param channelId
     * @param callback
     */
    public static void queryChannelDetailByChannelId(String channelId, String userId, RequestCallback callback) {
        // Sends channelId and then userId, with no paging values.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).queryChannelDetailByChannelId(channelId, userId), callback);
    }

    /**
     * 分页查询今日热门 最新上传 圈友热帖接口合并
     */
    public static void queryTodayArticles(String userId, int queryType, int pageIndex, RequestCallback callback) {
        // One endpoint serves several lists, and the int queryType picks among them. queryType and
        // pageIndex are forwarded unchanged, and no page size is sent.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).queryTodayArticles(userId, queryType, pageIndex), callback);
    }

    /**
     * 频道收藏
     *
     * @param channelId
     * @param callback
     */
    public static void channelCollecting(String channelId, String userId, RequestCallback callback) {
        // The channel id comes before the user id in the forwarded call.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).channelCollecting(channelId, userId), callback);
    }

    /***
     * 帖子/文章收藏
     * @param id
     * @param callback
     */
    public static void articleCollecting(String id, String userId, RequestCallback callback) {
        // Same order as channelCollecting: the target id first, the user id second.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).articleCollecting(id, userId), callback);
    }

    /***
     * 我关注的频道列表
     * @param userId
     * @param callback
     */
    public static void queryChannelCollections(String userId, RequestCallback callback) {
        // Unpaged list for the given user.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).queryChannelCollections(userId), callback);
    }

    /***
     * 我收藏的帖子列表
     * @param userId
     * @param callback
     */
    public static void queryArticleCollections(String userId, int pageIndex, int pageSize, RequestCallback callback) {
        // Paged by pageIndex and pageSize, both forwarded as ints after the user id.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).queryArticleCollections(userId, pageIndex, pageSize), callback);
    }

    /***
     * 点赞点评
     * @param userId
     * @param callback
     */
    public static void thumpUpArticle(String userId, String commentId, RequestCallback callback) {
        // The order is userId then commentId, the reverse of the collecting calls above, which put
        // the target id first.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).thumpUpArticle(userId, commentId), callback);
    }

    /***
     * 获取贴子详情
     * @param userId
     * @param callback
     */
    public static void queryArticleDetailById(String articleId, String userId, RequestCallback callback) {
        // articleId comes first and userId second.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).queryArticleDetailById(articleId, userId), callback);
    }

    /***
     * 获取所有问答列表
     * @param callback
     */
    public static void getAllQuestion(RequestCallback callback) {
        // No arguments; the whole question list comes from the Circle group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).getAllQuestion(), callback);
    }

    /***
     * 帖子浏览量添加
     * @param callback
     */
    public static void articleVisitsNumAdd(String articleId, RequestCallback callback) {
        // Sends only the article id; no user id is attached.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).articleVisitsNumAdd(articleId), callback);
    }

    /***
     * 查询推荐热帖
     * @param callback
     */
    public static void selectHotArticle(RequestCallback callback) {
        // Parameterless Circle group query.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Circle.class).selectHotArticle(), callback);
    }

    /***
     * 灵感馆列表
     * @param map
     * @param callback
     */
    public static void listBy(HashMap map, RequestCallback callback) {
        // Takes a raw HashMap, so keys and values of any type compile. The map is forwarded
        // untouched to the Inspiration group's listBy.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Inspiration.class).listBy(map), callback);
    }

    /**
     * 灵感馆详情
     *
     * @param inspirationId
     * @param userId
     * @param callback
     */
    public static void detailByInspirationId(String inspirationId, String userId, RequestCallback callback) {
        // inspirationId comes first, then userId.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Inspiration.class).detailByInspirationId(inspirationId, userId), callback);
    }

    /**
     * 根据灵感馆ID获取对应设计师信息
     *
     * @param inspirationId
     * @param callback
     */
    public static void findDesignerByInspirationId(String inspirationId, RequestCallback callback) {
        // Single-id lookup on the Inspiration group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Inspiration.class).findDesignerByInspirationId(inspirationId), callback);
    }

    /**
     * 根据设计师ID获取设计师和对应案例
     *
     * @param designerId
     * @param callback
     */
    public static void getDesignerById(String designerId, RequestCallback callback) {
        // Looks up a designer through the Inspiration group, not through the Designer group that
        // getDesignerInfo uses.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Inspiration.class).getDesignerById(designerId), callback);
    }

    /**
     * 根据户型信息查找设计师作品
     */
    public static void listByhouseTypeId(String thouseTypeId, RequestCallback callback) {
        // The thouseTypeId argument is forwarded unchanged as the only value.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Inspiration.class).listByhouseTypeId(thouseTypeId), callback);
    }

    /**
     * 根据风格获取设计师作品
     *
     * @param decorateStyleId
     * @param callback
     */
    public static void listByDecorateStyleId(String decorateStyleId, RequestCallback callback) {
        // A single style id, forwarded unchanged.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Inspiration.class).listByDecorateStyleId(decorateStyleId), callback);
    }

    /**
     * 添加收藏列表
     *
     * @param userId
     * @param inspirationId
     * @param callback
     */
    public static void addCollection(String userId, String inspirationId, RequestCallback callback) {
        // userId comes before inspirationId here, while collectionInspiration below takes
        // inspirationId first. Each call keeps the order its endpoint declares.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Inspiration.class).addCollection(userId, inspirationId), callback);
    }

    /**
     * 收藏
     *
     * @param inspirationId
     * @param callback
     */
    public static void collectionInspiration(String inspirationId, String userId, RequestCallback callback) {
        // inspirationId, then userId, the reverse of addCollection.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Inspiration.class).collectionInspiration(inspirationId, userId), callback);
    }

    /**
     * 是否已经收藏
     *
     * @param userId
     * @param inspirationId
     * @param callback
     */
    public static void findIsCollecte(String userId, String inspirationId, RequestCallback callback) {
        // userId, then inspirationId, matching addCollection.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Inspiration.class).findIsCollecte(userId, inspirationId), callback);
    }

    /***
     * 根据灵感馆ID删除我的收藏
     * @param userId
     * @param callback
     */
    public static void deleteByinspirationId(String userId, String inspirationId, RequestCallback callback) {
        // Same argument order as findIsCollecte: the user first, then the inspiration.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Inspiration.class).deleteByinspirationId(userId, inspirationId), callback);
    }

    /**
     * 根据ID列表删除我的收藏
     *
     * @param inspirIdList
     * @param callback
     */
    public static void deleteByinspirationIdList(List<String> inspirIdList, RequestCallback callback) {
        // The whole id list is forwarded; an empty list is sent as is, with no early return.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Inspiration.class).deleteByinspirationIdList(inspirIdList), callback);
    }

    /**
     * 查询设计师所有灵感
     *
     * @param designerId
     * @param callback
     */
    public static void selectInspirationByDesignerId(String designerId, RequestCallback callback) {
        // Single designer id to the Inspiration group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Inspiration.class).selectInspirationByDesignerId(designerId), callback);
    }

    /**
     * 浏览量添加
     *
     * @param inspirationId
     * @param callback
     */
    public static void inspirationVisitsNumAdd(String inspirationId, RequestCallback callback) {
        // Sends only the inspiration id; no user id is attached.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Inspiration.class).inspirationVisitsNumAdd(inspirationId), callback);
    }

    /***
     * 获取装修风格分析
     *@param callback
     */
    public static void decorateStyleDetailList(RequestCallback callback) {
        // Parameterless call on the Decorate group, like the next several list queries.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).decorateStyleDetailList(), callback);
    }

    /***
     * 获取所有风格图片
     *@param callback
     */
    public static void decorateStyleDetailListAll(RequestCallback callback) {
        // No arguments; a separate endpoint from decorateStyleDetailList above.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).decorateStyleDetailListAll(), callback);
    }

    /***
     * 装修阶段分析
     * @param callback
     */
    public static void decorationStageDetailList(RequestCallback callback) {
        // Parameterless Decorate group query.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).decorationStageDetailList(), callback);
    }

    /**
     * 装修时间列表
     *
     * @param callback
     */
    public static void decorationTimeList(RequestCallback callback) {
        // Parameterless Decorate group query. insertDecorationTime later takes an id as its
        // decorateTimeId.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).decorationTimeList(), callback);
    }

    /***
     * 装修类型分析
     * @param callback
     */
    public static void decorationTypeDetailList(RequestCallback callback) {
        // Parameterless Decorate group query.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).decorationTypeDetailList(), callback);
    }

    /**
     * 装修方式
     *
     * @param callback
     */
    public static void decorationWayDetailList(RequestCallback callback) {
        // Parameterless Decorate group query. insertDecorationWay later takes an id as its wayId.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).decorationWayDetailList(), callback);
    }

    /***
     * 获取弹窗
     * @param callback
     */
    public static void getNotice(RequestCallback callback) {
        // No arguments; the Decorate group's getNotice endpoint is called.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).getNotice(), callback);
    }

    /***
     * 户型列表
     * @param callback
     */
    public static void houseTypeDetailList(RequestCallback callback) {
        // Parameterless Decorate group query. insertHouseType later takes an id as its
        // houseTypeId.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).houseTypeDetailList(), callback);
    }

    /***
     * 获取我的信息
     * @param userId
     * @param callback
     */
    public static void myDecorate(String userId, RequestCallback callback) {
        // Only the user id is passed.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).myDecorate(userId), callback);
    }

    /***
     * 获取所有需要装修信息
     * @param userId
     * @param callback
     */
    public static void decorateList(String userId, RequestCallback callback) {
        // Same single-userId shape as myDecorate, on the decorateList endpoint.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).decorateList(userId), callback);
    }

    /***
     * 提交建议
     * @param userId
     * @param callback
     */
    public static void insertAdvice(String userId, String phone, String content, RequestCallback callback) {
        // Three strings in the order userId, phone, content. None are checked for empty values
        // here.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).insertAdvice(userId, phone, content), callback);
    }

    /***
     * 修改装修阶段(提交装修阶段)
     * @param decorateId
     * @param callback
     */
    public static void insertDecorationStage(String decorateId, String stageId, String nodeId, RequestCallback callback) {
        // Each insert call below takes the decoration id first and the node id last, with the
        // chosen value in between; here the middle value is stageId.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).insertDecorationStage(decorateId, stageId, nodeId), callback);
    }

    /***
     * 修改装修时间
     * @param decorateId
     * @param decorateTimeId
     * @param nodeId
     * @param callback
     */
    public static void insertDecorationTime(String decorateId, String decorateTimeId, String nodeId, RequestCallback callback) {
        // Same three-slot shape as insertDecorationStage, with decorateTimeId in the middle.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).insertDecorationTime(decorateId, decorateTimeId, nodeId), callback);
    }

    /***
     * 修改装修类型
     * @param decorateId
     * @param decorateTypeId
     * @param nodeId
     * @param callback
     */
    public static void insertDecorationType(String decorateId, String decorateTypeId, String nodeId, RequestCallback callback) {
        // Same three-slot shape, with decorateTypeId in the middle.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).insertDecorationType(decorateId, decorateTypeId, nodeId), callback);
    }

    /***
     * 修改装修方式
     * @param callback
     */
    public static void insertDecorationWay(String decorationId, String wayId, String nodeId, RequestCallback callback) {
        // Same three-slot shape, with wayId in the middle; the first parameter is spelled
        // decorationId here.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).insertDecorationWay(decorationId, wayId, nodeId), callback);
    }

    /***
     * 修改面积
     * @param callback
     */
    public static void insertHouseArea(String decorationId, String areaId, String nodeId, RequestCallback callback) {
        // Same three-slot shape, with areaId in the middle.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).insertHouseArea(decorationId, areaId, nodeId), callback);
    }

    /***
     * 修改户型
     * @param callback
     */
    public static void insertHouseType(String decorationId, String houseTypeId, String nodeId, RequestCallback callback) {
        // Same three-slot shape, with houseTypeId in the middle.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).insertHouseType(decorationId, houseTypeId, nodeId), callback);
    }

    /***
     * 修改风格
     * @param callback
     */
    public static void insertStyleDetailList(Map<String, String> params, RequestCallback callback) {
        // Takes a ready-made string map, so unlike the fixed-slot inserts above, the caller
        // chooses the keys.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).insertStyleDetailList(params), callback);
    }

    /***
     * 修改或者新增用户小区地址
     * @param uservillageId
     * @param userId
     * @param provinceId
     * @param cityId
     * @param areaId
     * @param address
     * @param callback
     */
    public static void insertUserVillageAddress(String uservillageId, String userId, String provinceId, String cityId, String areaId, String address, RequestCallback callback) {
        // Six strings are forwarded by position, with uservillageId first. The same method covers
        // both creating and changing an address, depending on what the caller passes.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).insertUserVillageAddress(uservillageId, userId, provinceId, cityId, areaId, address), callback);
    }

    /**
     * 根据标题查询小区
     *
     * @param title
     * @param callback
     */
    public static void getVillageByTitle(String title, RequestCallback callback) {
        // The title string is sent unchanged as the search value.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).getVillageByTitle(title), callback);
    }

    /***
     * 查询首页新闻列表
     * @param callback
     */
    public static void getNewList(RequestCallback callback) {
        // Parameterless call on the Index group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Index.class).getNewList(), callback);
    }

    /***
     * 获取首页列表
     * @param callback
     */
    public static void getNewHotsList(RequestCallback callback) {
        // Parameterless Index group call, separate from getNewList above.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Index.class).getNewHotsList(), callback);
    }

    /**
     * 根据id获取新闻详情
     *
     * @param newId
     * @param callback
     */
    public static void getNewDetailById(String newId, RequestCallback callback) {
        // Single news id lookup.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Index.class).getNewDetailById(newId), callback);
    }

    /***
     * 推荐视频列表
     * @param callback
     */
    public static void getNewListVideo(RequestCallback callback) {
        // Parameterless Index group call.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Index.class).getNewListVideo(), callback);
    }

    /***
     * 添加浏览量
     * @param newId
     * @param callback
     */
    public static void addBrowseCount(String newId, RequestCallback callback) {
        // Sends only the news id. articleVisitsNumAdd and inspirationVisitsNumAdd do the same for
        // other content types.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Index.class).addBrowseCount(newId), callback);
    }

    /***
     * 优惠券领取中心(优惠券领取中心和用户优惠券列表合并成统一的接口CouponList)
     * @param userId
     * @param status
     * @param callback
     */
    public static void couponList(String userId, String status, RequestCallback callback) {
        // userId, then a status string. One endpoint serves several coupon lists, picked by the
        // status value.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Coupon.class).couponList(userId, status), callback);
    }

    /***
     *  判断当前券可否领取
     * @param couponId
     * @param userId
     * @param callback
     */
    public static void booleanReceive(String couponId, String userId, RequestCallback callback) {
        // couponId first, userId second.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Coupon.class).booleanReceive(couponId, userId), callback);
    }

    /***
     * 领取优惠券
     * @param couponId
     * @param callback
     */
    public static void couponReceive(String couponId, RequestCallback callback) {
        // Sends only the coupon id; no user id is passed, unlike the other receive calls.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Coupon.class).couponReceive(couponId), callback);
    }

    /***
     * 绑定第三方优惠券到用户 收券
     * @param couponId
     * @param userId
     * @param callback
     */
    public static void couponReceiveByUsed(String couponId, String userId, RequestCallback callback) {
        // couponId, then userId.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Coupon.class).couponReceiveByUsed(couponId, userId), callback);
    }

    /***
     * 根据优惠券id 查出来券
     * @param couponId
     * @param callback
     */
    public static void couponDetailByCouponId(String couponId, RequestCallback callback) {
        // Single coupon id lookup.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Coupon.class).couponDetailByCouponId(couponId), callback);
    }

    /***
     * 发券功能
     * @param shopId
     * @param callback
     */
    public static void couponReceiveByStatus(String shopId, String status, RequestCallback callback) {
        // Keyed by shopId plus a status string, both forwarded unchanged.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Coupon.class).couponReceiveByStatus(shopId, status), callback);
    }

    /***
     * 根据券id 获得优惠券券规则
     * @param couponId
     * @param callback
     */
    public static void couponRules(String couponId, RequestCallback callback) {
        // Single coupon id lookup of the rules.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Coupon.class).couponRules(couponId), callback);
    }

    /***
     * 删除优惠券(到店支付使用)
     * @param couponId
     * @param userId
     * @param callback
     */
    public static void deleteBycouponId(String couponId, String userId, RequestCallback callback) {
        // couponId, then userId, like couponReceiveByUsed.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Coupon.class).deleteBycouponId(couponId, userId), callback);
    }

    /**
     * 根据id删除优惠券
     */
    public static void deleteByCouponIdList(JSONObject jsonObject, RequestCallback callback) {
        // The caller builds the JSONObject, including whatever id list it carries; it is passed
        // through as is.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Coupon.class).deleteByCouponIdList(jsonObject), callback);
    }

    /***
     * 圈子领取优惠券
     * @param userId
     * @param couponId
     * @param callback
     */
    public static void couponReceiveByUserIdAndTargetId(String userId, String couponId, RequestCallback callback) {
        // userId comes before couponId here, the reverse of booleanReceive.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Coupon.class).couponReceiveByUserIdAndTargetId(userId, couponId), callback);
    }

    /***
     * 领取优惠券
     * @param userId
     * @param couponId
     * @param shopId
     * @param callback
     */
    public static void userCenterGetCoupon(String userId, String couponId, String shopId, RequestCallback callback) {
        // Three ids in the order userId, couponId, shopId.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Coupon.class).userCenterGetCoupon(userId, couponId, shopId), callback);
    }

    /***
     * 性别修改接口
     * @param userId
     * @param gender
     * @param callback
     */
    public static void updateGender(String userId, String gender, RequestCallback callback) {
        // gender is a free string; allowed values are not checked here.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.User.class).updateGender(userId, gender), callback);
    }

    /***
     * 用户昵称修改接口
     * @param userId
     * @param nickname
     * @param callback
     */
    public static void updateNickname(String userId, String nickname, RequestCallback callback) {
        // nickname is forwarded unchanged, including empty values.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.User.class).updateNickname(userId, nickname), callback);
    }

    /**
     * 用户基本信息修改接口
     *
     * @param jsonObject
     * @param callback
     */
    public static void updateUserinfo(JSONObject jsonObject, RequestCallback callback) {
        // The caller-built JSONObject is forwarded as the whole update.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.User.class).updateUserinfo(jsonObject), callback);
    }

    /**
     * 用户身份类型查询
     *
     * @param userId
     * @param callback
     */
    public static void identitytype(String userId, RequestCallback callback) {
        // Only the user id is sent.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.User.class).identitytype(userId), callback);
    }

    /***
     * 获取点评列表
     * @param goodsId
     * @param callback
     */
    public static void getCommentList(int pageIndex, String goodsId, int pageSize, String UserId, RequestCallback callback) {
        // Values go in the order pageIndex, goodsId, pageSize, UserId. The page values are
        // separated by a string argument, so callers must watch the positions.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Comment.class).getCommentList(pageIndex, goodsId, pageSize, UserId), callback);
    }

    /***
     * 获取点评数量
     * @param goodsId
     * @param callback
     */
    public static void getCommentCountByGoodsId(String goodsId, RequestCallback callback) {
        // Single goods id lookup of the count.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Comment.class).getCommentCountByGoodsId(goodsId), callback);
    }

    /***
     * 根据子订单id查询需要兑换的商品
     * @param orderItemId
     * @param callback
     */
    public static void getCommentInfoByorderItemId(String orderItemId, RequestCallback callback) {
        // Single sub-order id, sent to the Comment group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Comment.class).getCommentInfoByorderItemId(orderItemId), callback);
    }

    /***
     * 获取点评优选类别
     * @param goodsId
     * @param callback
     */
    public static void getSpecInfo(String goodsId, RequestCallback callback) {
        // The goods id goes to the Comment group's getSpecInfo; getGoodsSpec further down asks the
        // Goods group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Comment.class).getSpecInfo(goodsId), callback);
    }

    /***
     * 获取用户未发表点评的商品
     * @param goodsId
     * @param callback
     */
    public static void getAllOrder(String goodsId, RequestCallback callback) {
        // The argument is named goodsId but is the only value passed to getAllOrder.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Comment.class).getAllOrder(goodsId), callback);
    }

    /***
     * 待评价的商品列表
     * @param goodsId
     * @param callback
     */
    public static void getOrderByStatus(String goodsId, String status, RequestCallback callback) {
        // Two strings, goodsId and then status, forwarded unchanged.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Comment.class).getOrderByStatus(goodsId, status), callback);
    }

    /***
     * 根据子订单查询商品图片和默认规格
     * @param goodsItemId
     * @param callback
     */
    public static void getGoodsInfoByGoodsItemId(String goodsItemId, RequestCallback callback) {
        // Single goodsItemId lookup on the Comment group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Comment.class).getGoodsInfoByGoodsItemId(goodsItemId), callback);
    }

    /***
     * 优选点评列表
     * @param goodsId
     * @param callback
     */
    public static void optionalList(String goodsId, RequestCallback callback) {
        // Single goods id, sent to the Comment group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Comment.class).optionalList(goodsId), callback);
    }

    /***
     * 施工自评，优选图片
     * @param goodsId
     * @param callback
     */
    public static void getUserCommentsOfGoods(boolean hasImage, String goodsId, RequestCallback callback) {
        // The boolean hasImage comes first and is passed as is, followed by the goods id.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Comment.class).getUserCommentsOfGoods(hasImage, goodsId), callback);
    }

    /**
     * 提交点评数据
     *
     * @param jsonObject
     * @param callback
     */
    public static void commentGoods(JSONObject jsonObject, RequestCallback callback) {
        // The whole comment payload is built by the caller as a JSONObject.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Comment.class).commentGoods(jsonObject), callback);
    }

    /**
     * 追加点评
     *
     * @param commentId
     * @param comment
     * @param videoPath
     * @param picPath
     * @param userId
     * @param Token
     * @param callback
     */
    public static void commentGoodsAppend(String commentId, String comment, String videoPath, String picPath,
                                          String userId, String Token, RequestCallback callback) {
        // Six strings are forwarded by position, with Token last; this helper adds no stored user
        // data. The JSONObject overload below sends the same kind of data as one object.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Comment.class).commentGoodsAppend
                (commentId, comment, videoPath, picPath, userId, Token), callback);
    }

    /**
     * 追加点评
     *
     * @param jsonObject
     * @param callback
     */
    public static void commentGoodsAppend(JSONObject jsonObject, RequestCallback callback) {
        // JSON overload of commentGoodsAppend; the caller decides the field names.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Comment.class).commentGoodsAppend(jsonObject), callback);
    }

    /***
     * 删除点评
     * @param commentId
     * @param callback
     */
    public static void deletecommentGoods(String commentId, RequestCallback callback) {
        // Only the comment id is sent.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Comment.class).deletecommentGoods(commentId), callback);
    }

    /***
     * 商品详情接口
     * @param goodsId
     * @param callback
     */
    public static void getGoodsInfo(String goodsId, RequestCallback callback) {
        // Single goods id lookup; the following Goods group calls share this one-id shape.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getGoodsInfo(goodsId), callback);
    }

    /***
     * 商品介绍接口
     * @param goodsId
     * @param callback
     */
    public static void getGoodsDetail(String goodsId, RequestCallback callback) {
        // Single goods id, sent to getGoodsDetail.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getGoodsDetail(goodsId), callback);
    }

    /***
     * 商品详情-限时活动接口
     * @param goodsId
     * @param callback
     */
    public static void getGoodsInfoDiscount(String goodsId, RequestCallback callback) {
        // Single goods id, sent to getGoodsInfoDiscount.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getGoodsInfoDiscount(goodsId), callback);
    }

    /***
     * 根据商品获取该商品的施工人员
     * @param goodsId
     * @param callback
     */
    public static void getGoodsWorker(String goodsId, RequestCallback callback) {
        // Single goods id, sent to getGoodsWorker.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getGoodsWorker(goodsId), callback);
    }

    /***
     * 根据商品获取该商品的优选
     * @param goodsId
     * @param callback
     */
    public static void getGoodsSpec(String goodsId, RequestCallback callback) {
        // Single goods id to the Goods group; compare getSpecInfo, which uses the Comment group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getGoodsSpec(goodsId), callback);
    }

    /***
     * 根据商品获取SKU列表(内部使用)
     * @param goodsId
     * @param callback
     */
    public static void getGoodsSkuList(String goodsId, RequestCallback callback) {
        // Single goods id, sent to getGoodsSkuList.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getGoodsSkuList(goodsId), callback);
    }

    /***
     * 根据商品获取默认SKU
     * @param goodsId
     * @param callback
     */
    public static void getGoodsDefaultSku(String goodsId, RequestCallback callback) {
        // Single goods id, sent to getGoodsDefaultSku.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getGoodsDefaultSku(goodsId), callback);
    }

    /***
     * 根据商品获取该商品的优选(内部使用)
     * @param goodsId
     * @param optionalIds
     * @param callback
     */
    public static void getGoodsSkuByOptionals(String goodsId, String[] optionalIds, RequestCallback callback) {
        // The optionalIds array is forwarded as the array itself, after the goods id.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getGoodsSkuByOptionals(goodsId, optionalIds), callback);
    }

    /***
     * 根据个人ID获取收藏商品
     * @param userId
     * @param callback
     */
    public static void getCollectionGoodsByUser(String userId, RequestCallback callback) {
        // Only the user id is sent.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getCollectionGoodsByUser(userId), callback);
    }

    /***
     * 为你推荐列表
     * @param category
     * @param parameters
     * @param callback
     */
    public static void getRecommendGoods(int category, HashMap<String, String> parameters, RequestCallback callback) {
        // The int category is turned into text first; for example, 12 is sent as "12", followed by
        // the caller's parameter map.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getRecommendGoods(String.valueOf(category), parameters), callback);
    }

    /**
     * Sixteen values are forwarded by position in the same order they are declared. Most are
     * strings, so a swapped argument compiles and sends the wrong field.
     */
    public static void getRecommendGoods(int pageIndex, int pageSize, String categoryId, String buildingArea, String origin, String markingPrice, String siteguidance, String contractGuide, String goodsSort, String sortType, String shopId, String targetId, String token, String type, String origins, String brandId, RequestCallback callback) {
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getRecommendGoods(pageIndex, pageSize, categoryId, buildingArea, origin, markingPrice, siteguidance, contractGuide, goodsSort, sortType, shopId, targetId, token, type, origins, brandId), callback);
    }

    /***
     * 为你推荐列表
     * @param pageIndex
     * @param pageSize
     * @param callback
     */
    public static void getRecommendGoods(int pageIndex, int pageSize, RequestCallback callback) {
        // The smallest overload: only pageIndex and pageSize, both as ints.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getRecommendGoods(pageIndex, pageSize), callback);
    }

    /***
     * 提交预约信息
     * @param jsonObject
     * @param callback
     */
    public static void generateCommand(JSONObject jsonObject, RequestCallback callback) {
        // Uses the Goods group's generateCommand; getShareParamsRequest at the end calls a
        // generateCommand on the Chat group instead.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).generateCommand(jsonObject), callback);
    }

    /***
     * 获取运输信息列表
     * @param params
     * @param callback
     */
    public static void getWaybillInfoRequest(Params params, RequestCallback callback) {
        // Goes to the Pay group with the full Params map.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Pay.class).getWaybillInfoRequest(params.getParams()), callback);
    }

    /**
     * 判断用户是否收藏了商品
     *
     * @param userId
     * @param goodsId
     * @param callback
     */
    public static void getUserIsFollowGoods(String userId, String goodsId, RequestCallback callback) {
        // userId first, then goodsId.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getUserIsFollowGoods(userId, goodsId), callback);
    }

    /**
     * 收藏商品
     *
     * @param jsonObject
     * @param callback
     */
    public static void collectedOrCancelGoods(JSONObject jsonObject, RequestCallback callback) {
        // The JSONObject built by the caller is forwarded as the whole request.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).collectedOrCancelGoods(jsonObject), callback);
    }

    /***
     * 根据用户信息获取优惠券列表
     * @param userId
     * @param callback
     */
    public static void couponListByShopping(String userId, RequestCallback callback) {
        // Only the user id is sent, and it goes to the Goods group rather than the Coupon group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).couponListByShopping(userId), callback);
    }


    /**
     * 获取优选列表(内部使用)
     *
     * @param optionalIds
     * @param callback
     */
    public static void getSpecByOptionalIds(String[] optionalIds, RequestCallback callback) {
        // The optionalIds array is forwarded unchanged; an empty array is sent as is.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getSpecByOptionalIds(optionalIds), callback);
    }

    /**
     * 获取前导航列表
     *
     * @param callback
     */
    public static void getCategoryList(RequestCallback callback) {
        // Parameterless call on the Mall group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Mall.class).getCategoryList(), callback);
    }

    /***
     * 获取前导航列表和子类(新版本)
     * @param callback
     */
    public static void getAllCategoryList(RequestCallback callback) {
        // Parameterless Mall group call, separate from getCategoryList above.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Mall.class).getAllCategoryList(), callback);
    }

    /**
     * 获取子分类列表
     *
     * @param parentId
     * @param callback
     */
    public static void getCategoryListByParentId(String parentId, RequestCallback callback) {
        // Single parentId, forwarded unchanged.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Mall.class).getCategoryListByParentId(parentId), callback);
    }

    /**
     * 获取品牌分类列表
     *
     * @param callback
     */
    public static void getCategoryListByBrandId(RequestCallback callback) {
        // Takes no brand id despite its name; the endpoint is called with no arguments.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Mall.class).getCategoryListByBrandId(), callback);
    }

    /**
     * 获取品牌列表
     *
     * @param callback
     */
    public static void getBrandList(RequestCallback callback) {
        // Parameterless Mall group call.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Mall.class).getBrandList(), callback);
    }

    /***
     * 获取品类ID获取有品牌的品牌列表
     * @param category
     * @param callback
     */
    public static void getBrandListByCategoryId(String category, int iscode, RequestCallback callback) {
        // category as a string plus the int iscode, both forwarded unchanged.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Mall.class).getBrandListByCategoryId(category, iscode), callback);
    }

    /**
     * 根据id获取品牌分类详情
     *
     * @param brandid
     * @param callback
     */
    public static void getBrandListByBrandId(String brandid, RequestCallback callback) {
        // Single brand id lookup.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Mall.class).getBrandListByBrandId(brandid), callback);
    }

    /**
     * 获取购物车列表
     *
     * @param userid
     * @param callback
     */
    public static void queryListShopCar(String userid, RequestCallback callback) {
        // Only the user id is sent to the Cart group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Cart.class).queryListShopCar(userid), callback);
    }

    /**
     * 修改购物车商品数量
     *
     * @param id
     * @param count
     * @param userid
     * @param callback
     */
    public static void updateShopcarGoodsNum(String id, int count, String userid, RequestCallback callback) {
        // count is an int forwarded as is; zero or negative values are not checked here. The order
        // is id, count, userid.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Cart.class).updateShopcarGoodsNum(id, count, userid), callback);
    }

    /***
     * 删除购物车商品
     * @param ids
     * @param callback
     */
    public static void deleteShopcarGoods(List<String> ids, RequestCallback callback) {
        // The id list is sent in one call; an empty list is not short-circuited.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Cart.class).deleteShopcarGoods(ids), callback);
    }

    /**
     * 获取首页广告列表
     *
     * @param callback
     */
    public static void getHomeBannerRequest(String parmas, RequestCallback callback) {
        // The single string argument is forwarded as is to the Banner group's getHomeBanner.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Banner.class).getHomeBanner(parmas), callback);
    }

    /***
     * 获取首页分类列表
     * @param callback
     */
    public static void getHomeClassificationListRequest(RequestCallback callback) {
        // Parameterless call on the Home group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Home.class).getHomeClassificationListRequest(), callback);
    }

    /**
     * 获取分类列表数据
     *
     * @param callback
     */
    public static void getClassificationListRequest(String spreadId, RequestCallback callback) {
        // The spreadId string is forwarded unchanged.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Home.class).getClassificationListRequest(spreadId), callback);
    }

    /***
     * 根据点击分类重新获取新的列表分类
     * @param categoryId
     * @param callback
     */
    public static void getClassificationList(String categoryId, RequestCallback callback) {
        // Single category id, sent to the Home group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Home.class).getClassificationList(categoryId), callback);
    }

    /**
     * 获取首页为你推荐商品列表
     *
     * @param recommodityId
     * @param callback
     */
    public static void getHomeRecommoendRequest(Params recommodityId, RequestCallback callback) {
        // pageIndex is read out of params and sent as its own argument, and then the full map,
        // which still holds pageIndex, is sent too. If the key is missing, whatever getValue
        // returns for a missing key is used.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Home.class).getHomeRecommoendListRequest(recommodityId.getValue("pageIndex"), recommodityId.getParams()), callback);
    }

    /**
     * 获取首页查看更多的推荐商品
     * @param callback
     */
    public static void getHomeRecommoendRequest(RequestCallback callback) {
        // Parameterless overload that calls a different endpoint, getHomeRecommodityRequest.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Home.class).getHomeRecommodityRequest(), callback);
    }

    /***
     * 获取首页限时拼购列表
     * @param callback
     */
    public static void getHomeSpecKillRecommodityRequest(RequestCallback callback) {
        // Parameterless call on the Home group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Home.class).getHomeSpecKillRecommodityRequest(), callback);
    }

    /***
     * 获取限时拼购列表详情
     * @param callback
     */
    public static void getKillGoodsItemInfoRequest(String goodsId, RequestCallback callback) {
        // Uses the Goods group's getKillGoodsItemInfo even though the list call above goes to the
        // Home group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Goods.class).getKillGoodsItemInfo(goodsId), callback);
    }

    /***
     * 获取首页品牌列表
     * @param callback
     */
    public static void getHomeBrandListRequest(RequestCallback callback) {
        // Parameterless call on the Home group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Home.class).getHomeBrandListRequest(), callback);
    }

    /**
     * 获取品牌专区商品列表
     *
     * @param brandId
     * @param callback
     */
    public static void getBrandRecommodityRequest(String brandId, String userId, RequestCallback callback) {
        // brandId, then userId, sent to getBrandRecommodityListRequest.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Home.class).getBrandRecommodityListRequest(brandId, userId), callback);
    }

    /**
     * 获取商铺商品列表
     *
     * @param shopId
     * @param callback
     */
    public static void getShopGoodsInfoRequest(String shopId, RequestCallback callback) {
        // Single shop id, sent to the Shop group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Shop.class).getShopGoodsInfoRequest(shopId), callback);
    }

    /***
     * 生成轮播图
     * @param goodsId
     * @param callback
     */
    public static void getGoodsBanner(String goodsId, RequestCallback callback) {
        // A goods id sent to the Shop group's getGoodsBanner.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Shop.class).getGoodsBanner(goodsId), callback);
    }

    /***
     * 获取商店信息
     * @param shopId
     * @param callback
     */
    public static void getShopInfo(String shopId, RequestCallback callback) {
        // Single shop id lookup.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Shop.class).getShopInfo(shopId), callback);
    }

    /**
     * 获取设计师信息
     *
     * @param designerId
     * @param callback
     */
    public static void getDesignerInfo(String designerId, RequestCallback callback) {
        // A fixed second argument "2" is always sent next to the designer id; callers cannot
        // change it.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Designer.class).getDesignerInfo(designerId, "2"), callback);
    }

    /***
     * 设计师优选服务
     * @param designerId
     * @param callback
     */
    public static void getDesignerDraw(String designerId, int pageIndex, int pageSize, RequestCallback callback) {
        // designerId, then pageIndex and pageSize as ints.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Designer.class).getDesignerDraw(designerId, pageIndex, pageSize), callback);
    }

    /***
     * 新增设计列表搜索
     * @param pageIndex
     * @param map
     * @param callback
     */
    public static void getDesignerList(int pageIndex,HashMap<String, String> map, RequestCallback callback) {
        // pageIndex plus a caller-built filter map. The overload further down takes the filters as
        // named strings instead.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Designer.class).getDesignerList(pageIndex,map), callback);
    }

    /***
     * 查询出设计师的点评列表
     * @param designId
     * @param callback
     */
    public static void getCommentListByDesigner(String designId, int pageIndex, int pageSize, int sendWay, RequestCallback callback) {
        // Four values in order: designId, pageIndex, pageSize, and the int sendWay, all forwarded
        // unchanged.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Designer.class).getCommentListByDesigner(designId, pageIndex, pageSize, sendWay), callback);
    }

    /***
     * 获取设计师点评数目
     * @param designerId
     * @param callback
     */
    public static void getCommentCountByDesigner(String designerId, RequestCallback callback) {
        // Single designer id lookup.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Designer.class).getCommentCountByDesigner(designerId), callback);
    }

    /***
     * 获取个人收藏设计师列表
     * @param userId
     * @param callback
     */
    public static void getCollectionDesignerByUser(String userId, RequestCallback callback) {
        // Only the user id is sent.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Designer.class).getCollectionDesignerByUser(userId), callback);
    }

    /**
     * 判断用户是否收藏了该设计师
     *
     * @param id
     * @param userId
     * @param callback
     */
    public static void isCollectedDesigner(String id, String userId, RequestCallback callback) {
        // The designer id comes first, then the user id.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Designer.class).isCollectedDesigner(id, userId), callback);
    }

    /***
     * 收藏设计师
     * @param jsonObject
     * @param callback
     */
    public static void collectedOrCancelDesigner(JSONObject jsonObject, RequestCallback callback) {
        // The caller's JSONObject is sent as the whole request.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Designer.class).collectedOrCancelDesigner(jsonObject), callback);
    }

    /**
     * Overload of getDesignerList that sends four filter strings by position after pageIndex, in
     * place of a map.
     */
    public static void getDesignerList(int pageIndex, String customerType, String houseArea, String decorateType, String decorateStyle, RequestCallback callback) {
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Designer.class)
                .getDesignerList(pageIndex, customerType, houseArea, decorateType, decorateStyle), callback);
    }


    /***
     * 频道搜索贴子
     */
    public static void queryArticleByKey(int pageIndex, String keyword, int channelId, String userId, RequestCallback callback) {
        // The order changes here: the method takes pageIndex before keyword, but the endpoint gets
        // keyword first, then pageIndex, the int channelId, and userId.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Search.class).queryArticleByKey(keyword, pageIndex, channelId, userId), callback);
    }

    /***
     * 灵感馆搜素商品
     */
    public static void queryGoodsByKey(int pageIndex, int pageSize, String keyword, RequestCallback callback) {
        // pageIndex, pageSize, then keyword, forwarded in the same order.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Search.class).queryGoodsByKey(pageIndex, pageSize, keyword), callback);
    }

    /***
     * 查询消息全部
     * @param callback
     */
    public static void getMsgAll(RequestCallback callback) {
        // The user id comes from SaveData at the moment of the call, not from the caller, so the
        // request uses whatever id SaveData holds then.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Message.class).getAllMsg(SaveData.getUserID()), callback);
    }

    /**
     * 查询未读数量
     *
     * @param callback
     */
    public static void getUnReadCount(RequestCallback callback) {
        // Same implicit SaveData user id as getMsgAll.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Message.class).getUnReadCount(SaveData.getUserID()), callback);
    }

    /**
     * 获取公司接单状态
     *
     * @param callback
     */
    public static void getReceviceStatus(RequestCallback callback) {
        // Also reads the user id from SaveData at call time.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Message.class).getReceviceStatus(SaveData.getUserID()), callback);
    }

    /***
     * 更新公司接单状态
     * @param body
     * @param callback
     */
    public static void updateReceviceStatus(RequestBody body, RequestCallback callback) {
        // The caller builds the RequestBody; nothing is added here.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Message.class).updateReceviceStatus(body), callback);
    }

    /**
     * 获取模板消息状态
     *
     * @param callback
     */
    public static void getReceviceTipStatus(RequestCallback callback) {
        // Also reads the user id from SaveData at call time.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Message.class).getReceviceTipStatus(SaveData.getUserID()), callback);
    }

    /**
     * 服务具体时间
     *
     * @param callback
     */
    public static void getServiceTime(RequestCallback callback) {
        // The only call here on the App group, and it takes no arguments.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.App.class).getServiceTimeRequest(), callback);
    }

    /**
     * 提交模板消息状态
     *
     * @param body
     * @param callback
     */
    public static void updateTipModeStatus(RequestBody body, RequestCallback callback) {
        // The caller builds the RequestBody; it is forwarded unchanged.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Message.class).updateTipModeStatus(body), callback);
    }

    /***
     * 订单店铺信息
     * @param shopId
     */
    public static void getOrderShopInfoRequest(String shopId, RequestCallback callback) {
        // Calls the Shop group's getOrderShopGoodsInfoRequest with the shop id.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Shop.class).getOrderShopGoodsInfoRequest(shopId), callback);
    }

    /**
     * 消息发送
     *
     * @param body
     * @param callback
     */
    public static void sendChatMsg(RequestBody body, RequestCallback callback) {
        // The message body is built by the caller and sent as is.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Message.class).sendChatMsg(body), callback);
    }

    /***
     * 查询当前用户未读消息
     * @param callback
     * @return
     */
    public static Observable<?> getUnReadMsg(final RequestCallback callback) {
        // Unlike most methods, this returns the Observable from geInstance, so the caller can keep
        // it besides getting callback. The user id comes from SaveData.
        return PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Message.class).getUnReadMsg(SaveData.getUserID()), callback);
    }


    /***
     * 获取所有子订单的优选规格信息
     * @param goodsSpecIds
     * @param callback
     */
    public static void getOrderGoodsSpecInfoRequest(String[] goodsSpecIds, RequestCallback callback) {
        // The array of spec ids goes to getOrderGoodSScepInfoRequest unchanged.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).getOrderGoodSScepInfoRequest(goodsSpecIds), callback);
    }


    /***
     * 获取用户收货地址列表
     * @param userId
     * @param callback
     * @return
     */
    public static Observable<?> getAddressList(String userId, RequestCallback callback) {
        // Sends both the userId argument and the SaveData user id as separate values, and returns
        // the Observable from geInstance.
        return PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.AddressManager.class).getAddressList(userId, SaveData.getUserID()), callback);
    }

    /***
     * 新增收货地址
     * @param callback
     * @return
     */
    public static Observable<?> addShippingAddress(String userId, String area, String city, String consginee, String provice, String town, String address, String mobile, RequestCallback callback) {
        // Eight caller strings go first by position, and the SaveData user id is added last. The
        // Observable is returned to the caller.
        return PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.AddressManager.class).addShippingAddress(userId, area, city, consginee, provice, town, address, mobile, SaveData.getUserID()), callback);
    }

    /**
     * 删除用户地址
     *
     * @param addressId
     * @param callback
     * @return
     */
    public static Observable<?> deleteAddress(String addressId, RequestCallback callback) {
        // The address id plus the SaveData user id; the Observable is returned.
        return PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.AddressManager.class).deleteAddress(addressId, SaveData.getUserID()), callback);
    }

    /**
     * 根据Id更新用户地址
     *
     * @param id
     * @param userId
     * @param area
     * @param city
     * @param cosignee
     * @param province
     * @param town
     * @param address
     * @param mobile
     * @param callback
     * @return
     */
    public static Observable<?> updateUserAddress(String id, String userId, String area, String city, String cosignee, String province, String town, String address, String mobile, RequestCallback callback) {
        // Nine caller strings, with the address id first, followed by the SaveData user id. The
        // Observable is returned to the caller.
        return PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.AddressManager.class).updateUserAddress(id, userId, area, city, cosignee, province, town, address, mobile, SaveData.getUserID()), callback);
    }

    /**
     * 获取全地址数据
     *
     * @param callback
     * @return
     */
    public static Observable<?> getAllAddressData(RequestCallback callback) {
        // No arguments and no stored id; the Observable is still returned.
        return PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.AddressManager.class).getAllAddressData(), callback);
    }


    /**
     * 获取全部售后订单
     *
     * @param callback
     */
    public static void queryAfterSaleAll(RequestCallback callback) {
        // The user id comes from SaveData rather than from an argument.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).queryAfterSaleAll(SaveData.getUserID()), callback);
    }

    /**
     * 获取进行中的售后订单
     */
    public static void queryAfterSaleIng(RequestCallback callback) {
        // Same implicit SaveData user id as queryAfterSaleAll, on a different endpoint.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).queryAfterSaleIng(SaveData.getUserID()), callback);
    }

    /***
     * 获取分类订单
     * @param status
     * @param pageIndex
     * @param callback
     */
    public static void queryOrderByStatus(String status, int pageIndex, String pageSize, RequestCallback callback) {
        // The int pageIndex becomes text while pageSize is already a string; for example,
        // pageIndex 3 is sent as "3". The SaveData user id goes first.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).queryOrderByStatus(SaveData.getUserID(), status, String.valueOf(pageIndex), pageSize), callback);
    }

    /**
     * 提交售后
     *
     * @param jsonObject
     * @param callback
     */
    public static void submitAfterSale(JSONObject jsonObject, RequestCallback callback) {
        // The caller's JSONObject is the whole after-sale request.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).submitAfterSale(jsonObject), callback);
    }

    /**
     * 售后原因
     *
     * @param callback
     */
    public static void getReturnReasonListData(RequestCallback callback) {
        // Parameterless call on the Order group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).getReturnReasonListData(), callback);
    }

    /***
     * 店铺列表
     * @param pageSize
     * @param params
     * @param callback
     */
    public static void getShopSetListRequest(int pageSize, Params params, RequestCallback callback) {
        // The int pageSize is turned into text first, e.g. 20 becomes "20", and is then sent with
        // the full Params map.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Shop.class).getShopSetListRequest(String.valueOf(pageSize), params.getParams()), callback);
    }

    /***
     * 获取拼团店铺列表
     * @param pageSize
     * @param params
     * @param callback
     */
    public static void getGroupBuyShopSetListRequest(int pageSize, Params params, RequestCallback callback) {
        // Same shape as getShopSetListRequest but on the GroupBuy group's endpoint of the same
        // name.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.GroupBuy.class).getShopSetListRequest(String.valueOf(pageSize), params.getParams()), callback);
    }

    /**
     * 店铺分类搜索
     *
     * @param shopId
     * @param callback
     */
    public static void getShopSetFilterListClassificatioRequest(String shopId, RequestCallback callback) {
        // Single shop id, sent to the Shop group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Shop.class).getShopSetFilterListClassificatioRequest(shopId), callback);
    }

    /***
     * 获取拼团店铺分类列表
     * @param shopId
     * @param callback
     */
    public static void getGroupBuyShopSetFilterListClassificatioRequest(String shopId, RequestCallback callback) {
        // Same endpoint name as the call above, but on the GroupBuy group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.GroupBuy.class).getShopSetFilterListClassificatioRequest(shopId), callback);
    }

    /***
     * 店铺品牌搜索
     * @param shopId
     * @param call
     */
    public static void getShopSetFilterListBrandRequest(String shopId, RequestCallback call) {
        // Single shop id, sent to the Shop group's brand filter list.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Shop.class).getShopSetFilterListBrandRequest(shopId), call);
    }

    /**
     * Single shop id, sent to getShopSetClassificationFilterRequest on the Shop group.
     */
    public static void getShopSetClassificationFilterRequest(String shopId, RequestCallback call) {
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Shop.class).getShopSetClassificationFilterRequest(shopId), call);
    }

    /**
     * 生产店铺品牌列表
     *
     * @param shopId
     * @param callback
     */
    public static void getShopSetBrandFilterRequest(String shopId, RequestCallback callback) {
        // A fixed 3 is always sent before the shop id; callers cannot change it.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Shop.class).getShopSetBrandFilterRequest(3, shopId), callback);
    }

    /***
     * 取消售后申请 1
     * @param afterSaleId
     * @param callback
     */
    public static void cancelAfterSale(String afterSaleId, RequestCallback callback) {
        // Only the after-sale id is sent.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).cancelAfterSale(afterSaleId), callback);
    }

    /***
     * 查询售后流程 所需要的状态
     * @param afterSaleId
     * @param callback
     */
    public static void queryAfterSaleById(String afterSaleId, RequestCallback callback) {
        // Single after-sale id lookup.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).queryAfterSaleById(afterSaleId), callback);
    }

    public static void TestAddBannerImageRequest() {
    }

    /**
     * 创建订单前查询
     *
     * @param body
     * @param callback
     */
    public static void getCreaOrderGoodsItemInfoListRequest(RequestBody body, RequestCallback callback) {
        // The caller's RequestBody goes to getCreteOrderGoodsItemListRequest on the Order group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).getCreteOrderGoodsItemListRequest(body), callback);
    }

    /***
     * 创建订单
     * @param body
     * @param type
     * @param callback
     */
    public static void createOrderRequest(RequestBody body, String type, RequestCallback callback) {
        // The order is swapped here: the method takes body before type, but the endpoint receives
        // type first.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).createOrderRequest(type, body), callback);
    }

    /***
     * 获取用户默认收货地址
     * @param userId
     * @param callback
     */
    public static void getUserDefaultRequest(String userId, RequestCallback callback) {
        // Uses the AddressManager group's getUserDefaultAddressRequest with the given user id and
        // no SaveData id.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.AddressManager.class).getUserDefaultAddressRequest(userId), callback);
    }

    /***
     * 获取合适的优惠券列表
     * @param callback
     */
    public static void getGoodsItemCouponListRequest(RequestBody body, RequestCallback callback) {
        // The caller's RequestBody goes to the Coupon group's getGoodsItemCouponRequest.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Coupon.class).getGoodsItemCouponRequest(body), callback);
    }


    /**
     * 根据总支付id 单订单统一获取支付参数
     *
     * @param phone
     * @param orderId
     * @param body
     * @param callback
     */
    public static void getPayParamsRequest(String phone, String orderId, RequestBody body, RequestCallback callback) {
        // Uses getRetorfitInterface1 and sends only body, to createPayParamsRequest.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface1(RequestServer.Pay.class).createPayParamsRequest(body), callback);
    }

    /**
     * 根据总支付id 单订单统一获取支付参数
     *
     * @param phone
     * @param orderId
     * @param body
     * @param callback
     */
    public static void getPayParamsRequest(String phone, String orderId, Params body, RequestCallback callback) {
        // Params overload: the map from body goes to createPayParamsRequest1, also through
        // getRetorfitInterface1.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface1(RequestServer.Pay.class).createPayParamsRequest1(body.getParams()), callback);
    }

    /***
     * 开设账户
     * @param jsonObject
     * @param callback
     */
    public static void openAccount(JSONObject jsonObject, RequestCallback callback) {
        // The caller's JSONObject is forwarded to the Pay group unchanged.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Pay.class).openAccount(jsonObject), callback);
    }

    /***
     * 绑卡并支付
     * @param jsonObject
     * @param callback
     */
    public static void bindAndPay(JSONObject jsonObject, RequestCallback callback) {
        // The caller's JSONObject is forwarded to the Pay group unchanged.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Pay.class).bindAndPay(jsonObject), callback);
    }

    /**
     * 获取用户订单状态和数量
     *
     * @param userId
     * @param callback
     */
    public static void getUserOrderStatusRequest(String userId, RequestCallback callback) {
        // Uses getUserOrderStatusNum with the given user id.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).getUserOrderStatusNum(userId), callback);
    }

    /***
     * 获取订单支付信息
     * @param orderId
     * @param callback
     */
    public static void getOrderPayInfoRequest(String orderId, RequestCallback callback) {
        // Single order id lookup on the Pay group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Pay.class).getOrderPayInfoRequest(orderId), callback);
    }

    /**
     * 获取支付预支付订单信息
     *
     * @param jsonObject
     * @param callback
     */
    public static void getOrderPayInfo(JSONObject jsonObject, RequestCallback callback) {
        // The caller's JSONObject is the whole request body.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Pay.class).getOrderPayInfo(jsonObject), callback);
    }

    /**
     * 提交支付预支付订单信息
     *
     * @param jsonObject
     * @param callback
     */
    public static void createPayInfo(JSONObject jsonObject, RequestCallback callback) {
        // The caller's JSONObject is the whole request body.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Pay.class).createPayInfo(jsonObject), callback);
    }

    /**
     * 酒店提交支付信息
     *
     * @param jsonObject
     * @param callback
     */
    public static void getPayInfo(JSONObject jsonObject, RequestCallback callback) {
        // The caller's JSONObject is the whole request body.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Pay.class).getPayInfo(jsonObject), callback);
    }

    /**
     * 提交物流单号
     */
    public static void submitLogisticsNumber(String afterSaleId, String deliveryCode, String deliveryName, String deliverySn, RequestCallback callback) {
        // The four values are collected into a new string map, so the endpoint receives named
        // fields instead of positional arguments.
        Map<String, String> params = new HashMap<>();
        // Each key is fixed here, and values are stored as given, including null or empty ones.
        params.put("afterSaleId", afterSaleId);
        params.put("deliveryCode", deliveryCode);
        params.put("deliveryName", deliveryName);
        params.put("deliverySn", deliverySn);
        // The finished map is sent in one Order group call.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).submitLogisticsNumber(params), callback);
    }

    /**
     * 获取物流公司信息
     *
     * @param callback
     */
    public static void getLogisticsCompany(RequestCallback callback) {
        // Parameterless call on the Order group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Order.class).getLogisticsCompany(), callback);
    }

    /***
     * 检查验证码是否正确
     * @param phone
     * @param verifyCode
     * @param callback
     */
    public static void checkVerifyCode(String phone, String verifyCode, RequestCallback callback) {
        // phone first, then verifyCode, on the Login group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Login.class).checkVerifyCode(phone, verifyCode), callback);
    }

    /**
     * 绑定新的手机号
     * @param userId
     * @param telephone
     * @param verifyCode
     * @param callback
     */
    public static void bindNewMobile(String userId, String telephone, String verifyCode, RequestCallback callback) {
        // userId, telephone, then verifyCode, sent to the User group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.User.class).bindNewMobile(userId, telephone, verifyCode), callback);
    }

    /***
     * 修改小区地址
     * @param parameters
     * @param callback
     */
    public static void updateVillage(Map<String, String> parameters, RequestCallback callback) {
        // The caller's string map is forwarded to updateVillage on the Decorate group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Decorate.class).updateVillage(parameters), callback);
    }

    /**
     * 根据id查询用户数据
     *
     * @param callback
     */
    public static void getUserDataById(RequestCallback callback) {
        // The user id is read from SaveData at call time; no argument is taken.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.User.class).getUserDataById(SaveData.getUserID()), callback);
    }

    /***
     * 一键加入集团
     * @param callback
     */
    public static void joinTB(RequestCallback callback) {
        // No arguments and no stored id are sent.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.User.class).joinTB(), callback);
    }

    /**
     * 请求更新接口
     *
     * @param callback
     */
    public static void checkVersion(RequestCallback callback) {
        // A fixed "1" is always sent first, followed by the SaveData user id.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.User.class).checkVersion("1", SaveData.getUserID()), callback);
    }

    /**
     * 特卖白菜专区热门商品列表
     *
     * @param callback
     */
    public static void getBrandTemaiHotGoods(RequestCallback callback) {
        // Parameterless call on the Brand group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Brand.class).getBrandTemaiHotGoods(), callback);
    }

    /***
     * 特卖白菜专区重草
     * @param callback
     */
    public static void getzhongcao(RequestCallback callback) {
        // Parameterless call on the Brand group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Brand.class).getzhongcao(), callback);
    }

    /***
     * 拼团
     * @param callback
     */
    public static void getGroupBuyBannerRequest(RequestCallback callback) {
        // Calls groupBannerRequest on the GroupBuy group with no arguments.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.GroupBuy.class).groupBannerRequest(), callback);
    }

    /***
     * 获取首页所需限时拼购的数据
     * @param callback
     */
    public static void getHomeDiscountSelectData(RequestCallback callback) {
        // Goes to the Banner group; getHomeDiscountSelectRequest above uses the Home group.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Banner.class).getHomeDiscountSelectData(), callback);
    }

    /***
     * 获取分享口令
     * @param type
     * @param userId
     * @param callback
     */
    public static void getShareParamsRequest(int type, String userId, RequestCallback callback) {
        // The share request is built as JSON with three fields.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        // The userId argument is stored under typeId, not under userId.
        jsonObject.put("typeId", userId);
        // The userId field instead holds the id from SaveData, so one request can carry two
        // different user ids.
        jsonObject.put("userId", SaveData.getUserID());
        // Logs the full JSON under the ddk.tb tag before the request starts.
        Timber.tag("ddk.tb").d("获取分享口令请求参数：\n" + jsonObject.toString());
        // Uses the Chat group's generateCommand, not the Goods group's generateCommand used
        // earlier.
        PackageObservable.geInstance(RetrofitManager.getRetorfitInterface(RequestServer.Chat.class).generateCommand(jsonObject), callback);
    }
}
