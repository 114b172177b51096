/*
 * Forwards category, brand and banner requests to a CategoryModel and routes each result to the
 * view. Successful payloads go to view.dataResult with their method tag, and failures only show
 * their message as a toast.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.m.CategoryModel;

public class CategoryPresenter extends TBPresenter<DataCallBack> {
    private CategoryModel model;
    public CategoryPresenter(DataCallBack dataViewCallBack) {
        super(dataViewCallBack);
        // The presenter itself is the model's result callback, so every response comes back
        // through dataResult below.
        model =new CategoryModel(this);
    }

    /**
     * The status code is ignored, and on failure the view never receives the payload, only msg.
     */
    @Override
    public void dataResult(boolean result, String method, int status, Object object, String msg) {
        if (result) {
            view.dataResult(method, object);
        } else {
            view.showToast(msg);
        }
    }

    public void getAllCategoryList(){
        model.getAllCategoryList();
    }
    public void getCategoryListByParentId(String parentId){
        model.getCategoryListByParentId(parentId);
    }
    public void getCategoryListByBrandId(){
        model.getCategoryListByBrandId();
    }
    public void getBrandList(){
        model.getBrandList();
    }
    public void getBrandListByCategoryId(String categoryId,int pageNum,int length){
        model.getBrandListByCategoryId(categoryId,pageNum,length);
    }
    public void getBanner(String location){
        model.getBanner(location);
    }
}
