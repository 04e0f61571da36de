package com.jalvivan.cookbook;

import android.app.Application;

import java.util.List;

public class MyApplication extends Application {
    /**
     * Which ad locations show ads. Nothing fills it, so no ads show.
     */
    public static List<AdConfig> adConfigList;
    private static MyApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    public static class AdConfig {
        public String location;
        public int isShow;
    }
}
