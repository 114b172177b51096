/*
 * Holds string tags that name request or result kinds, one public constant per tag. Every value is
 * spelled exactly like its field name, so all values are distinct and a tag string seen at runtime
 * leads straight back to its constant. The fields are compile-time constants, so Java copies their
 * values into the classes that use them, and a changed value only takes effect in callers that are
 * recompiled. A String type argument, such as the one taken by DataCallBack and DataViewCallBack,
 * can carry these values and be matched with equals or a switch.
 */
package com.elnora.ydh.agents.ydh02723208.mvp;

public class DataTag {

    /**
     * Tag for uploading a file; its value, like every value here, must stay unique, because code
     * that branches on the string cannot tell two equal tags apart.
     */
    public static final String uploadFile = "uploadFile";

    /**
     * Tags for reading and changing the user's own data; updateGender and updateNickname are
     * values separate from updateUserinfo, so a handler matching one of them does not match the
     * others.
     */
    public static final String getUserDataById = "getUserDataById";
    public static final String joinTB = "joinTB";
    public static final String updateUserinfo = "updateUserinfo";
    public static final String updateGender = "updateGender";
    public static final String updateNickname = "updateNickname";

    /**
     * Tags for user addresses and villages; a new tag added to this group should keep its value
     * equal to its field name, as these do.
     */
    public static final String insertUserVillageAddress = "insertUserVillageAddress";
    public static final String getAddressList = "getAddressList";
    public static final String updateUserAddress = "updateUserAddress";
    public static final String updateVillage = "updateVillage";
    public static final String getVillageByTitle = "getVillageByTitle";

    /**
     * Tags for account opening, mobile binding, code checks, advice, version checks and
     * myDecorate, each a plain string with no shared prefix or code.
     */
    public static final String openAccount = "openAccount";
    public static final String bindAndPay = "bindAndPay";
    public static final String bindNewMobile = "bindNewMobile";
    public static final String checkVerifyCode = "checkVerifyCode";
    public static final String insertAdvice = "insertAdvice";
    public static final String checkVersion = "checkVersion";
    public static final String myDecorate = "myDecorate";

    /**
     * Tags for home screen, news and designer lookups; getNewList, getNewHotsList and
     * getNewListVideo are three separate values, not variants of one tag.
     */
    public static final String getHomeBannerRequest = "getHomeBannerRequest";
    public static final String getHomeClassificationListRequest = "getHomeClassificationListRequest";
    public static final String getNewList = "getNewList";
    public static final String getNewHotsList = "getNewHotsList";
    public static final String getNewListVideo = "getNewListVideo";
    public static final String getNewDetailById = "getNewDetailById";
    public static final String getDesignerList = "getDesignerList";
    public static final String getDesignerById = "getDesignerById";

    public static final String decorateList = "decorateList";

    /**
     * Comment tags are split by what is asked for, a list or a count, and by key, designer or
     * goods id, with one value for each pairing.
     */
    public static final String getDesignerInfo = "getDesignerInfo";
    public static final String getCommentList = "getCommentList";
    public static final String getCommentListByDesigner = "getCommentListByDesigner";
    public static final String getCommentCountByDesigner = "getCommentCountByDesigner";
    public static final String getCommentCountByGoodsId = "getCommentCountByGoodsId";
    public static final String getInspirationByUserId = "getInspirationByUserId";
    public static final String getCollectionDesignerByUser = "getCollectionDesignerByUser";
    public static final String collectedOrCancelDesigner = "collectedOrCancelDesigner";
    public static final String isCollectedDesigner = "isCollectedDesigner";
    public static final String getDesignerDraw = "getDesignerDraw";

    /**
     * Tags for order information and the goods banner, info, worker and detail lookups.
     */
    public static final String getOrderInfoRequest = "getOrderInfoRequest";
    public static final String getGoodsBanner = "getGoodsBanner";
    public static final String getGoodsInfo = "getGoodsInfo";
    public static final String getGoodsWorker = "getGoodsWorker";
    public static final String getGoodsDetail = "getGoodsDetail";

    /**
     * Tags for inspiration, goods, collection, comment, channel, category, SKU, cart and message
     * operations; deleteByinspirationId and deleteByinspirationIdList differ only by a suffix, so
     * matching must compare whole strings.
     */
    public static final String selectInspirationByDesignerId = "selectInspirationByDesignerId";
    public static final String findDesignerByInspirationId = "findDesignerByInspirationId";
    public static final String detailByInspirationId = "detailByInspirationId";
    public static final String thumpUpArticle = "thumpUpArticle";
    public static final String collectionInspiration = "collectionInspiration";
    public static final String getRecommendGoods = "getRecommendGoods";
    public static final String insertDecorationType = "insertDecorationType";
    public static final String findIsCollecte = "findIsCollecte";
    public static final String selectInspirationGoodsRelationById = "selectInspirationGoodsRelationById";
    public static final String deleteByinspirationId = "deleteByinspirationId";
    public static final String deleteByinspirationIdList = "deleteByinspirationIdList";
    public static final String getCollectionGoodsByUser = "getCollectionGoodsByUser";
    public static final String collectedOrCancelGoods = "collectedOrCancelGoods";
    public static final String getUserCommentsOfGoods = "getUserCommentsOfGoods";
    public static final String commentGoods = "commentGoods";
    public static final String queryChannelDetailById = "queryChannelDetailById";
    public static final String queryChannelDetailByChannelId = "queryChannelDetailByChannelId";
    public static final String queryArticleListByChannelId = "queryArticleListByChannelId";
    public static final String addBrowseCount = "addBrowseCount";
    public static final String getAllCategoryList = "getAllCategoryList";
    public static final String getBrandListByCategoryId = "getBrandListByCategoryId";
    public static final String getCategoryListByBrandId = "getCategoryListByBrandId";
    public static final String getGoodsSkuByOptionals = "getGoodsSkuByOptionals";
    public static final String getGoodsInfoDiscount = "getGoodsInfoDiscount";
    public static final String getGoodsDefaultSku = "getGoodsDefaultSku";
    public static final String getGoodsSpec = "getGoodsSpec";
    public static final String addCollection = "addCollection";
    public static final String queryListShopCar = "queryListShopCar";
    public static final String getUnReadMsg = "getUnReadMsg";
    public static final String getAllQuestion = "getAllQuestion";
    public static final String getShopInfo = "getShopInfo";
    public static final String commentGoodsAppend = "commentGoodsAppend";
    public static final String deletecommentGoods = "deletecommentGoods";

    //获取单个商品信息
    public static final String getSpecInfo = "getSpecInfo";
    /**
     * Spelled with an underscore, unlike the camel-case tags around it; the value keeps that
     * spelling, so callers should use the constant rather than retype the string.
     */
    public static final String get_freight = "get_freight";
    //删除购物车中的商品
    public static final String deleteShopcarGoods = "deleteShopcarGoods";
    /**
     * Tags for after-sale requests: cancelling one, querying those in progress, querying all, and
     * fetching one by id.
     */
    public static final String cancelAfterSale = "cancelAfterSale";
    public static final String queryAfterSaleIng = "queryAfterSaleIng";
    public static final String queryAfterSaleAll = "queryAfterSaleAll";
    public static final String queryAfterSaleById = "queryAfterSaleById";

    public static final String getzhongcao = "getzhongcao";

    public static final String getAllOrder = "getAllOrder";

    public static final String selectHotArticle ="selectHotArticle";
    public static final String queryTodayArticles ="queryTodayArticles";

    /**
     * Tags for visit counters, channel and article collecting, collection queries, cart quantity
     * updates and article detail.
     */
    public static final String articleVisitsNumAdd ="articleVisitsNumAdd";
    public static final String inspirationVisitsNumAdd ="inspirationVisitsNumAdd";
    public static final String channelCollecting ="channelCollecting";
    public static final String articleCollecting ="articleCollecting";
    public static final String queryChannelCollections ="queryChannelCollections";
    public static final String queryArticleCollections ="queryArticleCollections";
    public static final String updateShopcarGoodsNum ="updateShopcarGoodsNum";
    public static final String queryArticleDetailById ="queryArticleDetailById";
    public static final String insertStyleDetailList="insertStyleDetailList";

    //收货地址
    public static final String addShippingAddress = "addShippingAddress";
    /**
     * Tags for coupon lists, receiving and checking coupons, tip mode status, coupons for a
     * purchase, and logistics numbers and companies.
     */
    public static final String couponList = "couponList";
    public static final String couponReceive = "couponReceive";
    public static final String booleanReceive = "booleanReceive";
    public static final String updateTipModeStatus = "updateTipModeStatus";
    public static final String couponListByShopping="couponListByShopping";
    public static final String submitLogisticsNumber = "submitLogisticsNumber";
    public static final String getLogisticsNumberCompany = "getLogisticsNumberCompany";

    //获取已收货，未收货状态
    public static final String getReceviceStatus = "getReceviceStatus";
    //修改已收货，未收货状态
    public static final String updateReceviceStatus = "updateReceviceStatus";
    /**
     * Tags for unread counts and receive-tip status, separate from the receive-status pair
     * declared just above.
     */
    public static final String getUnReadCount = "getUnReadCount";
    public static final String getReceviceTipStatus = "getReceviceTipStatus";
    //用户中心
    public static final String userCenterGetCoupon = "userCenterGetCoupon";
    /**
     * Tags for coupons tied to a user and target, by status or by use, coupon deletion singly or
     * by list, rules, messages, notices, chat, channels, address deletion, after-sale submission,
     * orders by status and channel queries.
     */
    public static final String couponReceiveByUserIdAndTargetId = "couponReceiveByUserIdAndTargetId";
    public static final String couponReceiveByStatus = "couponReceiveByStatus";
    public static final String couponReceiveByUsed = "couponReceiveByUsed";
    public static final String deleteByCouponIdList = "deleteByCouponIdList";
    public static final String deleteBycouponId = "deleteBycouponId";
    public static final String couponRules = "couponRules";
    public static final String getMsgAll = "getMsgAll";
    public static final String getNotice = "getNotice";
    public static final String sendChatMsg = "sendChatMsg";
    public static final String getChannel = "getChannel";
    public static final String deleteAddress="deleteAddress";
    public static final String submitAfterSale = "submitAfterSale";
    public static final String getOrderByStatus = "getOrderByStatus";
    public static final String queryByChannelId = "queryByChannelId";
    public static final String queryBetterByChannelId ="queryBetterByChannelId";
    public static final String getHomeDiscountSelectData = "getHomeDiscountSelectData";

    /**
     * Tags for commands, return reasons, group shopping, follow state, order status, identity type
     * and brand hot goods.
     */
    public static final String generateCommand ="generateCommand";
    public static final String getReturnReasonListData ="getReturnReasonListData";
    public static final String getUserGroupShoppingData ="getUserGroupShoppingData";
    public static final String getUserIsFollowGoods ="getUserIsFollowGoods";
    public static final String queryOrderByStatus ="queryOrderByStatus";
    public static final String identitytype ="identitytype";
    public static final String getBrandTemaiHotGoods ="getBrandTemaiHotGoods";
    /**
     * Tags that insert house and decoration profile choices; each has a matching detail-list tag
     * below, but the tags themselves carry no link between them.
     */
    public static final String insertHouseType ="insertHouseType";
    public static final String insertDecorationStage ="insertDecorationStage";
    public static final String insertDecorationTime ="insertDecorationTime";
    public static final String insertDecorationWay ="insertDecorationWay";
    public static final String insertHouseArea ="insertHouseArea";
    public static final String houseTypeDetailList ="houseTypeDetailList";
    /**
     * listBy is a prefix of listByhouseTypeId and listByDecorateStyleId, so prefix matching such
     * as startsWith would confuse them; only whole-string comparison keeps them apart.
     */
    public static final String listBy ="listBy";
    public static final String listByhouseTypeId ="listByhouseTypeId";
    public static final String decorationTypeDetailList ="decorationTypeDetailList";
    public static final String decorationStageDetailList ="decorationStageDetailList";
    public static final String decorationTimeList="decorationTimeList";
    public static final String decorationWayDetailList="decorationWayDetailList";
    public static final String listByDecorateStyleId ="listByDecorateStyleId";
    public static final String decorateStyleDetailList ="decorateStyleDetailList";
    /**
     * decorateStyleDetailListAll extends decorateStyleDetailList by a suffix, another pair that
     * only exact string comparison tells apart.
     */
    public static final String decorateStyleDetailListAll ="decorateStyleDetailListAll";
}
