/*
 * Builds fixed local lists for screens: share channels, cancel or return reasons, notice lines,
 * designer sort options, and numbered sample shop and service entries. Each method builds a new
 * ArrayList on every call from constant arrays or a loop over count. A count of zero or less gives
 * an empty list.
 */
package com.elnora.ydh.agents.ydh02723208.data;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.MineServiceBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.MineServiceChildBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ReasonBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShareBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopActionCommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoChosenCommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoDiscountBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoMenuBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopNewActionBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopTagBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerFilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地固定列表数据：分享渠道、取消/退货原因、温馨提示、设计师排序，以及店铺页面的本地展示列表。
 * 每次调用都返回新的列表，调用方可以随意修改。
 */
public class InitDatas {

    //分享渠道，名称需与分享弹窗点击处理中的 "微信"、"QQ" 一致
    public static List<ShareBean> initShare() {
        // One ShareBean per channel, pairing the display name with its icon resource.
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean("微信", R.mipmap.icon_share_wechat));
        list.add(new ShareBean("QQ", R.mipmap.icon_share_qq));
        return list;
    }

    /**
     * Six cancel reasons, ending with the catch-all; the position in this array decides each
     * reason's id.
     */
    private static final String[] CANCEL_REASONS = {
            "我不想买了",
            "信息填写错误，重新下单",
            "商品选错了",
            "商家缺货",
            "付款遇到问题",
            "其他原因"
    };

    /**
     * Return reasons, also six, whose ids are assigned the same way as the cancel reasons.
     */
    private static final String[] RETURN_REASONS = {
            "商品质量问题",
            "商品与描述不符",
            "商品破损",
            "发错货",
            "不想要了",
            "其他原因"
    };

    /**
     * 订单取消原因(isCancel 为 true) 或 退货原因(false)，默认都不选中
     */
    public static List<ReasonBean> initReasonBeans(boolean isCancel) {
        // Ids are 1-based positions as strings, so both lists carry ids "1" to "6" and an id alone
        // does not say which list it came from.
        String[] reasons = isCancel ? CANCEL_REASONS : RETURN_REASONS;
        List<ReasonBean> list = new ArrayList<>();
        for (int i = 0; i < reasons.length; i++) {
            list.add(new ReasonBean(String.valueOf(i + 1), reasons[i]));
        }
        return list;
    }

    private static final String[] HINTS = {
            "订单取消后无法恢复，如需购买请重新下单",
            "已使用的优惠券将按规则退回您的账户",
            "已支付的金额将原路退回，请注意查收",
            "如有疑问请联系客服"
    };

    //温馨提示，最多 HINTS.length 条
    public static List<String> initHintBeans(int count) {
        List<String> list = new ArrayList<>();
        // The count is clamped to the array: 10 returns all 4 hints, and 0 or less returns none.
        for (int i = 0; i < count && i < HINTS.length; i++) {
            list.add(HINTS[i]);
        }
        return list;
    }

    /**
     * 设计师排序选项，选中的下标作为 complex 参数提交：
     * 0 综合排序，1 从业年限，2 服务人数，3 评分最高
     */
    public static List<DesignerFilterBean> initDesignerFilterSortBeans() {
        List<DesignerFilterBean> list = new ArrayList<>();
        // The array is rebuilt on every call, and its order fixes the ids.
        String[] names = {"综合排序", "从业年限", "服务人数", "评分最高"};
        for (int i = 0; i < names.length; i++) {
            DesignerFilterBean bean = new DesignerFilterBean(names[i]);
            // Unlike the reason ids these start at "0", so each id equals the option's position in
            // the list.
            bean.id = String.valueOf(i);
            list.add(bean);
        }
        return list;
    }

    //店铺优惠券条：满(i+1)*100减(i+1)*10，均未领取
    public static List<ShopInfoDiscountBean> initShopInfoDiscountBeans(int count) {
        List<ShopInfoDiscountBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ShopInfoDiscountBean bean = new ShopInfoDiscountBean();
            // For i = 2 the condition is "300" and the money "30".
            bean.setCondition(String.valueOf((i + 1) * 100));
            bean.setMoney(String.valueOf((i + 1) * 10));
            bean.setReceive(false);
            list.add(bean);
        }
        return list;
    }

    //店铺分类菜单
    public static List<ShopInfoMenuBean> initShopInfoMenuBeans(int count) {
        List<ShopInfoMenuBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ShopInfoMenuBean bean = new ShopInfoMenuBean();
            bean.setName("分类" + (i + 1));
            bean.setImageUrl("");
            list.add(bean);
        }
        return list;
    }

    //店铺精选商品，价格与运费按原样显示
    public static List<ShopInfoChosenCommodityBean> initShopInfoCommodityBeans(int count) {
        List<ShopInfoChosenCommodityBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ShopInfoChosenCommodityBean bean = new ShopInfoChosenCommodityBean();
            bean.setName("精选商品" + (i + 1));
            bean.setImageUrl("");
            // The currency sign and two decimals are stored in the string, so i = 0 gives
            // "¥100.00".
            bean.setPrice("¥" + (i + 1) * 100 + ".00");
            bean.setFreight("免运费");
            list.add(bean);
        }
        return list;
    }

    //店铺上新活动标题
    public static List<ShopNewActionBean> initShopNewActionBeans(int count) {
        List<ShopNewActionBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ShopNewActionBean bean = new ShopNewActionBean();
            bean.setTitle("上新活动" + (i + 1));
            list.add(bean);
        }
        return list;
    }

    //店铺活动商品，价格为整数元(显示时补 ".00")，活动价为原价的八折
    public static List<ShopActionCommodityBean> initShopActionCommodityBeans(int count) {
        List<ShopActionCommodityBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Integer arithmetic, exact here because prices are multiples of 100: i = 1 gives
            // price "200" and discount "160". Unlike the chosen commodities, no "¥" or decimals
            // are stored.
            int price = (i + 1) * 100;
            ShopActionCommodityBean bean = new ShopActionCommodityBean();
            bean.setName("活动商品" + (i + 1));
            bean.setImageUrl("");
            bean.setPrice(String.valueOf(price));
            bean.setDiscountPrice(String.valueOf(price * 8 / 10));
            list.add(bean);
        }
        return list;
    }

    //套餐页热门标签，均未选中
    public static List<ShopTagBean> initShopTagBeans(int count) {
        List<ShopTagBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ShopTagBean bean = new ShopTagBean();
            bean.setName("标签" + (i + 1));
            bean.setCheck(false);
            list.add(bean);
        }
        return list;
    }

    //我的服务，每项服务下含两条子服务，子列表默认收起
    public static List<MineServiceBean> initMineServiceBeans(int count) {
        List<MineServiceBean> list = new ArrayList<>();
        // Each service gets its own child list, so changing one service's children leaves the
        // others alone.
        for (int i = 0; i < count; i++) {
            List<MineServiceChildBean> children = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                MineServiceChildBean child = new MineServiceChildBean();
                child.setName("服务项目" + (j + 1));
                child.setImageUrl("");
                child.setSpec("标准");
                child.setTime("");
                child.setHint("");
                children.add(child);
            }
            MineServiceBean bean = new MineServiceBean();
            bean.setImageUrl("");
            bean.setSpec("服务" + (i + 1));
            bean.setSource("");
            // The service number is the 1-based position as a string, and both prices stay "0.00".
            bean.setServiceNumber(String.valueOf(i + 1));
            bean.setPrice("0.00");
            bean.setTotalPrice("0.00");
            // Taken from the child list just built, so it is always 2.
            bean.setTotalNumber(children.size());
            bean.setChildShow(false);
            bean.setChildBeans(children);
            list.add(bean);
        }
        return list;
    }
}
