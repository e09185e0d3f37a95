/*
 * Holds the current user's session in static fields: config, login responses and per-product user
 * details, each mirrored as JSON in PrefsManager. Each getter returns the cached object, or else
 * parses the stored JSON into the field, or else returns a new empty object without caching it, so
 * data saved later is still picked up. Setters ignore null and update both the field and storage.
 * Per-user counters and timestamps are keyed by the user id chosen through AppState.currentType.
 * PrefsManager.init must have run before any of these calls.
 */
package app.common;

import static app.common.PrefsManager.PrefKey.TEENAGER_PASSWORD;
import static app.common.PrefsManager.PrefKey.TEENAGER_TIME;
import static app.common.PrefsManager.PrefKey.isFirst;

import com.yy.base.model.ConfigResponse;
import com.yy.base.model.LoginResponse;
import com.yy.base.model.ToolInitDataResponse;
import com.yy.base.model.ToolLoginResponse;
import com.yy.base.model.materialMo.PrivilegeUserDetailResponse;
import com.yy.base.model.socialMo.GoSocialUserDetailResponse;

import app.base.core.AppState;
import app.base.core.config.ToolConfig;

public class UserSession {

    /**
     * Holds the last key built by the sign-time methods: "phone_bill_sign_key_" followed by a user
     * id.
     */
    public static String phoneBillSignKey = "";
    /**
     * null means not loaded yet; the getters below fill these fields lazily from PrefsManager.
     */
    public static ConfigResponse configResponse;
    public static LoginResponse loginResponse;
    public static ToolLoginResponse toolLoginResponse;
    public static ToolInitDataResponse toolConfigResponse;
    public static PrivilegeUserDetailResponse materialUserDetail;
    public static GoSocialUserDetailResponse socialUserDetail;
    /**
     * Holds the last key built by the media-count methods: "use_media_count_" followed by a user
     * id.
     */
    public static String mediaCountKey = "";

    public static ConfigResponse getConfigResponse() {
        if (configResponse == null) {
            String rawData = PrefsManager.getInstance().getString("configResponse", "");
            if (TextUtil.isEmpty(rawData)) {
                // The empty object is not stored in the field, so each call reads storage again
                // until data exists.
                return new ConfigResponse();
            }
            // The parsed result is cached, so later calls skip the read and JSON decoding while
            // the field is non-null.
            configResponse = JsonUtil.fromJson(rawData, ConfigResponse.class);
        }
        return configResponse;
    }

    public static boolean isFirstLaunch() {
        // Defaults to true, so a new install counts as a first launch until setFirstFlag(false) is
        // stored.
        return PrefsManager.getInstance().getBoolean(isFirst, true);
    }

    public static void setFirstFlag(boolean first) {
        PrefsManager.getInstance().putBoolean(isFirst, first);
    }

    public static String getTeenagerTime() {
        // "" means no teenager time has been stored.
        return PrefsManager.getInstance().getString(TEENAGER_TIME, "");
    }

    public static void setTeenagerTime(String time) {
        PrefsManager.getInstance().putString(TEENAGER_TIME, time);
    }

    public static String getTeenagerPassword() {
        return PrefsManager.getInstance().getString(TEENAGER_PASSWORD, "");
    }

    public static void setTeenagerPassword(String pwd) {
        PrefsManager.getInstance().putString(TEENAGER_PASSWORD, pwd);
    }

    public static LoginResponse getLoginResponse() {
        if (loginResponse == null) {
            // The login data is kept under raw string keys, not PrefKey entries, and this key must
            // match the one in setLoginResponse.
            String rawData = PrefsManager.getInstance().getString("loginResponse", "");
            if (TextUtil.isEmpty(rawData)) {
                return new LoginResponse();
            }
            loginResponse = JsonUtil.fromJson(rawData, LoginResponse.class);
        }
        return loginResponse;
    }

    public static void setLoginResponse(LoginResponse loginResponse) {
        // A null argument is ignored, so this method cannot clear the cached or stored login.
        if (loginResponse != null) {
            UserSession.loginResponse = loginResponse;
            // The field is updated before the JSON is written, so the getter returns the new
            // object at once.
            PrefsManager.getInstance().putString("loginResponse", JsonUtil.toJson(loginResponse));
        }
    }

    public static ToolLoginResponse getToolLoginResponse() {
        if (toolLoginResponse == null) {
            String rawData = PrefsManager.getInstance().getString("toolLoginResponse", "");
            if (TextUtil.isEmpty(rawData)) {
                return new ToolLoginResponse();
            }
            toolLoginResponse = JsonUtil.fromJson(rawData, ToolLoginResponse.class);
        }
        return toolLoginResponse;
    }

    public static void setToolLoginResponse(ToolLoginResponse loginResponse) {
        if (loginResponse != null) {
            UserSession.toolLoginResponse = loginResponse;
            // Stored under the same raw key that getToolLoginResponse reads.
            PrefsManager.getInstance().putString("toolLoginResponse", JsonUtil.toJson(loginResponse));
        }
    }

    public static ToolInitDataResponse getToolConfigResponse() {
        if (toolConfigResponse == null) {
            String rawData = PrefsManager.getInstance().getString("toolConfigResponse", "");
            if (TextUtil.isEmpty(rawData)) {
                return new ToolInitDataResponse();
            }
            toolConfigResponse = JsonUtil.fromJson(rawData, ToolInitDataResponse.class);
        }
        return toolConfigResponse;
    }

    public static void setToolConfigResponse(ToolInitDataResponse configResponse) {
        if (configResponse != null) {
            UserSession.toolConfigResponse = configResponse;
            // Stored under the same raw key that getToolConfigResponse reads.
            PrefsManager.getInstance().putString("toolConfigResponse", JsonUtil.toJson(configResponse));
        }
    }

    public static PrivilegeUserDetailResponse getMaterialUserDetail() {
        if (materialUserDetail == null) {
            // This key string must match the one used in setMaterialUserDetail.
            String rawData = PrefsManager.getInstance().getString("meterial_login_response", "");
            if (TextUtil.isEmpty(rawData)) {
                return new PrivilegeUserDetailResponse();
            }
            materialUserDetail = JsonUtil.fromJson(rawData, PrivilegeUserDetailResponse.class);
        }
        return materialUserDetail;
    }

    public static void setMaterialUserDetail(PrivilegeUserDetailResponse detail) {
        if (detail != null) {
            UserSession.materialUserDetail = detail;
            PrefsManager.getInstance().putString("meterial_login_response", JsonUtil.toJson(detail));
        }
    }

    public static GoSocialUserDetailResponse getSocialUserDetail() {
        if (socialUserDetail == null) {
            String rawData = PrefsManager.getInstance().getString("socialLoginResponse", "");
            if (TextUtil.isEmpty(rawData)) {
                return new GoSocialUserDetailResponse();
            }
            socialUserDetail = JsonUtil.fromJson(rawData, GoSocialUserDetailResponse.class);
        }
        return socialUserDetail;
    }

    public static void setSocialUserDetail(GoSocialUserDetailResponse detail) {
        if (detail != null) {
            UserSession.socialUserDetail = detail;
            // Stored under the same raw key that getSocialUserDetail reads.
            PrefsManager.getInstance().putString("socialLoginResponse", JsonUtil.toJson(detail));
        }
    }

    /**
     * 当前用户的媒体使用次数是否少于2次
     */
    public static boolean canUseMediaToday() {
        // The key is built from the current product's user id. For any other type, the key from
        // the previous call is reused, or "" if none was built yet.
        if (AppState.currentType == ToolConfig.TOOL_TYPE) {
            mediaCountKey = "use_media_count_" + UserSession.getToolLoginResponse().getUserVo().getUserId();
        } else if (AppState.currentType == ToolConfig.SOCIAL_TYPE) {
            mediaCountKey = "use_media_count_" + UserSession.getSocialUserDetail().getUserVo().getUserId();
        }
        int count = PrefsManager.getInstance().getInt(mediaCountKey, 0);
        // Use is allowed while fewer than 2 uses are stored: counts of 0 and 1 give true, and 2 or
        // more give false.
        return count < 2;
    }

    public static void increaseMediaCount() {
        if (AppState.currentType == ToolConfig.TOOL_TYPE) {
            mediaCountKey = "use_media_count_" + UserSession.getToolLoginResponse().getUserVo().getUserId();
        } else if (AppState.currentType == ToolConfig.SOCIAL_TYPE) {
            mediaCountKey = "use_media_count_" + UserSession.getSocialUserDetail().getUserVo().getUserId();
        }
        // Reads and then writes count + 1 under the key just built, so the first call stores 1.
        int count = PrefsManager.getInstance().getInt(mediaCountKey, 0);
        PrefsManager.getInstance().putInt(mediaCountKey, count + 1);
    }

    /**
     * 距离上次签到是否不足一天
     */
    public static boolean isPhoneBillSignedToday() {
        // This covers three types, while the media-count methods handle only two.
        if (AppState.currentType == ToolConfig.TOOL_TYPE) {
            phoneBillSignKey = "phone_bill_sign_key_" + UserSession.getToolLoginResponse().getUserVo().getUserId();
        } else if (AppState.currentType == ToolConfig.SOCIAL_TYPE) {
            phoneBillSignKey = "phone_bill_sign_key_" + UserSession.getSocialUserDetail().getUserVo().getUserId();
        } else if (AppState.currentType == ToolConfig.MATERIAL_TYPE) {
            phoneBillSignKey = "phone_bill_sign_key_" + UserSession.getMaterialUserDetail().getUserVo().getUserId();
        }
        long lastSignTime = PrefsManager.getInstance().getLong(phoneBillSignKey, 0);
        // Integer division rounds down to whole days: 23 h 59 min since the last sign gives 0, so
        // true, and 24 h gives 1, so false. With no stored time, lastSignTime is 0 and the
        // interval is very large, so the result is false.
        long timeInterval = (System.currentTimeMillis() - lastSignTime) / 1000 / 60 / 60 / 24;
        return timeInterval < 1;
    }

    /**
     * Builds the key for the current type as isPhoneBillSignedToday does.
     */
    public static void savePhoneBillSignTime() {
        if (AppState.currentType == ToolConfig.TOOL_TYPE) {
            phoneBillSignKey = "phone_bill_sign_key_" + UserSession.getToolLoginResponse().getUserVo().getUserId();
        } else if (AppState.currentType == ToolConfig.SOCIAL_TYPE) {
            phoneBillSignKey = "phone_bill_sign_key_" + UserSession.getSocialUserDetail().getUserVo().getUserId();
        } else if (AppState.currentType == ToolConfig.MATERIAL_TYPE) {
            phoneBillSignKey = "phone_bill_sign_key_" + UserSession.getMaterialUserDetail().getUserVo().getUserId();
        }
        // Stores the current epoch milliseconds under the key that isPhoneBillSignedToday reads.
        PrefsManager.getInstance().putLong(phoneBillSignKey, System.currentTimeMillis());
    }

    /**
     * Reads the static fields directly rather than through the getters, so a user whose data is
     * only in storage and not yet loaded counts as non-VIP.
     */
    public static boolean isVip() {
        if (AppState.currentType == ToolConfig.TOOL_TYPE) {
            if (toolLoginResponse == null) {
                return false;
            }
            // The vip value must be exactly 1; any other value returns false.
            if (toolLoginResponse.getUserVo().getVip() != 1) {
                return false;
            }
            if (UserSession.getToolLoginResponse().getUserVo().getVip() != 1 && UserSession.getToolLoginResponse().getUserVo().getVipEndTime() < System.currentTimeMillis()) {
                return false;
            }
            return true;
        } else if (AppState.currentType == ToolConfig.SOCIAL_TYPE) {
            // The social branch uses the same checks on the social user detail.
            if (socialUserDetail == null) {
                return false;
            }
            if (socialUserDetail.getUserVo().getVip() != 1) {
                return false;
            }
            if (UserSession.getSocialUserDetail().getUserVo().getVip() != 1 && UserSession.getSocialUserDetail().getUserVo().getVipEndTime() < System.currentTimeMillis()) {
                return false;
            }
            return true;
        } else if (AppState.currentType == ToolConfig.MATERIAL_TYPE) {
            // The material branch uses the same checks on the material user detail.
            if (materialUserDetail == null) {
                return false;
            }
            if (materialUserDetail.getUserVo().getVip() != 1) {
                return false;
            }
            if (UserSession.getMaterialUserDetail().getUserVo().getVip() != 1 && UserSession.getMaterialUserDetail().getUserVo().getVipEndTime() < System.currentTimeMillis()) {
                return false;
            }
            return true;
        }
        // Any other product type is never treated as VIP.
        return false;
    }
}
