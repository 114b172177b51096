/*
 * Declares the HTTP endpoints for distributor registration, margin payment, withdrawals, earnings,
 * fans and team lists, and exposes them to the app as RxJava Observables. The nested
 * ApiDistributionService interface carries the Retrofit annotations. Each public method of the
 * outer class forwards to one interface method through the inherited service field. Most forward
 * their arguments unchanged; getWithdrawalRecord and getDistributionProfitData fix the page size
 * at 20. Requests that take a JSONObject body expect the caller to build it, so the field names
 * they need are not visible here. The provider holds no state between calls, so any order among
 * registration, margin payment and confirmation steps is kept by the callers.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.home.DistributionHomeDataEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.profit.DistributionProfitEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.record.WithdrawalRecordEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.team.DistributionTeamEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.withdrawal.WithdrawalMoneyEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.CommonVo;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.DistributionIncomeEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.DistributionPersonnelEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.IncomeReceivedEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.InfoEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.MyEarningsEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.MyFansEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.MySubordinateEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.OperatingCenterDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.OperatingCenterEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.PromotionRevenueEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.RecommendedIncomeEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.RegisterUserEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.ShareInfoEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.UpDistributionEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.OpenAccountEntity;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Responses come in two shapes: most are wrapped in CommonEntity, but getDistributionHomeData,
 * getDistributionTeamData, getDistributionProfitData and getWithdrawalMoney are parsed straight
 * into their own entity types.
 */
public class DistributionServiceProvider extends BaseServiceProvider<DistributionServiceProvider.ApiDistributionService> {
    /**
     * This is a compile-time constant, which is what lets it be concatenated inside the annotation
     * paths below. For example, MODULAR + "/distributionPersonnel/selectMyFans" becomes
     * distribution/distributionPersonnel/selectMyFans. distributionExplain spells out the same
     * distribution prefix literally instead of using it.
     */
    private final static String MODULAR = "distribution";

    /**
     * Hands the base URL, the OkHttp client and the interface class to BaseServiceProvider, which
     * provides the service field every method below calls.
     */
    public DistributionServiceProvider(OkHttpClient okHttpClient) {
        super(UrlConstants.getBaseUrl(), okHttpClient, ApiDistributionService.class);
    }

    public Observable<DistributionHomeDataEntity> getDistributionHomeData() {
        return service.getDistributionHomeData();
    }

    public Observable<DistributionTeamEntity> getDistributionTeamData() {
        return service.getDistributionTeamData();
    }

    /**
     * The phone number is sent as the telephoneNumber query on a tbzjusercenter path, not under
     * the subunderwriting paths the other withdrawal calls use.
     */
    public Observable<CommonEntity<String>> getWithdrawalSmsCode(String telephoneNumber) {
        return service.getWithdrawalSmsCode(telephoneNumber);
    }

    /**
     * The JSON body is passed through untouched; its fields are decided by the caller.
     */
    public Observable<CommonEntity<String>> setWithdrawPassword(JSONObject json) {
        return service.setWithdrawPassword(json);
    }

    /**
     * The page size is fixed here at 20 and sent as an int, so page 3 requests
     * subunderwriting/extract/query/list?pageIndex=3&pageSize=20.
     */
    public Observable<CommonEntity<WithdrawalRecordEntity>> getWithdrawalRecord(int pageIndex) {
        return service.getWithdrawalRecord(pageIndex, 20);
    }

    /**
     * Both paging values are sent as strings: pageIndex is converted with String.valueOf and the
     * size is the literal "20". Status "1" on page 2, for instance, gives
     * ?status=1&pageIndex=2&pageSize=20.
     */
    public Observable<DistributionProfitEntity> getDistributionProfitData(String status, int pageIndex) {
        return service.getDistributionProfitData(status, String.valueOf(pageIndex), "20");
    }

    /**
     * Takes no arguments and returns WithdrawalMoneyEntity without the CommonEntity wrapper.
     */
    public Observable<WithdrawalMoneyEntity> getWithdrawalMoney() {
        return service.getWithdrawalMoney();
    }

    public Observable<CommonEntity<String>> getAgreement() {
        return service.getAgreement();
    }

    /**
     * Requests the same subunderwriting/retailStoreSetting/getRule path as getDistributionSpec, so
     * the two methods receive the same endpoint's response.
     */
    public Observable<CommonEntity<String>> getWithdrawalRule() {
        return service.getWithdrawalRule();
    }

    /**
     * The Boolean wrapped in CommonEntity reports whether a withdrawal password exists; it is a
     * boxed value, so callers unboxing it must allow for null.
     */
    public Observable<CommonEntity<Boolean>> isExistPassword() {
        return service.isExistPassword();
    }

    /**
     * Posts the caller-built JSON body to the withdraw endpoint; the amount and any password or
     * code fields are whatever the caller put in.
     */
    public Observable<CommonEntity<String>> withdrawal(JSONObject jsonObject) {
        return service.withdrawal(jsonObject);
    }

    public Observable<CommonEntity<String>> getDistributionSpec() {
        return service.getDistributionSpec();
    }

    public Observable<CommonEntity<String>> findWithdrawRemark() {
        return service.findWithdrawRemark();
    }

    /**
     * Uses a path written out as distribution/distributionPersonnel/... rather than built from
     * MODULAR, though it resolves to the same prefix.
     */
    public Observable<CommonEntity<String>> distributionExplain() {
        return service.distributionExplain();
    }

    /**
     * The invitation code is sent as the invitationCode query, and the server's answer comes back
     * as a plain string.
     */
    public Observable<CommonEntity<String>> inviterPhone(String invitationCode) {
        return service.inviterPhone(invitationCode);
    }

    /**
     * This registration is a GET with the sharer's phone as the sharePhone query. It is separate
     * from the POST-based registrationDistribution and distritutionRegistration below.
     */
    public Observable<CommonEntity<String>> registerDistribution(String sharePhone) {
        return service.registerDistribution(sharePhone);
    }

    public Observable<CommonEntity<MyFansEntity>> selectMyFans() {
        return service.selectMyFans();
    }

    /**
     * Goes to a decorate/decorationInfo path rather than the distribution module, with the phone
     * passed as a query.
     */
    public Observable<CommonEntity<MyEarningsEntity>> selectMyEarnings(String phone) {
        return service.selectMyEarnings(phone);
    }

    public Observable<CommonEntity<InfoEntity>> selectDistributionPersonnel() {
        return service.selectDistributionPersonnel();
    }

    /**
     * Unlike the withdrawal and profit lists, the page number and page size come from the caller,
     * and the result is paged through CommonVo.
     */
    public Observable<CommonEntity<CommonVo<RegisterUserEntity>>> selectListOfRegisteredUsers(int pageNo, int pageSize) {
        return service.selectListOfRegisteredUsers(pageNo, pageSize);
    }

    /**
     * Paged the same way as selectListOfRegisteredUsers: pageNo and pageSize are caller-supplied
     * queries, and the result comes wrapped in CommonVo.
     */
    public Observable<CommonEntity<CommonVo<MySubordinateEntity>>> selectMySubordinateList(int pageNo, int pageSize) {
        return service.selectMySubordinateList(pageNo, pageSize);
    }

    /**
     * name is sent as a query, and Retrofit leaves it off the URL when it is null, which requests
     * the list without that filter value.
     */
    public Observable<CommonEntity<CommonVo<RecommendedIncomeEntity>>> selectRecommendedIncome(int pageNo, int pageSize, String name) {
        return service.selectRecommendedIncome(pageNo, pageSize, name);
    }

    /**
     * A POST with a caller-built JSON body, where the other paged lists here take pageNo and
     * pageSize as queries.
     */
    public Observable<CommonEntity<CommonVo<DistributionIncomeEntity>>> selectDistributionIncome(JSONObject jsonObject) {
        return service.selectDistributionIncome(jsonObject);
    }

    /**
     * Both the distributor's phone and the lower-level phone are sent as queries, and the result
     * is a plain list with no CommonVo paging.
     */
    public Observable<CommonEntity<List<PromotionRevenueEntity>>> selectPromotionRevenue(String phone, String lowerPhone) {
        return service.selectPromotionRevenue(phone, lowerPhone);
    }

    /**
     * orderId and phone are both query parameters; the result is the list of income entries for
     * that order.
     */
    public Observable<CommonEntity<List<IncomeReceivedEntity>>> selectDetailsOfIncomeReceived(String orderId, String phone) {
        return service.selectDetailsOfIncomeReceived(orderId, phone);
    }

    public Observable<CommonEntity<String>> serviceAgreement() {
        return service.serviceAgreement();
    }

    /**
     * Returns every operating center as a list; superiorOperatingCenter below returns a single
     * detail entity for the current user's superior one.
     */
    public Observable<CommonEntity<List<OperatingCenterEntity>>> operatingCenter() {
        return service.operatingCenter();
    }

    /**
     * Creates the margin payment order under the pay/merge path. distributionMarginOrderPayment
     * and confirmPayment are separate calls, and nothing in this class ties them to this one.
     */
    public Observable<CommonEntity<String>> distributionMarginPaymentOrderCreation(JSONObject jsonObject) {
        return service.distributionMarginPaymentOrderCreation(jsonObject);
    }

    /**
     * Posts to the gradepay confirm path under the distribution module, again with a body built
     * entirely by the caller.
     */
    public Observable<CommonEntity<String>> confirmPayment(JSONObject jsonObject) {
        return service.confirmPayment(jsonObject);
    }

    /**
     * The user id is placed in a path segment, so a null id is refused by Retrofit before any
     * request is sent.
     */
    public Observable<CommonEntity<String>> accountStatus(String userId) {
        return service.accountStatus(userId);
    }

    /**
     * Sent as a GET with isSuperlative as an int query. The response is the same
     * DistributionPersonnelEntity that distributionPersonnel returns.
     */
    public Observable<CommonEntity<DistributionPersonnelEntity>> upgrade(int isSuperlative) {
        return service.upgrade(isSuperlative);
    }

    public Observable<CommonEntity<OperatingCenterDetailEntity>> superiorOperatingCenter() {
        return service.superiorOperatingCenter();
    }

    /**
     * Both outUserId and roleType are string queries on the pay/account/open path;
     * OpenAccountEntity carries the server's answer.
     */
    public Observable<CommonEntity<OpenAccountEntity>> getAccountUrl(String outUserId, String roleType) {
        return service.getAccountUrl(outUserId, roleType);
    }

    /**
     * Posts to the same insert/registration/distribution path as distritutionRegistration; the two
     * methods differ only in name.
     */
    public Observable<CommonEntity<String>> registrationDistribution(JSONObject jsonObject) {
        return service.registrationDistribution(jsonObject);
    }

    /**
     * Pays the margin through the pay/merge path, a different path from the gradepay
     * confirmPayment call.
     */
    public Observable<CommonEntity<String>> distributionMarginOrderPayment(JSONObject jsonObject) {
        return service.distributionMarginOrderPayment(jsonObject);
    }

    /**
     * A GET on distributionPersonnel/check that takes no arguments and returns the current
     * personnel record.
     */
    public Observable<CommonEntity<DistributionPersonnelEntity>> distributionPersonnel() {
        return service.distributionPersonnel();
    }

    public Observable<CommonEntity<ShareInfoEntity>> shareInfo() {
        return service.shareInfo();
    }

    /**
     * Submits caller-built account details to the insert/account/information path.
     */
    public Observable<CommonEntity<String>> information(JSONObject jsonObject) {
        return service.information(jsonObject);
    }

    /**
     * The returned Boolean says whether the distribution entry should be shown; as a boxed value
     * it may be null.
     */
    public Observable<CommonEntity<Boolean>> distritutionEnable() {
        return service.distritutionEnable();
    }

    public Observable<CommonEntity<String>> distritutionRegistration(JSONObject jsonObject) {
        return service.distritutionRegistration(jsonObject);
    }

    /**
     * The caller's orderType is sent under the query name type.
     */
    public Observable<CommonEntity<UpDistributionEntity>> distributionPayInfo(int orderType) {
        return service.distributionPayInfo(orderType);
    }


    /**
     * Every path is relative to the base URL. Paths starting with MODULAR share the distribution
     * prefix, while the others point at the subunderwriting, tbzjusercenter, decorate and pay
     * services.
     */
    public interface ApiDistributionService {
        //分销首页
        @GET("subunderwriting/subunderwriting/getSubunderwriting")
        Observable<DistributionHomeDataEntity> getDistributionHomeData();

        //分销明细
        @GET("subunderwriting/subunderwriting/query/member")
        Observable<DistributionTeamEntity> getDistributionTeamData();

        //提现验证码
        @GET("tbzjusercenter/users/withdraw/getCode")
        Observable<CommonEntity<String>> getWithdrawalSmsCode(@Query("telephoneNumber") String telephoneNumber);

        //设置提现密码
        @POST("subunderwriting/subunderwriting/setWithdrawPassword")
        Observable<CommonEntity<String>> setWithdrawPassword(@Body JSONObject json);

        //提现记录
        @GET("subunderwriting/extract/query/list")
        Observable<CommonEntity<WithdrawalRecordEntity>> getWithdrawalRecord(@Query("pageIndex") int pageIndex, @Query
                ("pageSize") int pageSize);

        //获取分销业绩列表
        @GET("subunderwriting/performance/query/list")
        Observable<DistributionProfitEntity> getDistributionProfitData(@Query("status") String status,
                                                                       @Query("pageIndex") String pageIndex,
                                                                       @Query("pageSize") String pageSize);

        //提现显示数据
        @GET("subunderwriting/extract/query/money")
        Observable<WithdrawalMoneyEntity> getWithdrawalMoney();

        //获取提现协议
        @GET("subunderwriting/retailStoreSetting/getAgreement")
        Observable<CommonEntity<String>> getAgreement();

        //获取提现规则
        @GET("subunderwriting/retailStoreSetting/getRule")
        Observable<CommonEntity<String>> getWithdrawalRule();

        //提现判断是否是创建过密码的
        @GET("subunderwriting/subunderwriting/isExistPassword")
        Observable<CommonEntity<Boolean>> isExistPassword();

        //提现
        @POST("subunderwriting/extract/withdraw")
        Observable<CommonEntity<String>> withdrawal(@Body JSONObject jsonObject);

        //分销规则
        @GET("subunderwriting/retailStoreSetting/getRule")
        Observable<CommonEntity<String>> getDistributionSpec();

        //提现备注
        @GET("subunderwriting/cashOutSetting/findWithdrawRemark")
        Observable<CommonEntity<String>> findWithdrawRemark();

        //分销说明
        @GET("distribution/distributionPersonnel/search/distribution/rights")
        Observable<CommonEntity<String>> distributionExplain();

        //邀请码获取信息
        @GET(MODULAR + "/distributionPersonnel/search/inviter/phone")
        Observable<CommonEntity<String>> inviterPhone(@Query("invitationCode") String invitationCode);

        //分销注册
        @GET(MODULAR + "/distributionPersonnel/insert/registered/user")
        Observable<CommonEntity<String>> registerDistribution(@Query("sharePhone") String sharePhone);

        //我的粉丝
        @GET(MODULAR + "/distributionPersonnel/selectMyFans")
        Observable<CommonEntity<MyFansEntity>> selectMyFans();

        //我的收益
        @GET("decorate/decorationInfo/myEarnings")
        Observable<CommonEntity<MyEarningsEntity>> selectMyEarnings(@Query("phone") String phone);

        //分销人员
        @GET(MODULAR + "/distributionPersonnel/selectDistributionPersonnel")
        Observable<CommonEntity<InfoEntity>> selectDistributionPersonnel();

        //注册用户列表
        @GET(MODULAR + "/distributionPersonnel/selectListOfRegisteredUsers")
        Observable<CommonEntity<CommonVo<RegisterUserEntity>>> selectListOfRegisteredUsers(@Query("pageNo") int
                                                                                                   pageNo, @Query
                                                                                                   ("pageSize") int
                                                                                                   pageSize);

        //我的下级
        @GET(MODULAR + "/distributionPersonnel/selectMySubordinateList")
        Observable<CommonEntity<CommonVo<MySubordinateEntity>>> selectMySubordinateList(@Query("pageNo") int pageNo,
                                                                                        @Query("pageSize") int
                                                                                                pageSize);

        //推荐收益列表
        @GET(MODULAR + "/distributionPersonnel/selectRecommendedIncome")
        Observable<CommonEntity<CommonVo<RecommendedIncomeEntity>>> selectRecommendedIncome(@Query("pageNo") int
                                                                                                    pageNo, @Query
                                                                                                    ("pageSize") int
                                                                                                    pageSize, @Query
                                                                                                    ("name") String
                                                                                                    name);

        //分销收益列表
        @POST("decorate/decorationInfo/selectDistributionIncome")
        Observable<CommonEntity<CommonVo<DistributionIncomeEntity>>> selectDistributionIncome(@Body JSONObject jsonObject);

        //推广收益
        @GET("decorate/decorationInfo/selectPromotionRevenue")
        Observable<CommonEntity<List<PromotionRevenueEntity>>> selectPromotionRevenue(@Query("phone") String phone,
                                                                                      @Query("lowerPhone") String
                                                                                              lowerPhone);

        //查看收益明细
        @GET("decorate/decorationInfo/selectDetailsOfIncomeReceived")
        Observable<CommonEntity<List<IncomeReceivedEntity>>> selectDetailsOfIncomeReceived(@Query("orderId") String
                                                                                                    orderId, @Query
                                                                                                    ("phone") String
                                                                                                    phone);

        //服务协议
        @GET(MODULAR + "/distributionPersonnel/search/serviceAgreement")
        Observable<CommonEntity<String>> serviceAgreement();

        //电商运营中心
        @GET(MODULAR + "/distributionPersonnel/search/operatingCenter")
        Observable<CommonEntity<List<OperatingCenterEntity>>> operatingCenter();

        //分销缴纳保证金订单生成
        @POST("pay/merge/distributionMarginPaymentOrderCreation")
        Observable<CommonEntity<String>> distributionMarginPaymentOrderCreation(@Body JSONObject jsonObject);

        //缴纳保证金确认支付
        @POST(MODULAR + "/distribution/gradepay/confirm/payment")
        Observable<CommonEntity<String>> confirmPayment(@Body JSONObject jsonObject);

        //查询账户状态
        @GET(MODULAR + "/distributionPersonnel/search/accountStatus/{userId}")
        Observable<CommonEntity<String>> accountStatus(@Path("userId") String userId);

        //主动升级分销员
        @GET(MODULAR + "/distributionPersonnel/upgrade")
        Observable<CommonEntity<DistributionPersonnelEntity>> upgrade(@Query("isSuperlative") int isSuperlative);

        //上级运营中心
        @GET(MODULAR + "/distributionPersonnel/search/superior/operatingCenter")
        Observable<CommonEntity<OperatingCenterDetailEntity>> superiorOperatingCenter();

        //开户
        @GET("pay/account/open")
        Observable<CommonEntity<OpenAccountEntity>> getAccountUrl(@Query("outUserId") String outUserId, @Query
                ("roleType") String roleType);

        //注册分销
        @POST(MODULAR + "/distributionPersonnel/insert/registration/distribution")
        Observable<CommonEntity<String>> registrationDistribution(@Body JSONObject jsonObject);

        //保证金支付
        @POST("pay/merge/distributionMarginOrderPayment")
        Observable<CommonEntity<String>> distributionMarginOrderPayment(@Body JSONObject jsonObject);

        //查询分销人员
        @GET(MODULAR + "/distributionPersonnel/check")
        Observable<CommonEntity<DistributionPersonnelEntity>> distributionPersonnel();

        //注册分销分享信息
        @GET(MODULAR + "/distributionPersonnel/search/shareInfo")
        Observable<CommonEntity<ShareInfoEntity>> shareInfo();

        //填写账号信息
        @POST(MODULAR + "/distributionPersonnel/insert/account/information")
        Observable<CommonEntity<String>> information(@Body JSONObject jsonObject);

        //查询是否显示分销入口
        @GET(MODULAR + "/distributionPersonnel/distributor/enable")
        Observable<CommonEntity<Boolean>> distritutionEnable();

        //分销注册
        @POST(MODULAR + "/distributionPersonnel/insert/registration/distribution")
        Observable<CommonEntity<String>> distritutionRegistration(@Body JSONObject jsonObject);

        //交易信息
        @GET(MODULAR + "/distribution/gradepay/search/pay/info")
        Observable<CommonEntity<UpDistributionEntity>> distributionPayInfo(@Query("type") int orderType);
    }
}
