/*
 * Drives the settlement application for designers, project managers and businesses. It uploads
 * picked images, submits the finished application form, and fetches an account-opening URL and a
 * bank code. Each upload turns LocalMedia picks into a list of paths and sends it to
 * uploadFileByOss. The resulting FileBean list, or null, goes to the matching SettlementView
 * callback. The three insert methods build a fastjson JSONObject from plain string arguments and
 * add the stored user ID. Every request carries its own tag string, from "1" to "13", and most
 * calls wrap the request in the controller's loading dialog.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.p;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.DecorateServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.FileServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.UserCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.FileBean;
import com.elnora.ydh.agents.ydh02723208.event.SettlementTypeEvent;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.OpenAccountEntity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.v.SettlementView;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SettlementPresenter extends BasePresenter<SettlementView> {

    public SettlementPresenter(UIController uiController, SettlementView mUiView) {
        super(uiController, mUiView);
    }

    /**
     * Uploads one picked image as the designer's avatar. The path is read from the LocalMedia at
     * once, so a null argument throws NullPointerException on getPath.
     */
    public void uploadDesignerHead(LocalMedia imgPath) {
        Timber.tag("dddd").e("uploadDesignerHead");
        // The loading dialog opened here is closed only inside the completion callback.
        mUIController.showLoadDialog();
        List<String> files = new ArrayList<>();
        files.add(imgPath.getPath());
        requestHttpData("1", mHttpController.getProvider(FileServiceProvider.class)
                .uploadFileByOss(files), new BaseResultObserver<CommonEntity<List<FileBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<FileBean>> result) {
                // The dialog is dismissed before branching, so it closes on both outcomes. The
                // view then gets the uploaded FileBean list on success, or null on failure. A
                // successful reply with no content also arrives as null.
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.uploadDesignerHeadSuccess(result.content);
                } else {
                    mUIView.uploadDesignerHeadSuccess(null);
                }
            }
        });
    }

    /**
     * Uploads every picked case image in a single request. The path list keeps the order of
     * imgPaths, and an empty list still sends a request with no files.
     */
    public void uploadDesignerCase(List<LocalMedia> imgPaths) {
        Timber.tag("dddd").e("uploadDesignerCase");
        mUIController.showLoadDialog();
        List<String> files = new ArrayList<>();
        for (LocalMedia i : imgPaths) {
            files.add(i.getPath());
        }
        requestHttpData("2", mHttpController.getProvider(FileServiceProvider.class)
                .uploadFileByOss(files), new BaseResultObserver<CommonEntity<List<FileBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<FileBean>> result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.uploadDesignerCaseSuccess(result.content);
                } else {
                    mUIView.uploadDesignerCaseSuccess(null);
                }
            }
        });
    }

    /**
     * Same single-image flow as uploadDesignerHead, reported through uploadManagerHeadSuccess.
     */
    public void uploadManagerHead(LocalMedia imgPath) {
        Timber.tag("dddd").e("uploadManagerHead");
        mUIController.showLoadDialog();
        List<String> files = new ArrayList<>();
        files.add(imgPath.getPath());
        requestHttpData("3", mHttpController.getProvider(FileServiceProvider.class)
                .uploadFileByOss(files), new BaseResultObserver<CommonEntity<List<FileBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<FileBean>> result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.uploadManagerHeadSuccess(result.content);
                } else {
                    mUIView.uploadManagerHeadSuccess(null);
                }
            }
        });
    }

    /**
     * Single-image upload whose outcome is reported through uploadBusinessHeadSuccess, not a
     * logo-named callback. Keep that pairing if the view interface changes.
     */
    public void uploadBusinessLogo(LocalMedia imgPath) {
        Timber.tag("dddd").e("uploadBusinessLogo");
        mUIController.showLoadDialog();
        List<String> files = new ArrayList<>();
        files.add(imgPath.getPath());
        requestHttpData("4", mHttpController.getProvider(FileServiceProvider.class)
                .uploadFileByOss(files), new BaseResultObserver<CommonEntity<List<FileBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<FileBean>> result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.uploadBusinessHeadSuccess(result.content);
                } else {
                    mUIView.uploadBusinessHeadSuccess(null);
                }
            }
        });
    }

    /**
     * Single-image upload of the licence picture, reported through uploadBusinessLicenseSuccess
     * with the list or null.
     */
    public void uploadBusinessLicense(LocalMedia imgPath) {
        Timber.tag("dddd").e("uploadBusinessLicense");
        mUIController.showLoadDialog();
        List<String> files = new ArrayList<>();
        files.add(imgPath.getPath());
        requestHttpData("5", mHttpController.getProvider(FileServiceProvider.class)
                .uploadFileByOss(files), new BaseResultObserver<CommonEntity<List<FileBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<FileBean>> result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.uploadBusinessLicenseSuccess(result.content);
                } else {
                    mUIView.uploadBusinessLicenseSuccess(null);
                }
            }
        });
    }

    /**
     * Multi-image upload like uploadDesignerCase, reported through uploadBusinessBrandSuccess.
     */
    public void uploadBusinessBrand(List<LocalMedia> imgPaths) {
        Timber.tag("dddd").e("uploadBusinessBrand");
        mUIController.showLoadDialog();
        List<String> files = new ArrayList<>();
        for (LocalMedia i : imgPaths) {
            files.add(i.getPath());
        }
        requestHttpData("6", mHttpController.getProvider(FileServiceProvider.class)
                .uploadFileByOss(files), new BaseResultObserver<CommonEntity<List<FileBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<FileBean>> result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.uploadBusinessBrandSuccess(result.content);
                } else {
                    mUIView.uploadBusinessBrandSuccess(null);
                }
            }
        });
    }

    /**
     * Uploads the first identity-card image; the result or null goes to uploadIdCard1Success.
     */
    public void uploadIdCard1(LocalMedia imgPath) {
        Timber.tag("dddd").e("uploadIdCard1");
        mUIController.showLoadDialog();
        List<String> files = new ArrayList<>();
        files.add(imgPath.getPath());
        requestHttpData("7", mHttpController.getProvider(FileServiceProvider.class)
                .uploadFileByOss(files), new BaseResultObserver<CommonEntity<List<FileBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<FileBean>> result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.uploadIdCard1Success(result.content);
                } else {
                    mUIView.uploadIdCard1Success(null);
                }
            }
        });
    }

    /**
     * Uploads the second identity-card image; the result or null goes to uploadIdCard2Success.
     */
    public void uploadIdCard2(LocalMedia imgPath) {
        Timber.tag("dddd").e("uploadIdCard2");
        mUIController.showLoadDialog();
        List<String> files = new ArrayList<>();
        files.add(imgPath.getPath());
        requestHttpData("8", mHttpController.getProvider(FileServiceProvider.class)
                .uploadFileByOss(files), new BaseResultObserver<CommonEntity<List<FileBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<FileBean>> result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.uploadIdCard2Success(result.content);
                } else {
                    mUIView.uploadIdCard2Success(null);
                }
            }
        });
    }

    /**
     * Submits the designer application as one JSON body. The caller's strings are sent as given,
     * with no checks here. The phone and userId values are read from SaveData when the call runs,
     * so they reflect the logged-in user at that moment.
     */
    public void designerInsert(String avatar, String designerYear, String designerStyle, String designerDesc,
                               List<String> designerImage, String corpName, String legPerId, String bankCardNo,
                               String bankName, String mobile, String idcardfront, String idcardreverse) {
        mUIController.showLoadDialog();
        JSONObject params = new JSONObject();
        params.put("avatar", avatar);
        params.put("designerYear", designerYear);
        params.put("designerStyle", designerStyle);
        params.put("designerDesc", designerDesc);
        // Flattens the image list into one comma-separated string. For example, ["a.jpg", "b.jpg"]
        // gives "[a.jpg, b.jpg]" from toString, then "a.jpg, b.jpg" once the brackets are removed.
        // An empty list becomes "", a null list throws NullPointerException, and any bracket
        // inside an entry is removed too.
        params.put("designerImage", designerImage.toString().replace("[", "").replace("]", "").trim());
        params.put("corpName", corpName);
        params.put("legPerId", legPerId);
        params.put("bankCardNo", bankCardNo);
        params.put("bankName", bankName);
        params.put("mobile", mobile);
        params.put("idcardfront", idcardfront);
        params.put("idcardreverse", idcardreverse);
        // The stored phone number is sent under the key "phone" here.
        params.put("phone", SaveData.getUserPhone());
        params.put("userId", SaveData.getUserID());
        Timber.tag("dddd").e("designerInsert");
        requestHttpData("9", mHttpController.getProvider(UserCenterServiceProvider.class)
                .designerInsert(params), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> result) {
                // On failure the dialog still closes, but submitSuccess is not called, so the view
                // gets no callback.
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.submitSuccess(result.content);
                }
            }
        });
    }

    /**
     * Project-manager counterpart of designerInsert. It has its own keys (seniority, description)
     * and no image list.
     */
    public void projectManagerInsert(String avatar, String seniority, String description,
                                     String corpName, String legPerId, String bankCardNo,
                                     String bankName, String mobile, String idcardfront, String idcardreverse) {
        mUIController.showLoadDialog();
        JSONObject params = new JSONObject();
        params.put("avatar", avatar);
        params.put("seniority", seniority);
        params.put("description", description);
        params.put("corpName", corpName);
        params.put("legPerId", legPerId);
        params.put("bankCardNo", bankCardNo);
        params.put("bankName", bankName);
        params.put("mobile", mobile);
        params.put("idcardfront", idcardfront);
        params.put("idcardreverse", idcardreverse);
        // The stored phone number goes under accountNum here, whereas designerInsert sends it as
        // phone.
        params.put("accountNum", SaveData.getUserPhone());
        params.put("userId", SaveData.getUserID());
        Timber.tag("dddd").e("projectManagerInsert");
        requestHttpData("10", mHttpController.getProvider(UserCenterServiceProvider.class)
                .projectManagerInsert(params), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> result) {
                // As in designerInsert, only a successful reply reaches submitSuccess; the dialog
                // closes either way.
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.submitSuccess(result.content);
                }
            }
        });
    }

    /**
     * Builds and submits a business application. Fields common to both account types are always
     * sent. acctType then selects which set of identity and bank arguments fills the shared keys,
     * and the other set is ignored. Unlike the other two insert methods, it neither shows nor
     * dismisses the loading dialog and sends no phone number.
     */
    public void businessInert(String logo, String name, String mainTypes, String mainBrand,
                              String description, String acctType, String certificate,
                              List<String> qualificationBrand,
                              String corpName, String legPerId, String bankCardNo, String bankName,
                              String mobile, String idcardfront, String idcardreverse,
                              String companyName,String unifiedSocialCreditCode,String companyBankCardNo,
                              String companyBankName,String companyCorpName,String companyMobile,
                              String companyLegPerId) {
        JSONObject params = new JSONObject();
        params.put("logo", logo);
        params.put("name", name);
        params.put("mainTypes", mainTypes);
        params.put("mainBrand", mainBrand);
        params.put("description", description);
        params.put("acctType", acctType);
        params.put("certificate", certificate);
        // Uses the same bracket-stripping join as designerInsert, so ["x", "y"] becomes "x, y".
        params.put("qualificationBrand", qualificationBrand.toString().replace("[", "").replace("]", "").trim());
        params.put("idcardfront", idcardfront);
        params.put("idcardreverse", idcardreverse);
        // Personal accounts send the individual's corpName, legPerId, bankCardNo, bankName and
        // mobile arguments under their own names.
        if(TextUtils.equals(acctType, SettlementTypeEvent.PERSONAL)){
            params.put("corpName", corpName);
            params.put("legPerId", legPerId);
            params.put("bankCardNo", bankCardNo);
            params.put("bankName", bankName);
            params.put("mobile", mobile);
        }else{
            // Any acctType other than PERSONAL takes this branch. The company arguments are
            // written under the same keys the personal branch uses, plus companyName and
            // unifiedSocialCreditCode. For example, companyMobile is sent as "mobile", and the
            // plain mobile argument is dropped.
            params.put("companyName", companyName);
            params.put("unifiedSocialCreditCode", unifiedSocialCreditCode);
            params.put("corpName", companyCorpName);
            params.put("legPerId", companyLegPerId);
            params.put("bankCardNo", companyBankCardNo);
            params.put("bankName", companyBankName);
            params.put("mobile", companyMobile);
        }
        // Only userId is added from SaveData; the body carries no phone or accountNum key.
        params.put("userId", SaveData.getUserID());
        Timber.tag("dddd").e("businessInert");
        requestHttpData("11", mHttpController.getProvider(DecorateServiceProvider.class)
                .businessInert(params), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> result) {
                // Success passes the server's string content to submitSuccess; failures produce no
                // callback.
                if (result != null && result.isReqSuccess()) {
                    mUIView.submitSuccess(result.content);
                }
            }
        });
    }

    /**
     * Fetches an account-opening URL for the given mobile and type. Both observer flags are set to
     * false here, while the earlier requests use the default constructor. After the dialog closes,
     * the content goes to getUrlSuccess, or null on failure.
     */
    public void getAccountUrl(String mobile, String type) {
        mUIController.showLoadDialog();
        requestHttpData("12",
                getProvider(DistributionServiceProvider.class).getAccountUrl(mobile, type),
                new BaseResultObserver<CommonEntity<OpenAccountEntity>>(false,false) {

                    @Override
                    protected void onRequestComplete(CommonEntity<OpenAccountEntity> result) {
                        mUIController.dismissLoadDialog();
                        if (result != null && result.isReqSuccess()) {
                            mUIView.getUrlSuccess(result.content);
                        }else{
                            mUIView.getUrlSuccess(null);
                        }
                    }
                });
    }

    /**
     * Looks up a bank code by bank name without a loading dialog.
     */
    public void bankCode(String bankName){
        requestHttpData("13",
                getProvider(DecorateServiceProvider.class).bankCode(bankName),
                new BaseResultObserver<CommonEntity<String>>(false,false) {

                    @Override
                    protected void onRequestComplete(CommonEntity<String> result) {
                        if (result != null && result.isReqSuccess()) {
                            mUIView.getBank(result.content);
                        }else{
                            // A failure reaches getBank as an empty string rather than null. A
                            // successful reply with null content still passes null.
                            mUIView.getBank("");
                        }
                    }
                });
    }
}
