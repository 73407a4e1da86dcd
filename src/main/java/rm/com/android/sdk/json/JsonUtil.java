package rm.com.android.sdk.json;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    public static String getString(JSONObject json, String key) {
        if (json != null && json.has(key)) {
            try {
                // The has() check means a missing key returns null without an exception. A value
                // that is not a String throws ClassCastException, which is caught and gives
                // null.
                return (String) json.get(key);
            } catch (JSONException | ClassCastException e) {
                e.printStackTrace();
                new ErrorReport.Builder(e).setMethodName("getStringFromJson").build().send();
            }
        }
        return null;
    }

    public static JSONObject getJson(JSONObject json, String key) {
        if (json != null && json.has(key)) {
            try {
                // A non-object value throws ClassCastException, which is caught and gives null.
                return (JSONObject) json.get(key);
            } catch (JSONException | ClassCastException e) {
                e.printStackTrace();
                new ErrorReport.Builder(e).setMethodName("getJsonFromJson").build().send();
            }
        }
        return null;
    }

    public static void putIfNotEmpty(JSONObject json, String key, Integer val) {
        // Only a null value is skipped, so 0 is still written.
        if (json != null && !StringUtil.isEmpty(key) && val != null) {
            try {
                json.put(key, val);
            } catch (JSONException e) {
                e.printStackTrace();
                new ErrorReport.Builder(e).setMethodName("putIfNotEmpty").build().send();
            }
        }
    }

    public static void putIfNotEmpty(JSONObject json, String key, String val) {
        // An empty string value is skipped, so the key stays absent instead of holding "".
        if (json != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
            try {
                json.put(key, val);
            } catch (JSONException e) {
                e.printStackTrace();
                new ErrorReport.Builder(e).setMethodName("putIfNotEmpty").build().send();
            }
        }
    }

    public static void putArrayIfNotEmpty(JSONObject json, String key, JSONArray val) {
        // An empty array is not written, so readers see no key rather than [].
        if (json != null && !TextUtils.isEmpty(key) && val != null && val.length() > 0) {
            try {
                json.put(key, val);
            } catch (JSONException e) {
                e.printStackTrace();
                new ErrorReport.Builder(e).setMethodName("putArrayIfNotEmpty").build().send();
            }
        }
    }

    public static void putJsonIfNotEmpty(JSONObject json, String key, JSONObject val) {
        // An empty object is not written either.
        if (json != null && !TextUtils.isEmpty(key) && val != null && val.length() > 0) {
            try {
                json.put(key, val);
            } catch (JSONException e) {
                e.printStackTrace();
                new ErrorReport.Builder(e).setMethodName("putJsonIfNotEmpty").build().send();
            }
        }
    }

    public static boolean getBoolean(JSONObject json, String name, boolean defaultValue) {
        if (json != null && json.has(name)) {
            try {
                // getString coerces any value to text, so true, "true" and similar go through the
                // same parse. If the text cannot be parsed, the default passed in is kept.
                defaultValue = StringUtil.parseBoolean(json.getString(name), defaultValue);
            } catch (JSONException e) {
                e.printStackTrace();
                new ErrorReport.Builder(e).setMethodName("getBooleanFromJson").build().send();
            }
        }
        return defaultValue;
    }

    public static int getInt(JSONObject json, String key) {
        if (json != null && json.has(key)) {
            try {
                // A missing key or null object gives -1, the same as a stored -1. The cast only
                // unboxes an Integer; a Long, Double or String value throws ClassCastException,
                // which is caught and gives -1.
                return (int) json.get(key);
            } catch (JSONException | ClassCastException e) {
                e.printStackTrace();
                new ErrorReport.Builder(e).setMethodName("getIntFromJson").build().send();
            }
        }
        return -1;
    }

    public static double getDouble(JSONObject json, String key) {
        if (json != null && json.has(key)) {
            try {
                // Only Number values are converted. A numeric string falls through and gives -1,
                // as does a missing key.
                if (json.get(key) instanceof Number)
                    return ((Number) json.get(key)).doubleValue();
            } catch (JSONException e) {
                e.printStackTrace();
                new ErrorReport.Builder(e).setMethodName("getDoubleFromJson").build().send();
            }
        }
        return -1;
    }

    public static JSONArray getArray(JSONObject json, String key) {
        if (json != null && json.has(key)) {
            try {
                // A non-array value throws ClassCastException, which is caught and gives null.
                return (JSONArray) json.get(key);
            } catch (JSONException | ClassCastException e) {
                e.printStackTrace();
                new ErrorReport.Builder(e).setMethodName("getArrayFromJson").build().send();
            }
        }
        return null;
    }

    public static ArrayList<String> toList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    // Every element is turned into text, so numbers become their digits and
                    // JSONObject.NULL becomes "null".
                    list.add(array.get(i).toString());
                } catch (JSONException e) {
                    // stop at the first unreadable element and keep what was read so far
                    break;
                }
            }
        }
        return list;
    }

}
