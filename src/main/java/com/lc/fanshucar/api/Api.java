/*
 * Collects the addresses the app calls, as string constants on an interface, which Java makes
 * implicitly public, static and final, so any class reads them as Api.name. Most are built by
 * appending a path to service, which in turn appends interfaces/ to domain. A second host backs
 * two order addresses, and three third-party addresses stand alone.
 */
package com.lc.fanshucar.api;

public interface Api {

    /**
     * Root host for nearly every constant here: changing it moves service and everything built on
     * it, but leaves erpDomain and the juhe addresses untouched.
     */
    String domain = "https://carapp.example/";
    /**
     * Common prefix for the app's own endpoints; for example getCode becomes domain followed by
     * interfaces/auth/getCode, so each path below must omit a leading slash to avoid a double
     * slash.
     */
    String service = domain + "interfaces/";


    //获取验证码
    String getCode = service+"auth/getCode";

    // My 个人中心页面
     String myCode = service + "auth/my_code";

//微信登录
    String wechatLogin = service + "auth/WeChatLogin";

    //手机号登录
    String phoneLogin = service + "auth/phone_login";

    //微信绑定手机号
    String authBind = service  + "auth/bind";

    //获取配置
    String authGetConfig = service  + "auth/get_config";

    //获取车辆年限车型
    String authGetCarType = service   + "auth/get_car_type";

    //过户价格计算
    String checkPrice = service   + "auth/check_price";

    //获取我的投诉、提现
    String authComplain = service   + "auth/complain";

    //上传图片
    String authUploadImage = service   + "auth/uploadImage";

    //上传多张图片
    String authUploadImages = service   + "auth/uploadImages";

    //保存投诉
    String authUserPost = service   + "auth/user_post";

    //我的资料
    String authUserInfo = service   + "auth/user_info";

    //修改资料
    String authUpdUser = service  + "auth/upd_user";

    //获取版本信息
    String version = service  + "auth/version";

    //获取版本信息
    String versionInfo = service  + "auth/versionInfo";

    //轮播图
    String bannerLists = service  + "banner/lists";

    //新车金融交易
    String carNewOrder = service   + "car/new_order";

    //新车金融交易
    @Deprecated
    String  carNewApply =service  +  "car/new_apply";

    //    我的插粉
    String  carMyAllNew =service  +  "car/my_all_new";

    //我的插粉2
    String  carMyAll =service  +  "car/my_all";

    //插粉详情
    String  carAllDetail =service  +  "car/all_detail";


    //新车金融交易列表--new
    String  carNewCarListNew =service  +  "car/new_car_list_new";

    //车辆详情
    String carNewDetail = service  + "car/new_detail";

    //新车金融交易详情--new
    String carNewDetailNew = service  + "car/new_detail_new";

    //真 实车况交易
    @Deprecated
    String  carRealApply =service  +  "car/real_apply";

    //心愿单报名
    String  carAllCarList =service  +  "car/all_car_list";

    //心愿单报名--new
    String  carAllCarListNew =service  +  "car/all_car_list_new";

    //心愿单详情
    String carAllDetailNew = service  + "car/all_detail_new";

    //取消关注车辆--new
    String carCancel = service  + "car/cancle";

    //取消关注车辆
    String carDel = service  + "car/del";

    //车辆插粉--new
    String carCarAllApplyNew = service  + "car/car_all_apply_new";

    //车辆插粉
    String carCarAllApply = service  + "car/car_all_apply";

    //优惠车源列表 new
    String  carNewCarList =service  +  "car/new_car_list";
    //二手车插粉
    String carRealOrder =service  +  "car/real_order";
    //优惠车辆搜索
    String carNewSearchNew =service  +  "car/new_search_new";
    //二手车详情
    String carRealDetail =service  +  "car/real_detail";
    //二手车列表
    String carRealList =service  +  "car/real_list";
    //优惠车辆报名--new
    String carCarNewApplyNew =service  +  "car/car_new_apply_new";
    //优惠车辆报名
    String carCarNewApply =service  +  "car/car_new_apply";

    //真实车况车辆在售
    String carCarOn =service  +  "car/car_on";
    //真实车辆报名
    String  carCarRealApply =service  +  "car/car_real_apply";
    //优惠车辆搜索
    String carMySearchNew =service  +  "car/my_search_new";

    //优惠车辆在售-new
    String carMyNewNew =service  +  "car/my_new_new";

    //优惠车辆在售
    String carMyNew =service  +  "car/my_new";

    //真实车辆在售
    String carMyReal =service  +  "car/my_real";
    //车辆排序详情
    String carMyRemark =service  +  "car/my_remark";
    //车辆关注搜索
    String carMySearch =service  + "car/my_search";
    //车辆留言详情
    String carMyMessage =service  + "car/my_message";
    //车辆留言详情
    String carMessageDetail =service  + "car/message_detail";
    //车辆搜索
    String carFind = service  + "car/find";
    // 飞车旧车列表
    String carSecond =service   + "car/second";
    // 车辆备注
    String carRemark =service  +  "car/remark";
    //车辆收藏
    String carCollect =service  +  "car/collect";
    //我的收藏
    String myCollect =service  +  "car/my_collect";
    //我的订单
    String getOrderList = service+ "car/my_indent";

    //是否被收藏
    String carIsCollect =service  +  "car/is_collect";

    //北斗
    String beidouGetInfo = service  + "beidou/getInfo";



    /**
     * Separate host used only by erpOrderList and getOrderInfo, so those two follow this value and
     * not domain.
     */
    String erpDomain = "http://erp-orders.example/";

    //erp获取订单列表
    String erpOrderList = erpDomain + "api/Other/getOrderList";

    //erp获取订单详情
    String getOrderInfo = erpDomain + "api/Other/getOrderInfo";



    //juhe/brand?key=
    //juhe/models?key=&seriesid=16
    //juhe/series?key=&brandid=15
    String juheBrand ="http://apis.juhe.cn/cxdq/brand";
    /**
     * The juhe constants are complete addresses with no query string; the key and id parameters
     * from the notes above must be appended where they are used.
     */
    String juheModels ="http://apis.juhe.cn/cxdq/models";
    /**
     * Series are looked up by brand id and models by series id, so a caller goes brand, then
     * series, then models.
     */
    String juheSeries ="http://apis.juhe.cn/cxdq/series";

    /**
     * Resolves under service like the rest; note that the two protocol constants below already
     * carry a query string, so any extra parameter on them must be joined with & rather than ?.
     */
    String newsLists = service  + "news/lists";

    //用户隐私协议
    String user_protocol = service  + "info/protocol?field=user_protocol";

    //个人信息保护指引
    String yinsi_protocol = service  + "info/protocol?field=yinsi_protocol";

    //带看报名
    String infoWebview = service  + "info/webView";

    //过户运费计算
    String transferFreight = service  + "transfer/freight";

    //过户运费计算
    String transferIndex = service  + "transfer/index";

    //过户详情
    String transferLists = service  + "transfer/lists";

}
