/*
 * Holds shared string keys and integer request codes. The codes 200 through 204 are all distinct,
 * so each request can be told apart from the others.
 */
package com.lc.fanshucar.constant;

public class Constant {
    public static final String WELCOME = "welcome";
    public static final String PHONE = "phone";
    public static final String MID = "mid";

    /**
     * 请求码常量
     */
    public static final int LICENCE_REQUEST_CODE = 200;
    public static final int IDCARD_FRONT_CODE = 201;//身份证正面
    public static final int IDCARD_BACK_CODE = 202;//身份证反面
    public static final int COVER_IMAGE_CODE = 203;//封面
    public static final int VIDEO_REQUEST_CODE = 204;//视频
}
