/*
 * Names the keys for user and token data, public configuration, upload credentials and a few
 * standalone entries; each value is the exact key string, so whatever writes an entry and whatever
 * reads it must share the same constant.
 */
package com.garrenex.master.appcommon.constant;

/**
 * The keys don't follow one format: some are snake_case, some camelCase, and the visitor flag and
 * both album clock groups carry a msgt_ prefix, so copy the exact value rather than deriving it
 * from the constant's name.
 */
public class DBConstant {
    public static final String USER_INFO = "user_info";
    public static final String USER_ID = "user_id";
    public static final String USER_ID_TOKEN = "userUniqueIndication";
    public static final String CLIENT_TOKEN = "client_token";
    public static final String OSS_UPLOAD_TOKEN_EXPIRE_DATE = "oss_upload_token_expire";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String REFRESH_TOKEN_EXP_TIME = "refresh_token_expTime";
    public static final String IS_LOGIN = "isLogin";
    public static final String IS_VISITOR = "msgt_isvisitor";
    public static final String ALBUM_CLOCK_DATE = "msgt_albumclockdate";
    public static final String ALBUM_CLOCK_TOKEN = "msgt_albumclocktoken";
    public static final String ALBUM_CLOCK_ISFInISH = "msgt_albumclockisfinish";
    public static final String ALBUM_COMMON_CLOCK_DATE = "msgt_album_common_date";
    public static final String ALBUM_COMMON_CLOCK_CURRENT_ALBUM_TOKEN = "msgt_com_clock_cur_album_token";
    public static final String PRACTISE_WORD = "practise_word";

    /**
     * Public configuration keys share the public_config_ prefix followed by the configured item,
     * e.g. PUBLIC_CONFIG_PREFIX maps to public_config_httpPrefix, so a new entry in this group
     * keeps that prefix.
     */
    public static final String PUBLIC_CONFIG_WECHAT = "public_config_WeChat";
    public static final String PUBLIC_CONFIG_PREFIX = "public_config_httpPrefix";
    public static final String PUBLIC_CONFIG_HIDDEN_SWITCH = "public_config_Hidden_Switch";
    public static final String PUBLIC_CONFIG_HTML_CONTENT = "public_config_albumContentHtml";
    public static final String PUBLIC_CONFIG_ACC_ALL = "public_config_acc_all";
    public static final String PUBLIC_CONFIG_ACC_CURR = "public_config_acc_curr";
    public static final String PUBLIC_CONFIG_HOME_ADS = "public_config_home_ads";

    /**
     * The four upload entries begin with oss_upload_, a prefix also used by
     * OSS_UPLOAD_TOKEN_EXPIRE_DATE, which sits above with the token keys.
     */
    public static final String OSS_UPLOAD_BUCKET_NAME = "oss_upload_BucketName";
    public static final String OSS_UPLOAD_ACCESS_KEY_ID = "oss_upload_AccessKeyId";
    public static final String OSS_UPLOAD_ACCESS_KEY_SECRET = "oss_upload_AccessKeySecret";
    public static final String OSS_UPLOAD_SECURITY_TOKEN = "oss_upload_Security_Token";
    public static final String HOME_DIALOG_ID = "home_dialog_id";
    public static final String NEW_GIFT_PACK_ID = "new_gift_pack_id";

    public static final String FAMILY_MEMBER = "family_member";
    public static final String GO_TOKEN = "go_token";
    public static final String NET_TYPE = "netType";
    public static final String UPDATE_VERSION_NUMBER = "update_version_number";
}
