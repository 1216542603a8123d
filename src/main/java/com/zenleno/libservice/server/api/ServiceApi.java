package com.zenleno.libservice.server.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import com.zenleno.libbase.server.entity.ServerResult;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libservice.server.entity.ADData;
import com.zenleno.libservice.server.entity.ADResult;
import com.zenleno.libservice.server.entity.CaptchaInfo;
import com.zenleno.libservice.server.entity.ConfigBean;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.zenleno.libservice.server.entity.PreferConfig;
import com.zenleno.libservice.server.entity.UserBean;
import com.zenleno.libservice.server.entity.share.ShareBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface ServiceApi {

    /**
     * 启动获取config
     * @return result
     */
    @GET("config")
    Observable<ServerResult<ConfigBean>> getConfig();

    /**
     * 上传设备信息
     * @return result
     */
    @POST("userDevice")
    Observable<ServerResult<String>> userDevice(@Query("phoneType") int phoneType, @Query("phoneModel") String phoneModel, @Query("osVersion") String osVersion, @Query("appVersion") String appVersion);

    /**
     * 第三方登陆
     * @param access_token 信息
     * @param social_type 平台
     * @return result
     */
    @POST("thirdLogin")
    Observable<ServerResult<TokenInfo>> thirdLogin(@Query("access_token")String access_token, @Query("social_type")String social_type);

    /**
     * 微信登录
     * @param code 微信code
     * @return result
     */
    @POST("thirdLogin")
    Observable<ServerResult<TokenInfo>> thirdLoginWX(@Query("code")String code, @Query("social_type")String social_type);

    /**
     * 手机号是否注册
     * @param user_phone 号码
     * @return result
     */
    @GET("phoneJudge")
    Observable<ServerResult<String>> judgePhone(@Query("user_phone")String user_phone);

    /**
     * 手机号是否注册
     * @param user_phone 号码
     * @param social_type 平台
     * @return result
     */
    @GET("phoneJudge")
    Observable<ServerResult<String>> judgeBind(@Query("user_phone")String user_phone, @Query("social_type")String social_type);

    /**
     * geetest初始化
     */
    @GET("initGeetest")
    Observable<ResponseBody> initGeetest(@Query("client_type")String client_type);

    /**
     * 验证码初始化
     * @return result
     */
    @GET("captcha")
    Observable<ServerResult<CaptchaInfo>> getCaptcha();

    /**
     * 发送验证码
     * @param user_phone 手机号
     * @param type 类型
     * @return result
     */
    @POST("v3/sendSms")
    Observable<ServerResult<String>> sendCode(@Query("user_phone")String user_phone, @Query("type")int type, @Query("dx_token")String dx_token);

    /**
     * 登录
     * @param user_name 账号
     * @param user_password 密码
     * @return result
     */
    @FormUrlEncoded
    @POST("login")
    Observable<ServerResult<TokenInfo>> loginPhone(@Field("user_name")String user_name, @Field("user_password")String user_password);

    /**
     * @param user_name 账号
     * @param user_password 密码
     * @return result
     */
    @FormUrlEncoded
    @POST("v3/login")
    Observable<ServerResult<TokenInfo>> loginPhone(@Field("user_name")String user_name, @Field("user_password")String user_password,@Field("dx_token") String dx_token);

    /**
     * 手机注册
     * @param user_name 账号
     * @param user_password 密码
     * @param user_phone 手机号
     * @param verify 验证码
     * @return result
     */
    @FormUrlEncoded
    @POST("register")
    Observable<ServerResult<UserBean>> registerPhone(@Field("user_name") String user_name, @Field("user_password") String user_password, @Field("user_phone") String user_phone, @Field("verify") String verify);

    /**
     * 三方注册
     * @param access_token token
     * @param social_type  平台
     * @return result
     */
    @POST("thirdRegister")
    Observable<ServerResult<TokenInfo>> registerThird(@Query("access_token") String access_token, @Query("social_type") String social_type);

    /**
     * 绑定手机号
     * @param access_token token
     * @param social_type  平台
     * @param mobile 手机号
     * @param verify 验证码
     * @return result
     */
    @POST("thirdRegister")
    Observable<ServerResult<TokenInfo>> bindThirdPhone(@Query("access_token") String access_token, @Query("social_type") String social_type, @Query("mobile") String mobile, @Query("verify") String verify);

    /**
     * 快捷登录
     * @param access_token token
     * @return result
     */
    @POST("getMobile")
    Observable<ServerResult<TokenInfo>> fastLogin(@Query("access_token") String access_token);

    /**
     * 三方注册
     * @param access_token token
     * @param phone_access_token token
     * @param social_type  平台
     * @return result
     */
    @POST("thirdRegister")
    Observable<ServerResult<TokenInfo>> bindPhoneFast(@Query("access_token") String access_token, @Query("phone_access_token") String phone_access_token, @Query("social_type") String social_type);

    /**
     * 手机号是否可以快捷登录
     * @param access_token token
     * @param social_type 平台
     * @return result
     */
    @GET("mobileJudge")
    Observable<ServerResult<String>> judgeFastBind(@Query("access_token") String access_token, @Query("social_type") String social_type);

    /**
     * 忘记密码
     * @param user_phone 手机号
     * @param user_password 密码
     * @param verify 验证码
     * @return result
     */
    @FormUrlEncoded
    @PUT("forgetPassword")
    Observable<ServerResult<String>> resetPwd(@Field("user_phone") String user_phone, @Field("user_password") String user_password, @Field("verify") String verify);

    /**
     * 绑定手机号
     * @param user_phone 手机号
     * @param verify 验证码
     * @return result
     */
    @POST("updateMobile")
    Observable<ServerResult<String>> updatePhone(@Query("user_phone") String user_phone, @Query("verify") String verify);

    /**
     * 绑定推送
     * @param push_id 推送id
     * @return result
     */
    @POST("bindPushPlatform")
    Observable<ServerResult<String>> bindPushPlatform(@Query("push_id") String push_id);

    /**
     * 获得用户信息
     * @param user_id 用户id
     * @return result
     */
    @GET("getUserInfo")
    Observable<ServerResult<UserBean>> getUserInfo(@Query("user_id") int user_id);

    /**
     * 添加到书架
     * @param novel_id 作品id
     * @return result
     */
    @Headers("Connection:close")
    @POST("addBookshelfNew")
    Observable<ServerResult<String>> addShell(@Query("novel_id") String novel_id);

    /**
     * 获得分享
     * @param novel_id 作品id
     * @return result
     */
    @GET("share")
    Observable<ServerResult<ShareBean>> share(@Query("novel_id") int novel_id);

    /**
     * 获取用户设置
     * @return result
     */
    @GET("userSetDetail")
    Observable<ServerResult<PreferConfig>> getPrefer();

    /**
     * 修改用户设置
     * @return result
     */
    @POST("userPrivacySet")
    Observable<ServerResult<String>> setPrefer(@Query("set_field") String set_field, @Query("set_value") int set_value);

    /**
     * 修改用户设置（字符串值）
     * @return result
     */
    @POST("userPrivacySet")
    Observable<ServerResult<String>> setPreferTags(@Query("set_field") String set_field, @Query("set_value") String set_value);

    /**
     * 开屏广告
     * @return result
     */
    @GET("getOpenScreenAd")
    Observable<ServerResult<FloatingAd>> getOpenScreenAd();

    /**
     * 获取广告平台
     * @param position 广告位
     * @return result
     */
    @GET("getAdPlatformType")
    Observable<ServerResult<ADData>> getAdPlatformType(@Query("position") String position);

    /**
     * 上传广告浏览记录
     * @param platform 平台
     * @param position 广告位
     * @param date 日期
     * @return result
     */
    @POST("addAdBrowseLog")
    Observable<ServerResult<ADResult>> addAdBrowseLog(@Query("platform")String platform, @Query("ad_sn") String ad_sn, @Query("position") String position, @Query("date") String date);

}
