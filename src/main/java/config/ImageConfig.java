package config;

/**
 * Where the older version's images, media and uploads are served from: one host, under the names
 * the screens use. The application sets it from the base_url setting.
 */
public class ImageConfig {
    public static String baseUrl = "";
    public static String BASE_URL = "";
    public static String IMAGE_URL = "";
    public static String IMAGE_BASE_URL = "";
    public static String IMAGE_URL_PREFIX = "";
    public static String BASE_IMAGE_URL = "";
    public static String IMAGE_HOST = "";
    public static String HOST = "";
    public static String DOMAIN_UPLOAD = "";
    public static String URL_DATA = "";
    public static String oss_head = "";
    public static String server = "";
    public static String mediaUrl = "";
    public static String WECHAT_APP_ID = "";

    public static void setHost(String host) {
        baseUrl = BASE_URL = IMAGE_URL = IMAGE_BASE_URL = IMAGE_URL_PREFIX = BASE_IMAGE_URL = host;
        IMAGE_HOST = HOST = DOMAIN_UPLOAD = URL_DATA = oss_head = server = mediaUrl = host;
    }
}
