// Stand-in for ShareSDK (not the real one): only the members this app calls; signs in locally, no real service.
package cn.sharesdk.framework;

public class PlatformDb {
    String userId;
    String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
