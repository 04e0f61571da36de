/*
 * Builds the ApiService that presenters use, once and lazily: an OkHttp client whose interceptor
 * adds a token header, Gson for bodies, and a callback executor. The getter is synchronized so two
 * threads cannot build two instances.
 */
package com.jalvivan.cookbook.http;

import android.os.Handler;
import android.os.Looper;

import com.jalvivan.cookbook.MyApplication;
import com.jalvivan.cookbook.utils.Constants;
import com.jalvivan.cookbook.utils.MySharedPreferences;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static ApiService sApiService;

    /**
     * Replies are handed on on the main thread, and every request carries the token that login
     * stored in preferences "Shared".
     */
    public static synchronized ApiService getApiService() {
        if (sApiService == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    // Read on each request rather than once, so a token saved after login is sent
                    // from the next request on without rebuilding the client; when none is stored,
                    // the default is sent.
                    String token = (String) new MySharedPreferences(MyApplication.getInstance(), "Shared").getValue("token", "");
                    return chain.proceed(chain.request().newBuilder().header("token", token).build());
                }
            }).build();
            sApiService = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Retrofit runs enqueue callbacks through this executor, so posting to
                            // the main looper lets them touch views.
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .build()
                    .create(ApiService.class);
        }
        return sApiService;
    }
}
