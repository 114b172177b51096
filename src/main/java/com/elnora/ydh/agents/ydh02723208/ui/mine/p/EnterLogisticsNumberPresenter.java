/*
 * Backs the logistics-number entry screen with three requests: loading the logistics company list,
 * submitting a tracking number with its company and image details, and uploading a picture file.
 * Each request shows the loading dialog first and uses its own tag ("1", "2", "3"). Each
 * completion callback dismisses the dialog before it looks at the result.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.elnora.ydh.agents.ydh02723208.api.FileServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.OrderServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.bean.LogisticsCompanyEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.v.EnterLogisticsNumberView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.BaseEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.net.UploadPictureEntity;

import java.io.File;
import java.util.List;

/**
 * 填写物流单号Presenter
 */

public class EnterLogisticsNumberPresenter extends BasePresenter<EnterLogisticsNumberView> {
    public EnterLogisticsNumberPresenter(UIController uiController, EnterLogisticsNumberView uiView) {
        super(uiController, uiView);
    }

    /**
     * 查询物流公司
     */
    public void getLogisticsNumberCompany() {
        mUIController.showLoadDialog();
        requestHttpData("1", getProvider(OrderServiceProvider.class).getLogisticsCompany(), new BaseResultObserver<LogisticsCompanyEntity>() {
            @Override
            protected void onRequestComplete(LogisticsCompanyEntity result) {
                mUIController.dismissLoadDialog();

                // Only a successful result reaches the view. On failure the dialog closes but
                // getLogisticsCompanyData is not called, so the view keeps whatever company list
                // it already had.
                if (null != result && result.isReqSuccess()){
                    mUIView.getLogisticsCompanyData(result.content);
                }
            }
        });
    }

    /**
     * 提交物流单号
     */
    public void submitLogisticsNumber(String orderNumber , String companyCode , String companyNumber ,String imageNumber , String userNumber) {
        mUIController.showLoadDialog();
        // The five strings go to the order service unchanged and in this order.
        requestHttpData("2", getProvider(OrderServiceProvider.class).submitLogisticsNumber(orderNumber ,
                companyCode , companyNumber , imageNumber , userNumber), new BaseResultObserver<BaseEntity>() {
            @Override
            protected void onRequestComplete(BaseEntity result) {
                mUIController.dismissLoadDialog();

                // Unlike the company query, failure is reported here. Once the request completes,
                // the view receives either true or false.
                if (null != result && result.isReqSuccess()){
                    mUIView.submitLogisticsStatus(true);
                } else {
                    mUIView.submitLogisticsStatus(false);
                }
            }
        });
    }

    /**
     * 上传文件
     * @param path
     */
    public void uploadFile(String path) {
        mUIController.showLoadDialog();
        // new File(path) only wraps the path; whether the file exists is not checked here.
        requestHttpData("3", getProvider(FileServiceProvider.class).uploadPicture(new File(path)), new BaseResultObserver<UploadPictureEntity>() {
            @Override
            protected void onRequestComplete(UploadPictureEntity result) {
                mUIController.dismissLoadDialog();
                if (null != result && result.isReqSuccess()) {
                    List<UploadPictureEntity> content = result.content;
                    // Only the first uploaded entry's id is passed on. A successful response with
                    // a null or empty list produces no callback, and neither does any failure.
                    if (null != content && !content.isEmpty()) {
                        mUIView.uploadFileSuccess(content.get(0).id);
                    }
                }
            }
        });
    }
}
