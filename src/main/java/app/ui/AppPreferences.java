/*
 * Stores the app's user, wallet, spin, sound and notification state in one private
 * SharedPreferences file, with every member static except addNotificationCount, isNewDay,
 * setButtonSound and setSpinSound. Counters, dates, the new-day flag and the win maps go through
 * setValue and getValue, which encrypt both key and value while the encrypted flag is set and keep
 * numbers as decimal strings parsed with Integer.parseInt on read. The user profile and settings
 * are stored as plain Gson JSON, and tokens, flags, colour and scratch points use the typed
 * SharedPreferences calls directly. A key must be read through the same path that wrote it,
 * because the encrypted and plain paths store under different keys. Points are split into a server
 * part and a local part whose sum is the total.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.SparseIntArray;

import com.cears.utility.Encrypt;
import com.elrenia.fpc.App_Controller;

import app.model.AppSettings;
import app.model2.UserProfile;
import d.c.a.b_2;
import com.google.gson.Gson;

/**
 * AppPreferences Class for Get and Set Data Using SharedPreferences
 */
public class AppPreferences {
    //    Preference Name
    public static final String BIG_COUNT = "big_count", DEVICE_TOKEN = "deviceToken", NOTIFICATION_COUNT = "notificationCount", USER_INFO = "user_info", LAN_ID = "lan_id", USER_TOKEN = "user_tokan",
            IS_LOGIN = "is_login", SERVER_POINT = "serverPoint", LOCAL_POINT = "localPoint", SPIN_POINT = "spinPoint", SPIN_NO = "spinNo", WIN_HASH = "winHash", SPIN = "spin", REPORT_DATE = "reportDate",
            CURRENT_DATE = "current_date", SPIN_NO_POINT = "spinNoPoint", POINT_SPINNER_POINT = "pointSpinnerPoint", NUMBER_SPINNER_POINT = "numberSpinnerPoint", LEVEL = "level", LEVEL_POINT = "levelPoint", LIMIT = "limt",
            POINT_LIMIT = "point_limt", LOSING_SOUND = "losingSound", WINNING_SOUND = "winningSound", COLOR = "color", EARNED_COIN = "earnedCoin", SOCIAL_ID = "social_id",
            RATE = "rate", USED_SPIN = "usedSpin", USED_SPIN_POINT = "usedSpinPoint", SETTING_DATA = "setting_data", SHOW_NOTIFICATION = "showNotification", BUTTON_SOUND = "buttonSound", SPIN_SOUND = "spinSound", WIN_HASH_POINT = "winHashPoint", SPIN_POINT_COUNT = "spin_point_count", SCRATCH_POINT = "scratchpoint", IS_NEW_DAY = "isNewDay";

    /**
     * Read on each getValue and setValue call; changing it at runtime switches to a different set
     * of stored keys, so values written under one setting are not found under the other.
     */
    public static boolean encrypted = true;

    // Encryption helpers
    public static String encrypt(String value) {
        try {
            // Serializes the object returned by Encrypt.encrypt to JSON, so what is stored is that
            // object's JSON form.
            return new Gson().toJson(new Encrypt().encrypt((Object) value));
        } catch (Exception e) {
            Log.e("Exception", String.valueOf(e));
        }
        // On any encryption failure the input comes back as is, so the caller stores the plain
        // text under that name.
        return value;
    }

    public static String decrypt(String value) {
        try {
            // Reverses encrypt: parses the stored JSON into a b_2 instance, passes it to
            // Encrypt.decrypt and trims surrounding whitespace from the result.
            b_2 request = new Gson().fromJson(value, b_2.class);
            return new Encrypt().decrypt(request).trim();
        } catch (Exception e) {
            Log.e("Exception", String.valueOf(e));
        }
        // If parsing or decryption throws, the input string is returned unchanged.
        return value;
    }

    // ==================== USER INFO ====================
    public static UserProfile getUserInfo() {
        UserProfile data = null;
        try {
            // USER_INFO is written by saveUserInfo as plain JSON, outside setValue, so it is read
            // with getString directly.
            data = new Gson().fromJson(getPreferences().getString(USER_INFO, null), UserProfile.class);
        } catch (Exception ignored) {
        }
        // Never returns null: a missing key, malformed JSON or any parse error gives a newly
        // constructed UserProfile.
        if (data == null) data = new UserProfile();
        return data;
    }

    public static void saveUserInfo(UserProfile data) {
        String json = new Gson().toJson(data);
        // Written straight to the preferences, outside the encrypted path; a null profile is
        // stored as Gson's "null" text, which getUserInfo turns back into a new UserProfile.
        getPreferences().edit().putString(USER_INFO, json).apply();
    }

    public static String getUserToken() {
        return getPreferences().getString(USER_TOKEN, "");
    }

    // ==================== APP SETTINGS ====================
    public static AppSettings getSettingData() {
        AppSettings data = null;
        try {
            data = new Gson().fromJson(getPreferences().getString(SETTING_DATA, null), AppSettings.class);
        } catch (Exception ignored) {
        }
        // Same fallback as getUserInfo: callers always get an AppSettings object, freshly
        // constructed when nothing valid is stored.
        if (data == null) data = new AppSettings();
        return data;
    }

    public static void saveSettingData(AppSettings data) {
        String json = new Gson().toJson(data);
        getPreferences().edit().putString(SETTING_DATA, json).apply();
    }

    // ==================== SPIN METHODS ====================
    public static int getSpin() {
        // When encryption is on, the default "0" itself passes through encrypt and decrypt; a
        // stored value that is not a decimal integer makes parseInt throw NumberFormatException to
        // the caller, as in every counter getter here.
        return Integer.parseInt(getValue(SPIN, "0"));
    }

    public static void setSpin(int spin) {
        setValue(SPIN, String.valueOf(spin));
    }

    public static void addSpin(int addSpin) {
        // Read and write are two separate preference calls; example: SPIN 4 and addSpin(3) stores
        // "7".
        setValue(SPIN, String.valueOf(getSpin() + addSpin));
    }

    public static int consumeSpin() {
        // The returned count is the decremented one and is not clamped, so SPIN 0 becomes -1.
        int spin = getSpin() - 1;
        SharedPreferences.Editor editor = getPreferences().edit();
        setValue(SPIN, String.valueOf(spin));
        // Checked before the increment below, so REPORT_DATE is stamped only while USED_SPIN is 0;
        // example: used 0 stamps the date then stores 1, used 1 just stores 2.
        if (getUsedSpin() == 0)
            setValue(REPORT_DATE, AdUtils.getCurrentDate());
        setValue(USED_SPIN, String.valueOf(getUsedSpin() + 1));
        editor.apply();
        return spin;
    }

    // ==================== SPIN POINT ====================
    public static int getSpinPoint() {
        return Integer.parseInt(getValue(SPIN_POINT, "0"));
    }

    public static void setSpinPoint(int spinPoint) {
        setValue(SPIN_POINT, String.valueOf(spinPoint));
    }

    public static void addSpinPoint(int addSpinPoint) {
        setValue(SPIN_POINT, String.valueOf(getSpinPoint() + addSpinPoint));
    }

    // ==================== CURRENT DATE ====================
    public static String getCurrentDate() {
        return getValue(CURRENT_DATE, "");
    }

    public static void setCurrentDate(String currentDate) {
        setValue(CURRENT_DATE, currentDate);
    }

    public static int getSpinNo() {
        return Integer.parseInt(getValue(SPIN_NO, "0"));
    }

    public static int getSpinNoPoint() {
        return Integer.parseInt(getValue(SPIN_NO_POINT, "0"));
    }

    // ==================== WIN HASH ====================
    public static SparseIntArray getWinHash() {
        try {
            // A missing or blank entry gives a new empty array without calling Gson, and any parse
            // failure also falls back to an empty array.
            if (AdUtils.isBlank(getValue(WIN_HASH, null)))
                return new SparseIntArray();
            else
                return new Gson().fromJson(getValue(WIN_HASH, null), SparseIntArray.class);
        } catch (Exception e) {
            return new SparseIntArray();
        }
    }

    public static void setWinHash(SparseIntArray array) {
        // Stored as Gson's JSON form of the array through setValue, so it must be read back
        // through getWinHash.
        setValue(WIN_HASH, new Gson().toJson(array));
    }

    public static SparseIntArray getWinHashPoint() {
        // Same storage and fallbacks as getWinHash, under WIN_HASH_POINT.
        try {
            if (AdUtils.isBlank(getValue(WIN_HASH_POINT, null)))
                return new SparseIntArray();
            else
                return new Gson().fromJson(getValue(WIN_HASH_POINT, null), SparseIntArray.class);
        } catch (Exception e) {
            return new SparseIntArray();
        }
    }

    public static void setWinHashPoint(SparseIntArray array) {
        setValue(WIN_HASH_POINT, new Gson().toJson(array));
    }

    // ==================== SPIN NO ====================
    public static void setSpinNo(int spinNo) {
        setValue(SPIN_NO, String.valueOf(spinNo));
    }

    public static void resetSpinNo() {
        setValue(SPIN_NO, "0");
    }

    public static void incrementSpinNo() {
        setValue(SPIN_NO, String.valueOf(getSpinNo() + 1));
    }

    public static void setSpinNoPoint(int spinNoPoint) {
        setValue(SPIN_NO_POINT, String.valueOf(spinNoPoint));
    }

    public static void resetSpinNoPoint() {
        setValue(SPIN_NO_POINT, "0");
    }

    public static void incrementSpinNoPoint() {
        setValue(SPIN_NO_POINT, String.valueOf(getSpinNoPoint() + 1));
    }

    // ==================== TOKENS ====================
    public static String getDeviceToken() {
        // Plain string with an empty-string default; setLogin(false) keeps this value across its
        // clear.
        return getPreferences().getString(DEVICE_TOKEN, "");
    }

    public static void setDeviceToken(String token) {
        getPreferences().edit().putString(DEVICE_TOKEN, token).apply();
    }

    public static void setUserToken(String user_token) {
        getPreferences().edit().putString(USER_TOKEN, user_token).apply();
    }

    // ==================== LEVEL ====================
    public static int getLevel() {
        return Integer.parseInt(getValue(LEVEL, "0"));
    }

    public static void setLevel(int level) {
        setValue(LEVEL, String.valueOf(level));
    }

    public static int getLevelPoint() {
        return Integer.parseInt(getValue(LEVEL_POINT, "0"));
    }

    public static void setLevelPoint(int levelPoint) {
        setValue(LEVEL_POINT, String.valueOf(levelPoint));
    }

    // ==================== LIMIT ====================
    public static int getLimit() {
        return Integer.parseInt(getValue(LIMIT, "0"));
    }

    public static void setLimit(int limit) {
        setValue(LIMIT, String.valueOf(limit));
    }

    // ==================== POINT SPINNER ====================
    public static int getPointSpinnerPoint() {
        return Integer.parseInt(getValue(POINT_SPINNER_POINT, "0"));
    }

    public static void setPointSpinnerPoint(int point) {
        setValue(POINT_SPINNER_POINT, String.valueOf(point));
    }

    public static void addPointSpinnerPoint(int point) {
        setValue(POINT_SPINNER_POINT, String.valueOf(getPointSpinnerPoint() + point));
    }

    public static int getNumberSpinnerPoint() {
        return Integer.parseInt(getValue(NUMBER_SPINNER_POINT, "0"));
    }

    public static void setNumberSpinnerPoint(int point) {
        setValue(NUMBER_SPINNER_POINT, String.valueOf(point));
    }

    public static void addNumberSpinnerPoint(int point) {
        setValue(NUMBER_SPINNER_POINT, String.valueOf(getNumberSpinnerPoint() + point));
    }

    // ==================== POINTS ====================
    public static int getLocalPoint() {
        return Integer.parseInt(getValue(LOCAL_POINT, "0"));
    }

    // Adds to the local points; with isLocal false, the new points go to the server points
    public static int addPoint(int point, boolean... isLocal) {
        // Example: SERVER_POINT 100, LOCAL_POINT 5, addPoint(3) stores local 8, raises EARNED_COIN
        // by 3 and returns 108; addPoint(3, false) instead stores server 103 and returns 108.
        int localPoint = getLocalPoint() + point;
        // With isLocal[0] false, server points grow by point (3 in the example) and neither
        // LOCAL_POINT nor EARNED_COIN is written. Flags after the first are ignored.
        if (isLocal.length > 0 && !isLocal[0]) {
            setValue(SERVER_POINT, String.valueOf(Integer.parseInt(getValue(SERVER_POINT, "0")) + point));
            return getTotalPoint();
        }
        setValue(LOCAL_POINT, String.valueOf(localPoint));
        setValue(EARNED_COIN, String.valueOf(getEarnedCoin() + point));
        return getTotalPoint();
    }

    public static Boolean getRate() {
        // Defaults to true until setRate stores a value.
        return getPreferences().getBoolean(RATE, true);
    }

    public static void setRate(boolean rate) {
        getPreferences().edit().putBoolean(RATE, rate).apply();
    }

    public static int getNotificationCount() {
        return Integer.parseInt(getValue(NOTIFICATION_COUNT, "0"));
    }

    public static void setNotificationCount(int notificationCount) {
        setValue(NOTIFICATION_COUNT, String.valueOf(notificationCount));
    }

    public void addNotificationCount(int count) {
        setValue(NOTIFICATION_COUNT, String.valueOf(count + getNotificationCount()));
    }

    public static void setServerPoint(int serverPoint) {
        // Zeroing LOCAL_POINT makes the given value the whole total; example: server 100 and local
        // 5 (total 105), then setServerPoint(105) leaves total 105 with local 0.
        setValue(SERVER_POINT, String.valueOf(serverPoint));
        setValue(LOCAL_POINT, String.valueOf(0));
    }

    public static int getBigCount() {
        return Integer.parseInt(getValue(BIG_COUNT, "0"));
    }

    public static void setBigCount(int bigCount) {
        setValue(BIG_COUNT, String.valueOf(bigCount));
    }

    public static int getTotalPoint() {
        // Each part is parsed separately, so either one being non-numeric throws
        // NumberFormatException.
        return Integer.parseInt(getValue(SERVER_POINT, "0")) + Integer.parseInt(getValue(LOCAL_POINT, "0"));
    }

    public static int getEarnedCoin() {
        return Integer.parseInt(getValue(EARNED_COIN, "0"));
    }

    public static String getSocialId() {
        return getPreferences().getString(SOCIAL_ID, "");
    }

    public static void setSocialId(String socialId) {
        getPreferences().edit().putString(SOCIAL_ID, socialId).apply();
    }

    // ==================== POINT LIMIT ====================
    public static int getPointLimit() {
        return Integer.parseInt(getValue(POINT_LIMIT, "0"));
    }

    public static void setPointLimit(int pointLimit) {
        setValue(POINT_LIMIT, String.valueOf(pointLimit));
    }

    // ==================== LOGIN ====================
    public static boolean isLogin() {
        return getPreferences().getBoolean(IS_LOGIN, false);
    }

    public static void setLogin(boolean isLogin) {
        Log.e("isLogin", "AppPreferencesSecure isLogin = " + isLogin());
        getPreferences().edit().putBoolean(IS_LOGIN, isLogin).apply();
        // Captured after IS_LOGIN is written but before the clear below, so these two values
        // survive a logout.
        String deviceToken = getDeviceToken();
        AppSettings settingData = getSettingData();
        if (!isLogin) {
            // Logging out wipes the whole file, including user info, tokens, points and counters,
            // then rewrites only the device token and settings captured above; IS_LOGIN is gone
            // too, so isLogin then reads its default false.
            getPreferences().edit().clear().apply();
            setDeviceToken(deviceToken);
            saveSettingData(settingData);
        }
    }

    // ==================== NEW DAY ====================
    public boolean isNewDay() {
        // Stored as the text "true" or "false" through the encrypted path; a missing key reads as
        // false, and the comparison ignores case.
        return getValue(IS_NEW_DAY, "false").equalsIgnoreCase("true");
    }

    public static void setNewDay(boolean isNewDay) {
        setValue(IS_NEW_DAY, isNewDay ? "true" : "false");
    }

    // ==================== COLOR ====================
    public static int getColor() {
        // Uses the plain typed getter with default 0; COLOR is outside the encrypted string
        // storage.
        return getPreferences().getInt(COLOR, 0);
    }

    public static void setColor(int color) {
        getPreferences().edit().putInt(COLOR, color).apply();
    }

    // ==================== SCRATCH ====================
    public static int getScratchPoint() {
        return getPreferences().getInt(SCRATCH_POINT, 0);
    }

    public static void setScratchPoint(int scratchPoint) {
        getPreferences().edit().putInt(SCRATCH_POINT, scratchPoint).apply();
    }

    // ==================== USED SPIN ====================
    public static int getUsedSpin() {
        return Integer.parseInt(getValue(USED_SPIN, "0"));
    }

    public static int getUsedSpinPoint() {
        return Integer.parseInt(getValue(USED_SPIN_POINT, "0"));
    }

    /**
     * Mirrors consumeSpin for SPIN_POINT and USED_SPIN_POINT, returning the decremented count
     * unclamped.
     */
    public static int consumeSpinPoint() {
        int spin = getSpinPoint() - 1;
        SharedPreferences.Editor editor = getPreferences().edit();
        setValue(SPIN_POINT, String.valueOf(spin));
        // Shares REPORT_DATE with consumeSpin: either method overwrites the date whenever its own
        // used count is 0.
        if (getUsedSpinPoint() == 0)
            setValue(REPORT_DATE, AdUtils.getCurrentDate());
        setValue(USED_SPIN_POINT, String.valueOf(getUsedSpinPoint() + 1));
        editor.apply();
        return spin;
    }

    // ==================== SHARED PREFERENCES ====================
    public static SharedPreferences getPreferences() {
        // Every helper fetches the file here by App_Controller's simple name in private mode;
        // Android returns the same instance for the same name within a process, so all calls share
        // one in-memory state.
        return App_Controller.getInstance().getSharedPreferences(App_Controller.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    // While encrypted is set, both the key and the value are stored encrypted
    public static String getValue(String name, String defValue) {
        // A missing key returns the default after it too passes through encrypt and decrypt; reads
        // find what setValue wrote only if encrypting the same name gives the same string each
        // time.
        if (encrypted)
            return decrypt(getPreferences().getString(encrypt(name), encrypt(defValue)));
        else
            return getPreferences().getString(name, defValue);
    }

    public static void setValue(String name, String value) {
        // Each call commits its own editor with apply, so a run of setValue calls is several
        // separate asynchronous writes rather than one batch.
        if (encrypted)
            getPreferences().edit().putString(encrypt(name), encrypt(value)).apply();
        else
            getPreferences().edit().putString(name, value).apply();
    }

    // ==================== SPIN_POINT ====================
    public static int getSpinPointCount() {
        return Integer.parseInt(getValue(SPIN_POINT_COUNT, "0"));
    }

    public static void setSpinPointCount(int spinPointCount) {
        setValue(SPIN_POINT_COUNT, String.valueOf(spinPointCount));
    }

    // ==================== SOUNDS ====================
    public static boolean isButtonSoundOn() {
        return getPreferences().getBoolean(BUTTON_SOUND, true);
    }

    public void setButtonSound(boolean buttonSound) {
        getPreferences().edit().putBoolean(BUTTON_SOUND, buttonSound).apply();
    }

    public static boolean isSpinSoundOn() {
        return getPreferences().getBoolean(SPIN_SOUND, true);
    }

    public void setSpinSound(boolean setSpinSound) {
        getPreferences().edit().putBoolean(SPIN_SOUND, setSpinSound).apply();
    }

    public static boolean isWinningSoundOn() {
        return getPreferences().getBoolean(WINNING_SOUND, true);
    }

    public static boolean isLosingSoundOn() {
        return getPreferences().getBoolean(LOSING_SOUND, true);
    }

    public static boolean isMuted() {
        // True only when all four sound flags are off; each defaults to true, so a fresh install
        // is not muted.
        return !isButtonSoundOn() && !isLosingSoundOn() && !isWinningSoundOn() && !isSpinSoundOn();
    }

    public static void setAllSounds(boolean isSound) {
        // One editor for all four flags, so they are applied together in a single write.
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(BUTTON_SOUND, isSound);
        editor.putBoolean(SPIN_SOUND, isSound);
        editor.putBoolean(WINNING_SOUND, isSound);
        editor.putBoolean(LOSING_SOUND, isSound);
        editor.apply();
    }

    public static boolean isShowNotification() {
        return getPreferences().getBoolean(SHOW_NOTIFICATION, true);
    }

    public static void setShowNotification(boolean show) {
        getPreferences().edit().putBoolean(SHOW_NOTIFICATION, show).apply();
    }

}
