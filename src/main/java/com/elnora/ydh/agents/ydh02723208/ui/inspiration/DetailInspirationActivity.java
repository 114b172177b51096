/*
 * Shows one inspiration's detail page. init reads the id from the "p0" extra, asks the presenter
 * to load the detail and to count a visit, and registers this screen on EventBus. Presenter
 * results come back through dataResult, keyed by method name. That method fills the texts, the web
 * content, the cover image, the designer avatar and the collection icon, and keeps the loaded bean
 * in mInspirationBean, which the click cases in handle read. An EventMsg with code 1014 reloads
 * the detail. Scrolling fades in the title bar, and once the offset passes 150 pixels it swaps the
 * icons, the title and the status-bar style.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.MyBottomDialog;
import com.elnora.ydh.agents.ydh02723208.base.arcview.PerfectArcView;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.InitDatas;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.DesignerDetailBean;
import com.elnora.ydh.agents.ydh02723208.data.request.InspirationBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShareAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.WebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.p.InspirationPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.jaeger.library.StatusBarUtil;
import com.obtalio.tbcommon.weight.X5WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class DetailInspirationActivity extends TBActivity<InspirationPresenter> implements DataViewCallBack {

    @BindView(R.id.head_status_lin)
    View headLin;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.share)
    ImageView mDown;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.collection_img)
    ImageView collection_img;
    @BindView(R.id.title_bg)
    View mTitleBg;
    @BindView(R.id.head_img)
    ImageView mHead;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.house_type)
    TextView house_type;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_designer_name)
    TextView mName;
    @BindView(R.id.img_3d)
    ImageView img_3d;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.arc_view)
    PerfectArcView arc_view;
    @BindView(R.id.x5webviw)
    X5WebView x5WebView;

    /**
     * Id of the inspiration shown, taken from the "p0" extra; every presenter request on this
     * screen passes it.
     */
    private String mId;

    /**
     * Null until the first successful detail result arrives; the location, designer, 3D and
     * collection paths read it.
     */
    private InspirationBean mInspirationBean;
    /**
     * Filled only by a getDesignerInfo result, which then overwrites the avatar and name that the
     * detail result set.
     */
    private DesignerDetailBean mDesignerDetailBean;

    /**
     * Opens this screen through AppManager with the id as its argument; init expects to find it
     * under the "p0" extra.
     */
    public static void start(String id){
        AppManager.getInstance().openActivity(DetailInspirationActivity.class,id);
    }


    @Override
    public void init() {

        // The isRegistered check keeps a repeated init from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mBack.setImageResource(R.mipmap.user_back_white);
        mDown.setVisibility(View.VISIBLE);
        mDown.setImageResource(R.mipmap.icon_share);
        // The header spacer is sized to the current status-bar height so the content under it
        // starts below the status bar.
        ViewUtils.setViewHeight(headLin, TBApplication.getInstance().getCurrentStatusHeight());
        mId = getIntent().getStringExtra("p0");


        mPersenter.setActivity(this);
        // The detail request carries the user id along with the item id, and its answer arrives
        // later in dataResult under "detailByInspirationId".
        mPersenter.detailByInspirationId(mId,SaveData.getUserID());
        mPersenter.inspirationVisitsNumAdd(mId);

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                try {
                    // Title-bar alpha grows linearly with the vertical offset i1: 100 px gives 0.5
                    // and 200 px gives 1.0.
                    mTitleBg.setAlpha(Math.abs(i1) / 200F);
                    // Below 150 px the bar keeps white icons, an empty title and a translucent
                    // status bar; from 150 px on it shows dark icons, a title and a white status
                    // bar. For example, at 120 px the icons stay white with alpha 0.6, while at
                    // 180 px they switch and alpha is 0.9.
                    if (Math.abs(i1) < 150){
                        mBack.setImageResource(R.mipmap.user_back_white);
                        mDown.setImageResource(R.mipmap.icon_share);
                        mTitle.setText("");
                        StatusBarUtil.setTranslucentForImageView(DetailInspirationActivity.this,0,null);
                    }else {
                        mBack.setImageResource(R.mipmap.icon_goods_back);
                        mDown.setImageResource(R.mipmap.icon_goods_share);
                        mTitle.setText("户型详情");
                        // Light status-bar mode needs API 23 (M), so older devices get only the
                        // white colour.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            StatusBarUtil.setColor(DetailInspirationActivity.this,getResources().getColor(R.color.colorFFFFFF),0);
                            StatusBarUtil.setLightMode(DetailInspirationActivity.this);
                        } else{
                            StatusBarUtil.setColor(DetailInspirationActivity.this,getResources().getColor(R.color.colorFFFFFF));
                        }
                    }
                }catch (Exception e){}
            }
        });


    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.detail_huxing_layout;
    }

    @Override
    public void crecateSaveInstance(Bundle saveBundle) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Balances the EventBus registration made in init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void refresh() {

    }

    @Override
    public InspirationPresenter initViewCall() {
        // The presenter is built with this activity as the receiver of its dataResult callbacks.
        return new InspirationPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg resultEvent) {
        // Code 1014 triggers a fresh detail load with the current user id, and the detail branch
        // of dataResult then refills the page.
        if (resultEvent.getMsg() == 1014){
            mPersenter.detailByInspirationId(mId,SaveData.getUserID());

        }

    }

    /**
     * One handler serves all seven click ids. The ButterKnife binding calls it with the clicked
     * view, and the switch picks the action by id. The to_designer case does nothing.
     */
    @OnClick({R.id.back, R.id.share, R.id.to_designer, R.id.collection_img, R.id.location,R.id.designer_view,R.id.img_3d})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                showShareDialog();
                break;
            case R.id.to_designer:
                break;
            case R.id.location:
                // The location screen opens only when the bean is loaded and has both a latitude
                // and a longitude string.
                InspirationBean bean = mInspirationBean;
                if (bean != null && !TextUtils.isEmpty(bean.getLat()) && !TextUtils.isEmpty(bean.getLng())){
                    AppManager.getInstance().openActivity(LocationActivity.class,mInspirationBean);
                }
                break;
            case R.id.designer_view:
                InspirationBean inspirationBean = mInspirationBean;
                // The designer screen opens only when the loaded bean carries a non-empty designer
                // id.
                if (inspirationBean != null && !TextUtils.isEmpty(inspirationBean.getDesignerId())){
                    DesignerInfoActivity.start(mInspirationBean.getDesignerId());
                }
                break;
            case R.id.collection_img:
                // Collecting needs a login. Without one, a toast appears and the login screen
                // opens; otherwise the presenter toggles the collection for mId.
                if (!SaveData.isLogin()){
                    ToastUtil.showShortSafe("请先登录");
                    NewLoginActivity.start(this);
                }else {
                    mPersenter.collectionInspiration(mId,SaveData.getUserID());
                }
                break;
            case R.id.img_3d:
                // Opens the 3D address in WebActivity; dataResult hides this button when
                // threeImage is empty.
                AppManager.getInstance().openActivity(WebActivity.class, mInspirationBean.getThreeImage(),"灵感详情");
                break;
        }
    }

    /**
     * Dispatches on the presenter's method name. result reports success, obj carries the payload
     * (a bean, or a message string for the collection toggle), and msg is not read here.
     */
    @Override
    public void dataResult(boolean result, String method, Object obj, String msg) {

        switch (method) {
            case "detailByInspirationId":
                if (result){
                    mInspirationBean = (InspirationBean) obj;

                    // Null or empty text fields are shown as "" instead of the text "null".
                    tv_name.setText(TextUtils.isEmpty(mInspirationBean.getTitle())?"":mInspirationBean.getTitle());
                    location.setText(TextUtils.isEmpty(mInspirationBean.getVillageName())?"":mInspirationBean.getVillageName());
                    tv_area.setText(mInspirationBean.getHouseArea() + "m²");
                    house_type.setText(TextUtils.isEmpty(mInspirationBean.getHouseTypeName())?"":mInspirationBean.getHouseTypeName());
                    // The enumeration comma in style names becomes "|", so "A、B" is shown as
                    // "A|B".
                    tv_style.setText(TextUtils.isEmpty(mInspirationBean.getDecorateStyleName())?"":mInspirationBean.getDecorateStyleName().replace("、","|"));

                    // The HTML body is passed through StringUtil.getHtmlData before the X5 web
                    // view loads it.
                    X5WebViewUtil.initWebview(this, x5WebView, StringUtil.getHtmlData(mInspirationBean.getContent()));


                    img_3d.setVisibility(TextUtils.isEmpty(mInspirationBean.getThreeImage())?View.GONE:View.VISIBLE);
                    arc_view.setImageUrl(ImageConfig.NETWORK_IMAGE_HEAD + mInspirationBean.getThumbnailImage());
                    // Icon mapping for the collection flag: null or true shows the normal icon and
                    // false shows the pressed icon. The toggle branch below uses the same mapping.
                    collection_img.setImageResource(mInspirationBean.getCollection() == null || mInspirationBean.getCollection() ?R.mipmap.icon_collection_normal:R.mipmap.icon_collection_press);

                    GlideUtils.circleNetWorkShow(this, ImageConfig.NETWORK_IMAGE_HEAD + mInspirationBean.getDesignHead(), R.mipmap.icon_head_default,mHead);
                    mName.setText("示例官方设计师　"+mInspirationBean.getDesignName());


                }else {
                    // A failed detail load shows a toast and closes the screen.
                    showToast("获取失败");
                    finish();
                }
                break;
            case "collectionInspiration":
                if (result && mInspirationBean != null){
                    // Flips the flag: true becomes false, false becomes true, and null becomes
                    // false. Under the mapping above, the icon changes accordingly.
                    mInspirationBean.setCollection(mInspirationBean.getCollection() != null && !mInspirationBean.getCollection());
                    collection_img.setImageResource(mInspirationBean.getCollection() == null || mInspirationBean.getCollection() ? R.mipmap.icon_collection_normal : R.mipmap.icon_collection_press);
                    showToast((String) obj);

                    // Posts code 1016 with this inspiration's id to EventBus subscribers after a
                    // successful toggle.
                    EventMsg update = new EventMsg(1016);
                    update.setmPara(mInspirationBean.getId());
                    EventBus.getDefault().post(update);
                }else {
                    // Also reached when the call succeeds but no bean has loaded yet; obj is shown
                    // as the message either way.
                    showToast((String) obj);

                }
                break;
            // addCollection stores false with the pressed icon, and deleteByinspirationId stores
            // true with the normal icon, matching the mapping used in the detail branch.
            case "addCollection":
                if (result){
                    mInspirationBean.setCollection(false);
                    collection_img.setImageResource(R.mipmap.icon_collection_press);
                    showToast("收藏成功");
                }else {
                    showToast("收藏失败");
                }
                break;
            case "deleteByinspirationId":
                if (result){
                    mInspirationBean.setCollection(true);
                    collection_img.setImageResource(R.mipmap.icon_collection_normal);
                    showToast("已取消收藏");

                }else {
                    showToast("取消收藏失败");
                }
                break;
            case "getDesignerInfo":
                if (result){
                    // When the designer record is present, its avatar and name replace those taken
                    // from the inspiration detail.
                    mDesignerDetailBean = (DesignerDetailBean) obj;
                    if (mDesignerDetailBean != null){
                        GlideUtils.circleNetWorkShow(this,ImageConfig.NETWORK_IMAGE_HEAD+mDesignerDetailBean.getDesignerHead(),R.mipmap.icon_head_default,mHead);
                        mName.setText("示例官方设计师　"+mDesignerDetailBean.getDesignerName());

                    }
                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * Builds a bottom dialog with 300 ms enter and exit animations, listing the entries from
     * InitDatas.initShare in a four-column grid. Tapping any entry or the cancel view only
     * dismisses the dialog; no share action runs here.
     */
    private void showShareDialog() {

        View sharelayout = View.inflate(this, R.layout.share_dialog_layout, null);
        MyBottomDialog dialog = new MyBottomDialog(this);
        dialog.setContentView(sharelayout);
        dialog.inDuration(300);
        dialog.outDuration(300);
        dialog.show();

        ShareAdapter adapter = new ShareAdapter();
        adapter.addData(InitDatas.initShare());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                dialog.dismiss();
            }
        });
        RecyclerView recyclerView = sharelayout.findViewById(R.id.recycler);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);

        sharelayout.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }
}
