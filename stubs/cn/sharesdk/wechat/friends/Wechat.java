// Stand-in for ShareSDK's WeChat platform (MobSDK, not on Maven Central).
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
