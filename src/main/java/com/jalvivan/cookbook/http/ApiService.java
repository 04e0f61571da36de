/*
 * Retrofit description of the server's POST endpoints, each resolved against the base URL that
 * RetrofitHelper sets. Each method returns a Call that BasePresenter.send enqueues, and each reply
 * type extends BaseResponse for its code and message. Page requests take the PageBean subclasses,
 * while collect and history take plain string maps.
 */
package com.jalvivan.cookbook.http;

import com.jalvivan.cookbook.base.BaseResponse;
import com.jalvivan.cookbook.bean.GetHistoryListBean;
import com.jalvivan.cookbook.bean.GetResBean;
import com.jalvivan.cookbook.bean.GetStarCookBookListBean;
import com.jalvivan.cookbook.dragger.bean.User;
import com.jalvivan.cookbook.response.AccountInformationResponse;
import com.jalvivan.cookbook.response.HistoryListResponse;
import com.jalvivan.cookbook.response.LoginResponse;
import com.jalvivan.cookbook.response.ResourceResponse;
import com.jalvivan.cookbook.response.StarListResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The cookbook server's requests. Every one but login carries the stored token.
 */
public interface ApiService {
    /**
     * Gson serializes the body as an object whose param field holds the UserInfo.
     */
    @POST("user/login")
    Call<LoginResponse> login(@Body User user);

    /**
     * Sends no body at all.
     */
    @POST("user/account")
    Call<AccountInformationResponse> getAccountInformation();

    @POST("resource/list")
    Call<ResourceResponse> getResList(@Body GetResBean getResBean);

    /**
     * body: id, and star "1" to collect or "2" to uncollect.
     */
    @POST("resource/collect")
    Call<BaseResponse> changeCollect(@Body Map<String, String> body);

    @POST("resource/collects")
    Call<StarListResponse> getStarList(@Body GetStarCookBookListBean getStarCookBookListBean);

    /**
     * body: the id of the recipe browsed.
     */
    @POST("history/add")
    Call<BaseResponse> setHistoryState(@Body Map<String, String> body);

    @POST("history/list")
    Call<HistoryListResponse> getHistoryList(@Body GetHistoryListBean getHistoryListBean);
}
