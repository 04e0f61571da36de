// Stand-in for ShareSDK (not the real one): only the members this app calls; signs in locally, no real service.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
