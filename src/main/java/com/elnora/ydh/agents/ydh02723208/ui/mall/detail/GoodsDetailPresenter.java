/*
 * Drives the goods detail screen: most public methods fetch one piece of goods data, usually keyed
 * by the id the view returns from getGoodsId, and pass the successful payload to the matching
 * GoodsDetailView callback. Each call to requestHttpData carries its own string tag. Adding to the
 * cart, counting cart items and collecting a goods first check login and open the login screen
 * instead of sending anything. The chat method keeps a session id and supplier name in two fields,
 * so once a lookup succeeds, later taps reopen the chat without another request.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.detail;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.elnora.ydh.agents.ydh02723208.api.AdminServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.FootprintsRecordServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.GoodsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.HuanxinEntity;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBanner;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsDetailBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsDiscountBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsInfoBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsListBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSkuBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSpecBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopCarVo;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopCartBean;
import com.elnora.ydh.agents.ydh02723208.event.CollectionGoodsChangeEvent;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.obtalio.sessionim.DemoHelper;
import com.obtalio.sessionim.ui.SessionListActivity;
import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.net.UrlConstants;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Goods-detail presenter; the requests are independent of one another, so the screen may fire them
 * in any order.
 */
public class GoodsDetailPresenter extends BasePresenter<GoodsDetailView> {
	/**
	 * Chat session id, null until getHuanxinImId gets a successful reply for a live activity; once
	 * it is set, that method skips the network.
	 */
	private String mImSessionId = null;
	/**
	 * Supplier name saved alongside mImSessionId and reused when the cached chat is reopened.
	 */
	private String supplierName = "";

	public GoodsDetailPresenter(UIController uiController, GoodsDetailView uiView) {
		super(uiController, uiView);
	}

	/**
	 * 获取商品首页图片
	 */
	public void getGoodsBanner() {
		// Tag "1" labels this request for requestHttpData; unlike most callbacks here, content is
		// not null-checked, so showBanner may receive null.
		requestHttpData("1", mHttpController.getProvider(GoodsServiceProvider.class).
				getGoodsBanner(mUIView.getGoodsId()), new BaseResultObserver<CommonEntity<List<GoodsBanner>>>() {
			@Override
			protected void onRequestComplete(CommonEntity<List<GoodsBanner>> data) {
				if (data != null && data.isReqSuccess()) {
					mUIView.showBanner(data.content);
				}
			}
		});
	}


	/**
	 * 获取商品详情
	 */
	public void getGoodsH5() {
		requestHttpData("2", mHttpController.getProvider(GoodsServiceProvider.class).
				getGoodsH5(mUIView.getGoodsId()), new BaseResultObserver<CommonEntity<GoodsDetailBean>>() {
			@Override
			protected void onRequestComplete(CommonEntity<GoodsDetailBean> data) {
				if (data != null && data.isReqSuccess()) {
					// Only a non-empty description reaches the view; a missing or empty one leaves
					// the page as it was.
					if (data.content != null && !TextUtils.isEmpty(data.content.getDescContent())) {
						mUIView.showGoodsH5(data.content.getDescContent());
					}
				}
			}
		});
	}

	/**
	 * 获取商品信息
	 */
	public void getGoodsInfo() {
		requestHttpData("3", mHttpController.getProvider(GoodsServiceProvider.class).
				getGoodsInfo(mUIView.getGoodsId()), new BaseResultObserver<CommonEntity<GoodsInfoBean>>() {

			@Override
			protected void onRequestComplete(CommonEntity<GoodsInfoBean> data) {
				if (data != null && data.isReqSuccess()) {
					if (data.content != null) {
						mUIView.showGoodsDetail(data.content);
					}
				}
			}
		});
	}

	/**
	 * 获取商品默认SKU
	 */
	public void getGoodsDefaultSku() {
		requestHttpData("4", mHttpController.getProvider(GoodsServiceProvider.class).
				getGoodsDefaultSku(mUIView.getGoodsId()), new BaseResultObserver<CommonEntity<GoodsSkuBean>>() {
			@Override
			protected void onRequestComplete(CommonEntity<GoodsSkuBean> data) {
				if (data != null && data.isReqSuccess()) {
					if (data.content != null) {
						mUIView.showDefaultSKU(data.content);
					}
				}
			}
		});
	}

	/**
	 * 获取商品的规格列表
	 */
	public void getGoodsSpec() {
		requestHttpData("5", mHttpController.getProvider(GoodsServiceProvider.class).
				getGoodsSpec(mUIView.getGoodsId()), new BaseResultObserver<CommonEntity<List<GoodsSpecBean>>>() {
			@Override
			protected void onRequestComplete(CommonEntity<List<GoodsSpecBean>> data) {
				if (data != null && data.isReqSuccess()) {
					if (data.content != null) {
						mUIView.showGoodsSpec(data.content);
					}
				}
			}
		});
	}

	/**
	 * 检查用户是否关注此商品
	 */
	public void getUserIsFollowGoods() {
		requestHttpData("6", mHttpController.getProvider(GoodsServiceProvider.class).
				getUserIsFollowGoods(mUIView.getGoodsId()), new BaseResultObserver<CommonEntity<Object>>() {
			@Override
			protected void onRequestComplete(CommonEntity<Object> data) {
				if (data != null && data.isReqSuccess()) {
					if (data.content != null) {
						// The follow status comes back untyped, so its toString() text is what the
						// view receives.
						mUIView.collectionGoods(data.content.toString());
					}
				}
			}
		});
	}


	/**
	 * 查询商品SKU
	 */
	public void getGoodsSkuByOptionals(String[] optionalSkus) {
		// Sends the chosen option values with the view's goods id; the matching SKU replaces the
		// view's current selection.
		requestHttpData("7", mHttpController.getProvider(GoodsServiceProvider.class).
				getGoodsSkuByOptionals(mUIView.getGoodsId(), optionalSkus), new BaseResultObserver<CommonEntity<GoodsSkuBean>>() {
			@Override
			protected void onRequestComplete(CommonEntity<GoodsSkuBean> data) {
				if (data != null && data.isReqSuccess()) {
					if (data.content != null) {
						mUIView.showSelectedSKU(data.content);
					}
				}
			}
		});
	}

	/**
	 * 添加到购物车
	 */
	public void addGoodsToShoppingCart(String goodsId, int goodsNum, String skuId) {
		// Logged-out users are sent to login and no request is made.
		if (!isLogin()) {
			NewLoginActivity.start(mContext);
			return;
		}
		requestHttpData("8", mHttpController.getProvider(GoodsServiceProvider.class).
				addGoodsToShoppingCart(goodsId, goodsNum, skuId), new BaseResultObserver<CommonEntity<String>>() {
			@Override
			protected void onRequestComplete(CommonEntity<String> data) {
				// Success needs non-null content; on any other outcome the view gets null so it
				// can report the failure.
				if (data != null && data.isReqSuccess() && data.content != null) {
					mUIView.addToShoppingCart(data.content);
					EventBus.getDefault().post(new EventMsg(1015));
					// The footprint record uses the view's goods id, not the goodsId argument.
					getProvider(FootprintsRecordServiceProvider.class).addGoodsToShopCar(mUIView.getGoodsId());
				}else {
					mUIView.addToShoppingCart(null);
				}
			}
		});
	}


	/**
	 * 获取购物车数量
	 */

	public void queryListShopCar() {
		if (!isLogin()) {
			NewLoginActivity.start(mContext);
			return;
		}
		requestHttpData("9", mHttpController.getProvider(GoodsServiceProvider.class).
				queryListShopCar(SaveData.getUserID()), new BaseResultObserver<CommonEntity<ShopCarVo>>() {
			@Override
			protected void onRequestComplete(CommonEntity<ShopCarVo> data) {
				// Counts cart entries, not their quantities: two shop groups holding 3 and 2 items
				// give 5, and any failed or empty reply shows 0.
				int cnt = 0;
				if (data != null && data.isReqSuccess() && data.content != null) {
					ShopCarVo vo = data.content;
					if (vo.getResultList() != null && vo.getResultList().size() > 0) {
						for (ShopCartBean bean : vo.getResultList()) {
							if (bean != null && bean.getCartItem() != null && !bean.getCartItem().isEmpty()) {
								cnt += bean.getCartItem().size();
							}
						}
					}
					mUIView.shoppingCartNum(cnt);
				} else {
					mUIView.shoppingCartNum(cnt);
				}
			}
		});
	}

	/**
	 * 收藏
	 *
	 * @param goodsId
	 */
	public void collectedOrCancelGoods(String goodsId, String operator) {
		if (!isLogin()) {
			NewLoginActivity.start(mContext);
			return;
		}
		// The request body is a JSON object with goodsId and operator; operator decides whether
		// this collects or cancels.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("goodsId", goodsId);
		jsonObject.put("operator", operator);
		requestHttpData("10", mHttpController.getProvider(GoodsServiceProvider.class).
				collectedOrCancelGoods(jsonObject), new BaseResultObserver<CommonEntity<String>>() {
			@Override
			protected void onRequestComplete(CommonEntity<String> data) {
				if (data != null && data.isReqSuccess()) {
					// The global event goes out before the view updates, and only on success;
					// failure passes null to the view.
					EventBus.getDefault().post(new CollectionGoodsChangeEvent());
					mUIView.changeCollectStatus(data.content);
				}else {
					mUIView.changeCollectStatus(null);
				}
			}
		});
	}


	/**
	 * 商品推荐内容
	 *
	 * @param goodsId
	 */
	public void getRecommendGoods(String goodsId, String pageSize, String supplierId) {
		// pageSize and supplierId travel as a map alongside the separate goodsId.
		HashMap<String, String> map = new HashMap<>();
		map.put("pageSize", pageSize);
		map.put("supplierId", supplierId);
		requestHttpData("11", mHttpController.getProvider(GoodsServiceProvider.class).
				getRecommendGoods(goodsId, map), new BaseResultObserver<CommonEntity<GoodsListBean>>() {
			@Override
			protected void onRequestComplete(CommonEntity<GoodsListBean> data) {
				// A missing page or record list gives the view null rather than an empty list.
				if (data != null && data.isReqSuccess() && data.content != null && data.content.getRecords() != null) {
					mUIView.showRecommendGoods(data.content.getRecords());
				}else {
					mUIView.showRecommendGoods(null);
				}
			}
		});
	}

	/**
	 * 查询用户该商品的评论列表
	 */
	public void getCommentList(int anonymous, int pageNo, String pageSize) {
		// anonymous, pageNo and pageSize pass through unchanged; only the goods id comes from the
		// view.
		requestHttpData("12", mHttpController.getProvider(GoodsServiceProvider.class).
				getCommentList(anonymous, mUIView.getGoodsId(), pageNo, pageSize), new BaseResultObserver<CommonEntity<CommentBean>>() {
			@Override
			protected void onRequestComplete(CommonEntity<CommentBean> data) {
				if (data != null && data.isReqSuccess() && data.content != null) {
					mUIView.showCommentList(data.content);
				}else {
					mUIView.showCommentList(null);
				}
			}
		});
	}

	/**
	 * 查询商品是否有优惠
	 */
	public void getGoodsInfoDiscount() {
		requestHttpData("13", mHttpController.getProvider(GoodsServiceProvider.class).
				getGoodsInfoDiscount(mUIView.getGoodsId()), new BaseResultObserver<CommonEntity<List<GoodsDiscountBean>>>() {
			@Override
			protected void onRequestComplete(CommonEntity<List<GoodsDiscountBean>> data) {
				if (data != null && data.isReqSuccess()) {
					if (data.content != null) {
						mUIView.showGoodsDiscount(data.content);
					}
				}
			}
		});
	}

	/**
	 * 查询会员权益
	 */
	public void getMembership() {
		// The load dialog shown here is dismissed as soon as a response arrives, before success is
		// checked.
		mUIController.showLoadDialog();
		requestHttpData("14", mHttpController.getProvider(GoodsServiceProvider.class).getMembership(), new BaseResultObserver<CommonEntity<String>>() {
			@Override
			protected void onRequestComplete(CommonEntity<String> data) {
				mUIController.dismissLoadDialog();
				if (data != null && data.isReqSuccess()) {
					mUIView.showVipPriceTip(data.content);
				}
			}
		});
	}

	public void getHuanxinImId(Activity activity, String shopid) {
		// Returns silently when the chat SDK is not logged in or the shop id is empty; no dialog
		// appears.
		if (!DemoHelper.getInstance().isLoggedIn()) {
			return;
		}
		if (TextUtils.isEmpty(shopid)) {
			return;
		}
		// Only an empty cache triggers the lookup; after a success the else branch opens the chat
		// directly.
		if (TextUtils.isEmpty(mImSessionId)) {
			mUIController.showLoadDialog();
			CommonApplication .getInstance().getController().getProvider(AdminServiceProvider.class).
					getHuanxinImId(shopid)
					.compose(CommonApplication.defaultObservable())
					.subscribe(new BaseResultObserver<HuanxinEntity>() {
						@Override
						protected void onRequestComplete(HuanxinEntity result) {
							mUIController.dismissLoadDialog();
							if (result != null && result.isReqSuccess()) {
								// A finishing activity gets no chat screen, and nothing is cached,
								// so the next call looks the session up again.
								if (!activity.isFinishing()) {
									mImSessionId = result.content.huanxinId;
									supplierName = result.content.supplierName;
									// Caches the supplier's display name and icon under the
									// session id; the icon path is joined to the image base URL.
									UserCacheManager.save(mImSessionId, supplierName, UrlConstants.getImageUrl() + result.content.icon);
									SessionListActivity.start(activity, mImSessionId,result.content.supplierName);
								}
							}

						}
					});
		} else {
			SessionListActivity.start(activity, mImSessionId, supplierName);
		}
	}

	/**
	 * Records a view of this goods through the footprint provider; nothing is sent back to the
	 * view.
	 */
	public void addGoodsViewCount() {
		getProvider(FootprintsRecordServiceProvider.class).addGoodsViewCount(mUIView.getGoodsId(), "1");
	}

	public void addAvgWaitTime() {
		// Reports the stay time the view measured, together with its goods id.
		getProvider(FootprintsRecordServiceProvider.class).addAvgWaitTime(mUIView.getStopoversTime(), mUIView.getGoodsId(), "1");
	}

}
