package com.app.qubednetwork.utils;

import com.app.qubednetwork.models.EndPoint;
import com.app.qubednetwork.models.OtherSetting;
import com.app.qubednetwork.models.SocialMediaSetting;
import com.app.qubednetwork.models.UserBadge;
import com.app.qubednetwork.models.UserLevel;

import java.util.ArrayList;

/**
 * The server's URLs, the settings it sends, and the signed-in user's data, shared by every screen.
 */
public class Constants {
    // Settings: the bootstrap URL (the only server URL the app knows before the server answers),
    // the picture upload host, the OneSignal app id, and the two review accounts that see the app
    // without ads and crypto wording. A run may point the URLs elsewhere before the app starts.
    public static String _END_POINT_ = "http://127.0.0.1:8080/bootstrap";
    public static String UPLOAD_END_POINT = "https://media-host.example/wp-content/media/krypton/upload.php/";
    public static String API_ONESIGNAL = "00000000-0000-0000-0000-000000000000";
    public static String _EMAIL_1 = "review1@qubednetwork.example";
    public static String _EMAIL_2 = "review2@qubednetwork.example";

    // Built by initialize() from the base URL that the bootstrap answer gives.
    public static String DOMAIN_END_POINT;
    public static String API_SETTINGS;
    public static String API_ADS_;
    public static String API_MINING_LOGIN_URL;
    public static String API_MINING_SIGNUP_URL;
    public static String API_MINING_USERNAME_CHK_URL;
    public static String API_OTP_REQUEST_URL;
    public static String API_OTP_REQUEST_NEW_URL;
    public static String API_OTP_VERIFY_URL;
    public static String API_OTP_VERIFY_NEW_URL;
    public static String API_REFERRAL_URL;
    public static String API_RESET_PASSWORD_URL;
    public static String API_EDIT_PROFILE_URL;
    public static String API_CHANGE_PICTURE_URL;
    public static String API_UPLOAD_PICTURE_URL;
    public static String API_START_MINING_URL;
    public static String API_DAILY_REWARD_URL;
    public static String API_SOCIAL_ICONS_URL;
    public static String API_SOCIAL_CLAIM_URL;
    public static String API_USER_LEVEL_URL;
    public static String API_USER_BADGES_URL;
    public static String API_NEWS_URL;
    public static String API_LIKE_NEWS_URL;
    public static String API_SPIN_URL;
    public static String API_SPIN_CLAIM_URL;
    public static String GET_TEAM_END_POINT;

    // Sent by the server.
    public static String CURRENCIES_END_POINT;
    public static EndPoint END_POINT;
    public static OtherSetting OTHER_SETTINGS;
    public static String ALL_ADS_STATUS;
    public static String APPLOVIN_SDK_KEY;
    public static String APP_LOVIN_INTERSTICIAL_ID;
    public static String APP_LOVIN_REWARD_ID;
    public static String APP_LOVIN_NATIVE_ID;
    public static UserLevel USER_LEVEL;
    public static UserBadge[] USER_BADGES;

    // The signed-in user.
    public static String USER_NAME;
    public static String FULL_NAME;
    public static String PHONE_NO;
    public static String COUNTRY;
    public static String IS_ACCOUNT_VERIFIED;
    public static String PROFILE_PICTURE;
    public static boolean IS_REFERRAL_SET;
    public static boolean IS_INVITE_FRIENDS_CLICK;
    public static boolean isUsernameUpdate;
    public static ArrayList<SocialMediaSetting> socialMediaList = new ArrayList<>();

    /** base ends with "/"; every server URL is a path below it. */
    public static void initialize(String base) {
        DOMAIN_END_POINT = base;
        API_SETTINGS = base + "settings";
        API_ADS_ = base + "ads";
        API_MINING_LOGIN_URL = base + "login";
        API_MINING_SIGNUP_URL = base + "signup";
        API_MINING_USERNAME_CHK_URL = base + "username";
        API_OTP_REQUEST_URL = base + "otp/reset";
        API_OTP_REQUEST_NEW_URL = base + "otp/signup";
        API_OTP_VERIFY_URL = base + "otp/reset/verify";
        API_OTP_VERIFY_NEW_URL = base + "otp/signup/verify";
        API_REFERRAL_URL = base + "referral";
        API_RESET_PASSWORD_URL = base + "password";
        API_EDIT_PROFILE_URL = base + "profile";
        API_CHANGE_PICTURE_URL = base + "profile/avatar";
        API_UPLOAD_PICTURE_URL = base + "profile/picture";
        API_START_MINING_URL = base + "mining";
        API_DAILY_REWARD_URL = base + "daily-reward";
        API_SOCIAL_ICONS_URL = base + "social";
        API_SOCIAL_CLAIM_URL = base + "social/claim";
        API_USER_LEVEL_URL = base + "level";
        API_USER_BADGES_URL = base + "badges";
        API_NEWS_URL = base + "news";
        API_LIKE_NEWS_URL = base + "news/like";
        API_SPIN_URL = base + "spin";
        API_SPIN_CLAIM_URL = base + "spin/claim";
        GET_TEAM_END_POINT = base + "team";
    }
}
