// Stand-in for ShareSDK (not the real one): only the members this app calls; signs in locally, no real service.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
