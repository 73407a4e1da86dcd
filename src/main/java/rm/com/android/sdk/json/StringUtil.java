package rm.com.android.sdk.json;

public class StringUtil {

    public static boolean isEmpty(String text) {
        // Only null and zero length count as empty; text of spaces does not.
        return text == null || text.length() == 0;
    }

    /**
     * "true" or "false" in any case give that value; any other text, or null, gives the default
     * passed in.
     */
    public static boolean parseBoolean(String text, boolean defaultValue) {
        if ("true".equalsIgnoreCase(text)) {
            return true;
        }
        if ("false".equalsIgnoreCase(text)) {
            return false;
        }
        return defaultValue;
    }

}
