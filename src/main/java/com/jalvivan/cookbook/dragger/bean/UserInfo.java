/*
 * Sign-in details for the login body: the type, 3 for WeChat or 4 for QQ as LoginActivity sets it,
 * the platform user id, the install channel and the app id.
 */
package com.jalvivan.cookbook.dragger.bean;

public class UserInfo {
    private int type;
    private String unionInfo;
    private String channel;
    private String appId;

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionInfo(String unionInfo) {
        this.unionInfo = unionInfo;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
