/*
 * Declares the user-account HTTP endpoints as Retrofit calls: register, password reset, phone
 * rebinding, login by password or by a third-party account, device checks and SMS codes. Every
 * endpoint sends form-encoded fields and returns an ApiResponse wrapper. Eight of the ten
 * endpoints also carry deviceIdentify and signature headers. The nested UserApiDefaults lets
 * callers leave out those headers and the nullable fields: a bit mask marks which arguments get
 * defaults before the matching interface method is invoked on a given UserApi.
 */
package app.api;

import com.dalrevex.union_basic.utils.AppUtils;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import app.model2.UserInfo;

import com.dalrevex.union_basic.network.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface UserApi {
    /**
     * 注册
     */
    @NotNull
    @POST("/api/register")
    @FormUrlEncoded
    Call<ApiResponse<UserInfo>> register(@NotNull @Field("user_phone") String user_phone,
                                         @NotNull @Field("user_password") String user_password,
                                         @NotNull @Field("verify")String verify,
                                         @NotNull @Header("deviceIdentify") String deviceIdentify,
                                         @NotNull @Header("signature") String signature);

    /**
     * 忘记密码
     * @param user_phone 用户手机号
     * @param user_password 用户密码
     * @param verify 验证码
     * @return Call<ApiResponse>
     */
    @NotNull
    @PUT("/api/forgetPassword")
    @FormUrlEncoded
    Call<ApiResponse<String>> forgetPassword(@NotNull @Field("user_phone") String user_phone,
                                             @NotNull @Field("user_password") String user_password,
                                             @NotNull @Field("verify") String verify);

    /**
     * 一键登录手机号获取
     * @param access_token 生成token
     * @param signature 签名
     */
    @NotNull
    @POST("/api/getMobile")
    @FormUrlEncoded
    Call<ApiResponse<UserInfo>> getMobile(@NotNull @Field("access_token") String access_token,
                                          @NotNull @Header("deviceIdentify") String deviceIdentify,
                                          @NotNull @Header("signature") String signature);

    /**
     * 更换绑定手机号
     * @param user_phone 用户手机号
     * @param verify 验证码
     * @return Call<ApiResponse>
     */
    @NotNull
    @POST("/api/updateMobile")
    @FormUrlEncoded
    Call<ApiResponse<Object>> updateMobile(@NotNull @Field("user_phone") String user_phone,
                                           @NotNull @Field("verify") String verify);

    /**
     * 登录
     * @param user_name 用户账号
     * @param user_password 用户密码
     * @param signature 签名
     * @return Call<ApiResponse>
     */
    @NotNull
    @POST("/api/v4/login")
    @FormUrlEncoded
    Call<ApiResponse<UserInfo>> login(@NotNull @Field("user_name") String user_name,
                                      @NotNull @Field("user_password") String user_password,
                                      @NotNull @Field("dx_token") String dx_token,
                                      @NotNull @Header("deviceIdentify") String deviceIdentify,
                                      @NotNull @Header("signature") String signature);

    /**
     * 第三方注册
     * @param access_token 第三方登录 access_token
     * @param social_type 第三方登录类型
     * @param mobile 手机号
     * @param phone_access_token 手机号授权码
     * @param verify 验证码
     * @param signature 签名
     */
    @NotNull
    @POST("/api/thirdRegister")
    @FormUrlEncoded
    Call<ApiResponse<UserInfo>> thirdRegister(@NotNull @Field("access_token") String access_token,
                                               @NotNull @Field("social_type") String social_type,
                                               @Nullable @Field("mobile") String mobile,
                                               @Nullable @Field("phone_access_token") String phone_access_token,
                                               @Nullable @Field("verify") String verify,
                                               @NotNull @Header("deviceIdentify") String deviceIdentify,
                                               @NotNull @Header("signature") String signature);

    /**
     * 修改设备验证
     * @param user_phone 用户手机号
     * @param verify 验证码
     * @param signature 签名
     */
    @NotNull
    @POST("/api/checkDeviceReplace")
    @FormUrlEncoded
    Call<ApiResponse<Object>> checkDeviceReplace(@NotNull @Field("user_phone") String user_phone,
                                                 @NotNull @Field("verify") String verify,
                                                 @NotNull @Header("deviceIdentify") String deviceIdentify,
                                                 @NotNull @Header("signature") String signature);

    /**
     * 用户授权登录验证
     * @param socialNumber uuid
     * @param signature 签名
     */
    @NotNull
    @POST("/api/userAuthorizedLogin")
    @FormUrlEncoded
    Call<ApiResponse<Object>> userAuthorizedLogin(@NotNull @Field("uuid") String socialNumber,
                                                  @NotNull @Header("deviceIdentify") String deviceIdentify,
                                                  @NotNull @Header("signature") String signature);

    /**
     * 发送验证码
     * @param user_phone 手机号
     * @param type 验证码类型
     * @param signature 签名
     */
    @NotNull
    @POST("/api/v3/sendSms")
    @FormUrlEncoded
    Call<ApiResponse<Object>> sendSmsCode(@NotNull @Field("user_phone") String user_phone,
                                          @Field("type") int type,
                                          @NotNull @Field("dx_token") String dx_token,
                                          @NotNull @Header("deviceIdentify") String deviceIdentify,
                                          @NotNull @Header("signature") String signature);

    /**
     * 第三方登录
     * @param social_type 第三方类型
     * @param code uuid 授权码
     * @param access_token uuid 授权access_token
     * @param signature 签名
     */
    @NotNull
    @POST("/api/thirdLogin")
    @FormUrlEncoded
    Call<ApiResponse<UserInfo>> thirdLogin(@NotNull @Field("social_type") String social_type,
                                            @Nullable @Field("code")String code,
                                            @Nullable @Field("access_token") String access_token,
                                            @NotNull @Header("deviceIdentify") String deviceIdentify,
                                            @NotNull @Header("signature") String signature);

    /**
     * Default-argument bridges: each set bit in the mask replaces the matching argument
     * with its default (null, the device identifier, or a freshly computed signature).
     */
    final class UserApiDefaults {
        /**
         * Mask bits follow the argument order after api, counting from 1: userPhone 1,
         * userPassword 2, verify 4, deviceIdentify 8, signature 16. Mask 24 fills both headers,
         * and mask 0 forwards everything as given. A non-null handler throws before any default is
         * applied.
         */
        public static Call register(UserApi api, String userPhone, String userPassword, String verify, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: register");
            } else {
                if ((mask & 8) != 0) {
                    deviceIdentify = AppUtils.INSTANCE.getDeviceIdentify();
                }

                // The signed text is the AppUtils identifier, then whole seconds since the epoch
                // cast to int, then a fixed string constant. For example, 12,999 ms gives 12, so
                // identifier abc signs abc12 followed by the constant. The identifier is fetched
                // again here, so a deviceIdentify argument supplied by the caller does not enter
                // the signature.
                if ((mask & 16) != 0) {
                    signature = AppUtils.INSTANCE.sign(AppUtils.INSTANCE.getDeviceIdentify() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
                }

                // Only builds the Call through the interface method; the request is not executed
                // until the caller runs the returned Call.
                return api.register(userPhone, userPassword, verify, deviceIdentify, signature);
            }
        }

        /**
         * Bits here are accessToken 1, deviceIdentify 2, signature 4. The same two defaults sit on
         * lower bits than in register because getMobile takes fewer arguments.
         */
        public static Call getMobile(UserApi api, String accessToken, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMobile");
            } else {
                if ((mask & 2) != 0) {
                    deviceIdentify = AppUtils.INSTANCE.getDeviceIdentify();
                }

                if ((mask & 4) != 0) {
                    signature = AppUtils.INSTANCE.sign(AppUtils.INSTANCE.getDeviceIdentify() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
                }

                return api.getMobile(accessToken, deviceIdentify, signature);
            }
        }

        /**
         * Bits: userName 1, userPassword 2, dxToken 4, deviceIdentify 8, signature 16; dxToken has
         * no default, so bit 4 is never read.
         */
        public static Call login(UserApi api, String userName, String userPassword, String dxToken, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: login");
            } else {
                if ((mask & 8) != 0) {
                    deviceIdentify = AppUtils.INSTANCE.getDeviceIdentify();
                }

                if ((mask & 16) != 0) {
                    signature = AppUtils.INSTANCE.sign(AppUtils.INSTANCE.getDeviceIdentify() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
                }

                return api.login(userName, userPassword, dxToken, deviceIdentify, signature);
            }
        }

        /**
         * Bits: accessToken 1, socialType 2, mobile 4, phoneAccessToken 8, verify 16,
         * deviceIdentify 32, signature 64. Mask 124 (4+8+16+32+64) sends only the two required
         * fields plus the computed headers.
         */
        public static Call thirdRegister(UserApi api, String accessToken, String socialType, String mobile, String phoneAccessToken, String verify, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: thirdRegister");
            } else {
                // The optional fields default to null, not empty text, so a set bit drops the
                // field from the form instead of sending a blank value.
                if ((mask & 4) != 0) {
                    mobile = null;
                }

                if ((mask & 8) != 0) {
                    phoneAccessToken = null;
                }

                if ((mask & 16) != 0) {
                    verify = null;
                }

                if ((mask & 32) != 0) {
                    deviceIdentify = AppUtils.INSTANCE.getDeviceIdentify();
                }

                if ((mask & 64) != 0) {
                    signature = AppUtils.INSTANCE.sign(AppUtils.INSTANCE.getDeviceIdentify() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
                }

                return api.thirdRegister(accessToken, socialType, mobile, phoneAccessToken, verify, deviceIdentify, signature);
            }
        }

        /**
         * Bits: userPhone 1, verify 2, deviceIdentify 4, signature 8; the two form fields have no
         * defaults.
         */
        public static Call checkDeviceReplace(UserApi api, String userPhone, String verify, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDeviceReplace");
            } else {
                if ((mask & 4) != 0) {
                    deviceIdentify = AppUtils.INSTANCE.getDeviceIdentify();
                }

                if ((mask & 8) != 0) {
                    signature = AppUtils.INSTANCE.sign(AppUtils.INSTANCE.getDeviceIdentify() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
                }

                return api.checkDeviceReplace(userPhone, verify, deviceIdentify, signature);
            }
        }

        /**
         * Bits: uuid 1, deviceIdentify 2, signature 4; uuid goes to the socialNumber parameter,
         * which is sent as the uuid field.
         */
        public static Call userAuthorizedLogin(UserApi api, String uuid, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userAuthorizedLogin");
            } else {
                if ((mask & 2) != 0) {
                    deviceIdentify = AppUtils.INSTANCE.getDeviceIdentify();
                }

                if ((mask & 4) != 0) {
                    signature = AppUtils.INSTANCE.sign(AppUtils.INSTANCE.getDeviceIdentify() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
                }

                return api.userAuthorizedLogin(uuid, deviceIdentify, signature);
            }
        }

        /**
         * Bits: userPhone 1, type 2, dxToken 4, deviceIdentify 8, signature 16. type and dxToken
         * have no defaults, so they are forwarded as given whatever bits 2 and 4 say.
         */
        public static Call sendSmsCode(UserApi api, String userPhone, int type, String dxToken, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendSmsCode");
            } else {
                if ((mask & 8) != 0) {
                    deviceIdentify = AppUtils.INSTANCE.getDeviceIdentify();
                }

                if ((mask & 16) != 0) {
                    signature = AppUtils.INSTANCE.sign(AppUtils.INSTANCE.getDeviceIdentify() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
                }

                return api.sendSmsCode(userPhone, type, dxToken, deviceIdentify, signature);
            }
        }

        /**
         * Bits: socialType 1, code 2, accessToken 4, deviceIdentify 8, signature 16; mask 30
         * (2+4+8+16) keeps only socialType as given.
         */
        public static Call thirdLogin(UserApi api, String socialType, String code, String accessToken, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: thirdLogin");
            } else {
                if ((mask & 2) != 0) {
                    code = null;
                }

                if ((mask & 4) != 0) {
                    accessToken = null;
                }

                if ((mask & 8) != 0) {
                    deviceIdentify = AppUtils.INSTANCE.getDeviceIdentify();
                }

                // Seconds are read on each call, so two calls made in different seconds sign
                // different text even with the same identifier.
                if ((mask & 16) != 0) {
                    signature = AppUtils.INSTANCE.sign(AppUtils.INSTANCE.getDeviceIdentify() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
                }

                return api.thirdLogin(socialType, code, accessToken, deviceIdentify, signature);
            }
        }
    }
}
