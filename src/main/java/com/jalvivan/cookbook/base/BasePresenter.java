/*
 * Holds the attached view between attachView and detachView, and sends requests through the shared
 * ApiService from RetrofitHelper. send enqueues a call; a usable body goes to the caller's OnReply
 * and anything else to the view's httpError.
 */
package com.jalvivan.cookbook.base;

import com.jalvivan.cookbook.http.ApiService;
import com.jalvivan.cookbook.http.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BasePresenter<T extends BaseView> {
    protected T mView;

    public void attachView(T view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    protected ApiService api() {
        return RetrofitHelper.getApiService();
    }

    /**
     * Sends the request; its reply, or httpError, reaches the view on the main thread unless the
     * view has been detached by then.
     */
    protected <R> void send(Call<R> call, final OnReply<R> onReply) {
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                // Checked before onReply runs, so the callbacks given to send can use mView
                // without a null check.
                if (mView == null) {
                    return;
                }
                // An HTTP success with no body still goes to httpError, with the status message.
                if (response.isSuccessful() && response.body() != null) {
                    onReply.onReply(response.body());
                } else {
                    mView.httpError(response.message());
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                if (mView != null) {
                    mView.httpError(t.getMessage());
                }
            }
        });
    }

    protected interface OnReply<R> {
        void onReply(R response);
    }
}
