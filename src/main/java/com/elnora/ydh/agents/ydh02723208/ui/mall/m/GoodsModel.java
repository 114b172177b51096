/*
 * Wraps the mall's goods, comment, coupon, favourite, cart and shop requests. Each public method
 * passes its arguments to a RequestManage call along with an anonymous RequestCallback, and that
 * callback turns the reply into a dataResult call on mCallBack. Replies are re-serialized with
 * fastjson and parsed into a typed ResultResponse, a CommonEntity or a raw JSONObject, and the
 * reply's status decides between the true and false forms of the call. The second argument of
 * dataResult is a string tag, usually the method's own name, so a single receiver can tell apart
 * replies to requests that are in flight at the same time. Parse exceptions and transport failures
 * both end as a false result with status -1 or a fixed message, so the receiver handles one
 * callback shape for every outcome.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBanner;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsCouponBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsDetailBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsDiscountBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsInfoBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsListBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSkuBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSpecBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopInfoBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Declares no fields of its own; every reply is delivered through the inherited mCallBack, so the
 * receiver must be ready for results for as long as requests started here can still complete.
 */
public class GoodsModel extends TBModel {


    /**
     * The DataResultCallback given here goes to TBModel; this class reaches its receiver only
     * through mCallBack.
     */
    public GoodsModel(DataResultCallback CallBack) {
        super(CallBack);
    }

    /**
     * Left empty because this model needs no setup: each request method builds its own callback
     * when it is called.
     */
    @Override
    protected void init() {

    }

    public void getGoodsDetail(String goodsId) {
        // The receiver gets one result tagged "getGoodsDetail", with the GoodsDetailBean as data
        // on success.
        RequestManage.getGoodsDetail(goodsId, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    // The reply arrives typed as Object, so it is written out to a JSON string and
                    // read back as ResultResponse<GoodsDetailBean>; the anonymous TypeReference
                    // subclass keeps the generic argument that erasure would otherwise drop, so
                    // content comes back as a real bean rather than a map.
                    ResultResponse<GoodsDetailBean> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<GoodsDetailBean>>() {
                    });
                    // Only a status equal to ResultResponse.SUCCESS_200 counts as success; the
                    // parsed content bean becomes the data argument and the server's msg is passed
                    // through unchanged.
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getGoodsDetail", response.status, response.content, response.msg);
                    } else {
                        // For a non-200 status the data slot carries response.state rather than
                        // content, so receivers must not cast the data to the bean type on the
                        // false path.
                        mCallBack.dataResult(false, "getGoodsDetail", response.status, response.state, response.msg);
                    }

                } catch (Exception e) {
                    // Any exception thrown inside the try, including a parse error, ends here as
                    // status -1 with empty data and the localized network-error string.
                    mCallBack.dataResult(false, "getGoodsDetail", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            // end is empty in every callback of this class; all reporting is done in Success or
            // Failure.
            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // A transport failure is reported with the same -1, empty data and message as a
                // parse failure, so the receiver cannot tell the two apart.
                mCallBack.dataResult(false, "getGoodsDetail", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    public void getGoodsInfoDiscount(String goodsId) {
        // Same parse-and-report flow as the goods detail, but content is a List of
        // GoodsDiscountBean and the tag is "getGoodsInfoDiscount".
        RequestManage.getGoodsInfoDiscount(goodsId, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<List<GoodsDiscountBean>> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<List<GoodsDiscountBean>>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getGoodsInfoDiscount", response.status, response.content, response.msg);
                    } else {
                        mCallBack.dataResult(false, "getGoodsInfoDiscount", response.status, response.state, response.msg);
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "getGoodsInfoDiscount", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getGoodsInfoDiscount", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    public void getGoodsInfo(String id) {
        // Success data is a single GoodsInfoBean; the failure branch below reads the raw reply
        // instead of the typed response.
        RequestManage.getGoodsInfo(id, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<GoodsInfoBean> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<GoodsInfoBean>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getGoodsInfo", response.status, response.content, response.msg);
                    } else {

                        // The raw reply is parsed again as a plain JSONObject so the "code" and
                        // "message" keys can be read; they are not fields of ResultResponse.
                        JSONObject obj = JSON.parseObject(JSON.toJSONString(result));
                        // The code goes into both the status and data slots; for a reply such as
                        // {"code":500,"message":"x"} the receiver gets (false, "getGoodsInfo",
                        // 500, 500, "x").
                        mCallBack.dataResult(false, "getGoodsInfo", obj.getInteger("code"), obj.getInteger("code"),obj.getString("message"));
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "getGoodsInfo", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getGoodsInfo", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    public void getGoodsBanner(String goodsId) {
        // Banner data is a List of GoodsBanner, tagged "getGoodsBanner".
        RequestManage.getGoodsBanner(goodsId, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<List<GoodsBanner>> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<List<GoodsBanner>>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getGoodsBanner", response.status, response.content, response.msg);
                    } else {
                        mCallBack.dataResult(false, "getGoodsBanner", response.status, response.state, response.msg);
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "getGoodsBanner", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getGoodsBanner", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    public void getGoodsWorker(String goodsId) {
        RequestManage.getGoodsWorker(goodsId, new RequestCallback() {
            @Override
            public void Success(Object result) {

            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {

            }
        });
    }

    public void getGoodsSpec(String goodsId) {
        // Spec data is a List of GoodsSpecBean, tagged "getGoodsSpec"; failures follow the
        // status/state/msg pattern of the detail request.
        RequestManage.getGoodsSpec(goodsId, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<List<GoodsSpecBean>> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<List<GoodsSpecBean>>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getGoodsSpec", response.status, response.content, response.msg);
                    } else {
                        mCallBack.dataResult(false, "getGoodsSpec", response.status, response.state, response.msg);
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "getGoodsSpec", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getGoodsSpec", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    public void getGoodsSkuList(String goodsId) {
        RequestManage.getGoodsSkuList(goodsId, new RequestCallback() {
            @Override
            public void Success(Object result) {

            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {

            }
        });
    }

    public void getGoodsDefaultSku(String goodsId) {
        // The default SKU arrives as one GoodsSkuBean, tagged "getGoodsDefaultSku".
        RequestManage.getGoodsDefaultSku(goodsId, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<GoodsSkuBean> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<GoodsSkuBean>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getGoodsDefaultSku", response.status, response.content, response.msg);
                    } else {
                        mCallBack.dataResult(false, "getGoodsDefaultSku", response.status, response.state, response.msg);
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "getGoodsDefaultSku", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getGoodsDefaultSku", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    public void getGoodsSkuByOptionals(String goodsId, String[] optionals) {
        // The optionals array is passed to RequestManage as given; the reply is one GoodsSkuBean,
        // the same type as the default SKU, under its own tag.
        RequestManage.getGoodsSkuByOptionals(goodsId, optionals, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<GoodsSkuBean> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<GoodsSkuBean>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getGoodsSkuByOptionals", response.status, response.content, response.msg);
                    } else {
                        // Like getGoodsInfo, the failure branch re-reads the raw reply, but takes
                        // the "status" key rather than "code" for both the status and data slots,
                        // with "message" as the text.
                        JSONObject obj = JSON.parseObject(JSON.toJSONString(result));
                        mCallBack.dataResult(false, "getGoodsSkuByOptionals", obj.getInteger("status"), obj.getInteger("status"),obj.getString("message"));
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "getGoodsSkuByOptionals", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getGoodsSkuByOptionals", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    public void getCollectionGoodsByUser(String userId) {
        // Looks up the favourites for the given user id; success data is a List of GoodsInfoBean,
        // the same bean type that getGoodsInfo returns for a single item.
        RequestManage.getCollectionGoodsByUser(userId, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<List<GoodsInfoBean>> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<List<GoodsInfoBean>>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getCollectionGoodsByUser", response.status, response.content, response.msg);
                    } else {
                        mCallBack.dataResult(false, "getCollectionGoodsByUser", response.status, response.state, response.msg);
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "getCollectionGoodsByUser", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getCollectionGoodsByUser", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    public void getCommentList(int type, String parentId, int pageNum, String token) {
        // All four arguments, including the page number and token, are forwarded unchanged;
        // content is a single CommentBean rather than a list, so any paging detail comes from that
        // bean.
        RequestManage.getCommentList(type, parentId, pageNum, token, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<CommentBean> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<CommentBean>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getCommentList", response.status, response.content, response.msg);
                    } else {
                        mCallBack.dataResult(false, "getCommentList", response.status, response.state, response.msg);
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "getCommentList", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getCommentList", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }


    public void getRecommendGoods(int pageNo, HashMap<String, String> params) {
        // All three getRecommendGoods overloads report under the same "getRecommendGoods" tag, so
        // a receiver that starts more than one of them cannot tell their replies apart by tag.
        RequestManage.getRecommendGoods(pageNo, params, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<GoodsListBean> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<GoodsListBean>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getRecommendGoods", response.status, response.content, response.msg);
                    } else {
                        // On failure the server's status and msg are dropped: the receiver always
                        // gets -1, null data and a fixed message, unlike the methods above that
                        // pass state or a network-error string.
                        mCallBack.dataResult(false, "getRecommendGoods", -1, null, "推荐商品获取失败");
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "getRecommendGoods", -1, null, "推荐商品获取失败");
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getRecommendGoods", -1, null, "推荐商品获取失败");
            }
        });
    }

    public void getRecommendGoods(int pageNo, int pageNum, String bran, String price, String skuAttr, String provinceCity, String speed, String invoice, String promotion, String plat, String levelBnid, String weightBnid, String measureBnid, String materialId, String sku, String goodsid) {
        // The sixteen filter strings are forwarded positionally in the order they are declared
        // here, so swapping two String arguments at a call site still compiles and sends the wrong
        // filter.
        RequestManage.getRecommendGoods(pageNo, pageNum, bran, price, skuAttr, provinceCity, speed, invoice, promotion, plat, levelBnid, weightBnid, measureBnid, materialId, sku, goodsid, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<GoodsListBean> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<GoodsListBean>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getRecommendGoods", response.status, response.content, response.msg);
                    } else {
                        // The failure paths are identical to the map-based overload: -1, null data
                        // and the same fixed message.
                        mCallBack.dataResult(false, "getRecommendGoods", -1, null, "推荐商品获取失败");
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "getRecommendGoods", -1, null, "推荐商品获取失败");
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getRecommendGoods", -1, null, "推荐商品获取失败");
            }
        });
    }


    public void getRecommendGoods(int pageNo, int pageNum) {
        // This overload sends only the two paging numbers; parsing and reporting match the other
        // two overloads.
        RequestManage.getRecommendGoods(pageNo, pageNum, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<GoodsListBean> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<GoodsListBean>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getRecommendGoods", response.status, response.content, response.msg);
                    } else {
                        mCallBack.dataResult(false, "getRecommendGoods", -1, null, "推荐商品获取失败");
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "getRecommendGoods", -1, null, "推荐商品获取失败");
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getRecommendGoods", -1, null, "推荐商品获取失败");
            }
        });
    }

    public void updateShopcarGoodsNum(String token, int num, String specificationid) {
        // The token, the new quantity and the specification id go to the cart update request;
        // content is read as a plain String.
        RequestManage.updateShopcarGoodsNum(token, num, specificationid, new RequestCallback() {
            @Override
            public void Success(Object result) {

                try {
                    ResultResponse<String> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<String>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        // The receiver is told first, and only then is EventMsg(1015) posted on
                        // the default EventBus, so any subscriber for that code runs after the
                        // direct callback and only when the update succeeds.
                        mCallBack.dataResult(true, "updateShopcarGoodsNum", response.status, response.content, response.msg);
                        EventBus.getDefault().post(new EventMsg(1015));

                    } else {
                        // Every failure, whether a non-200 status, a parse error or a transport
                        // error, reports -1, null data and one fixed message, and no event is
                        // posted.
                        mCallBack.dataResult(false, "updateShopcarGoodsNum", -1, null, "加入购物车失败");
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "updateShopcarGoodsNum", -1, null, "加入购物车失败");
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "updateShopcarGoodsNum", -1, null, "加入购物车失败");
            }
        });
    }

    public void getUserIsFollowGoods(String id, String token) {
        // The follow state comes back as a String content under the "getUserIsFollowGoods" tag;
        // failures use the status/state/msg pattern.
        RequestManage.getUserIsFollowGoods(id, token, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<String> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<String>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getUserIsFollowGoods", response.status, response.content, response.msg);
                    } else {
                        mCallBack.dataResult(false, "getUserIsFollowGoods", response.status, response.state, response.msg);
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "getUserIsFollowGoods", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getUserIsFollowGoods", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    public void collectedOrCancelGoods(JSONObject json) {
        // The JSONObject body is passed to RequestManage as the caller built it; this method does
        // not add or check any keys.
        RequestManage.collectedOrCancelGoods(json, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<String> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<String>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "collectedOrCancelGoods", response.status, response.content, response.msg);
                    } else {
                        mCallBack.dataResult(false, "collectedOrCancelGoods", response.status, response.state, response.msg);
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "collectedOrCancelGoods", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "collectedOrCancelGoods", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    public void couponListByShopping(String productIds) {
        // productIds is sent as one string; the coupons come back as a List of GoodsCouponBean.
        RequestManage.couponListByShopping(productIds, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<List<GoodsCouponBean>> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<List<GoodsCouponBean>>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "couponListByShopping", response.status, response.content, response.msg);
                    } else {
                        mCallBack.dataResult(false, "couponListByShopping", response.status, response.state, response.msg);
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "couponListByShopping", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "couponListByShopping", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }


    /**
     * Replies are tagged "getSpecByOptionalIds", apart from the coupon list's replies.
     */
    public void getSpecByOptionalIds(String[] ids) {
        // Content is read as a String; failures use the status/state/msg pattern, with the
        // network-error string for exceptions and transport errors.
        RequestManage.getSpecByOptionalIds(ids, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<String> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<String>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getSpecByOptionalIds", response.status, response.content, response.msg);
                    } else {
                        mCallBack.dataResult(false, "getSpecByOptionalIds", response.status, response.state, response.msg);
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "getSpecByOptionalIds", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getSpecByOptionalIds", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }


    public void userCenterGetCoupon(String id, String couponId, String shopId) {
        // This request skips ResultResponse and reads the raw reply as a JSONObject, checking keys
        // by name.
        RequestManage.userCenterGetCoupon(id, couponId, shopId, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    JSONObject object = JSON.parseObject(JSON.toJSONString(result));
                    // Success needs a "status" key whose value is 200; a reply without that key
                    // goes to the else branch, not to the catch.
                    if (object.containsKey("status") && object.getInteger("status") == 200) {
                        // Data is "content" read as a String, and the text slot receives the
                        // "status" value read as a String rather than a message field.
                        mCallBack.dataResult(true, "userCenterGetCoupon", object.getInteger("status"), object.getString("content"), object.getString("status"));
                    } else {
                        // On failure the "code" value fills both the status and data slots and
                        // "message" supplies the text, the same pattern as getGoodsInfo.
                        mCallBack.dataResult(false, "userCenterGetCoupon", object.getInteger("code"), object.getInteger("code"), object.getString("message"));
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "userCenterGetCoupon", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "userCenterGetCoupon", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    public void booleanReceive(String couponId, String UserId,int pos) {
        // pos is not sent to the server; it only becomes part of the tag, so the reply for
        // position 3 arrives as "booleanReceive3" and the receiver can match it to that item.
        RequestManage.booleanReceive(couponId, UserId, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    JSONObject object = JSON.parseObject(JSON.toJSONString(result));
                    if (object.containsKey("status") && object.getInteger("status") == 200) {
                        // On success, content is read as a Boolean and the text comes from the
                        // "msg" key.
                        mCallBack.dataResult(true, "booleanReceive"+pos, object.getInteger("status"), object.getBoolean("content"), object.getString("msg"));
                    } else {
                        // Failure reads "code" and "message", with the position suffix kept on the
                        // tag so the error can also be matched to its item.
                        mCallBack.dataResult(false, "booleanReceive"+pos, object.getInteger("code"), object.getInteger("code"), object.getString("message"));
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "booleanReceive"+pos, -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "booleanReceive"+pos, -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    public void getShopInfo(String id) {
        // Shop details arrive as one ShopInfoBean under the "getShopInfo" tag.
        RequestManage.getShopInfo(id, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    ResultResponse<ShopInfoBean> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<ResultResponse<ShopInfoBean>>() {
                    });
                    if (response != null && response.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true, "getShopInfo", response.status, response.content, response.msg);
                    } else {
                        // Every failure path reports -1, null data and the same fixed message, not
                        // the server's status or msg.
                        mCallBack.dataResult(false, "getShopInfo", -1, null, "店铺信息获取失败");
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "getShopInfo", -1, null, "店铺信息获取失败");
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getShopInfo", -1, null, "店铺信息获取失败");
            }
        });
    }

    public void generateCommand(JSONObject json) {
        // This reply is parsed as CommonEntity<String> instead of ResultResponse, and its own
        // isReqSuccess decides success instead of a status comparison.
        RequestManage.generateCommand(json, new RequestCallback() {
            @Override
            public void Success(Object result) {
                try {
                    CommonEntity<String> response = JSON.parseObject(JSON.toJSONString(result), new TypeReference<CommonEntity<String>>() {
                    });
                    if (response != null && response.isReqSuccess()) {
                        // The status passed on is the literal 200, not a value read from the
                        // reply, so receivers see 200 for every successful result from this
                        // request.
                        mCallBack.dataResult(true, "generateCommand", 200, response.content, response.msg);
                    } else {
                        // Any failure reports -1, null data and one fixed message under the
                        // "generateCommand" tag.
                        mCallBack.dataResult(false, "generateCommand", -1, null, "分享口令生成失败");
                    }

                } catch (Exception e) {
                    mCallBack.dataResult(false, "generateCommand", -1, null, "分享口令生成失败");
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "generateCommand", -1, null, "分享口令生成失败");
            }
        });
    }
}
