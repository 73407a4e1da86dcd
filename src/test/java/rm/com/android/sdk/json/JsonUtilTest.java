/*
 * Pins down JsonUtil's lenient reads and conditional writes on org.json objects. Each getter
 * returns the value when the key holds a suitable type. It gives null for strings, objects and
 * arrays, or -1 for numbers, when the key is missing, the object is null or the type is wrong.
 * getBoolean falls back to the default the caller passes, and the put helpers leave null or empty
 * values out.
 */
package rm.com.android.sdk.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {

    @Test
    public void readsEachTypeAndGivesNullOrMinusOneForMissing() throws Exception {
        JSONObject inner = new JSONObject().put("k", 1);
        JSONArray array = new JSONArray().put(1).put("x").put(JSONObject.NULL);
        JSONObject json = new JSONObject().put("s", "text").put("o", inner).put("i", 5)
                .put("d", 2.5).put("n", 3).put("a", array);

        assertEquals("text", JsonUtil.getString(json, "s"));
        assertEquals(inner, JsonUtil.getJson(json, "o"));
        assertEquals(5, JsonUtil.getInt(json, "i"));
        assertEquals(2.5, JsonUtil.getDouble(json, "d"), 0);
        // An int stored under "n" still reads as 3.0, so getDouble accepts any number.
        assertEquals(3.0, JsonUtil.getDouble(json, "n"), 0);
        // toList turns each element into text, and JSONObject.NULL becomes "null".
        assertEquals(Arrays.asList("1", "x", "null"), JsonUtil.toList(JsonUtil.getArray(json, "a")));

        assertNull(JsonUtil.getString(json, "missing"));
        assertNull(JsonUtil.getJson(null, "o"));
        assertNull(JsonUtil.getArray(json, "missing"));
        assertEquals(-1, JsonUtil.getInt(json, "missing"));
        assertEquals(-1, JsonUtil.getDouble(null, "d"), 0);
    }

    @Test
    public void wrongTypesGiveNullOrMinusOneInsteadOfThrowing() throws Exception {
        JSONObject json = new JSONObject().put("n", 5).put("s", "text").put("big", 5000000000L)
                .put("none", JSONObject.NULL);

        // getString does not convert: the number 5 gives null rather than "5".
        assertNull(JsonUtil.getString(json, "n"));
        assertNull(JsonUtil.getJson(json, "s"));
        // 5000000000 does not fit in an int, so getInt gives -1 rather than a truncated value.
        assertEquals(-1, JsonUtil.getInt(json, "big"));
        assertNull(JsonUtil.getArray(json, "none"));
    }

    @Test
    public void getBooleanParsesTextAndKeepsDefaultOtherwise() throws Exception {
        JSONObject json = new JSONObject().put("t", true).put("upper", "TRUE").put("f", "false")
                .put("other", "yes");

        assertTrue(JsonUtil.getBoolean(json, "t", false));
        assertTrue(JsonUtil.getBoolean(json, "upper", false));
        assertFalse(JsonUtil.getBoolean(json, "f", true));
        // "yes" is neither true nor false in any case, so the default true comes back, as
        // StringUtil.parseBoolean does.
        assertTrue(JsonUtil.getBoolean(json, "other", true));
        assertFalse(JsonUtil.getBoolean(json, "missing", false));
    }

    @Test
    public void putHelpersLeaveEmptyValuesOut() throws Exception {
        JSONObject json = new JSONObject();
        JsonUtil.putIfNotEmpty(json, "emptyText", "");
        JsonUtil.putIfNotEmpty(json, "nullNumber", (Integer) null);
        JsonUtil.putArrayIfNotEmpty(json, "emptyArray", new JSONArray());
        JsonUtil.putJsonIfNotEmpty(json, "emptyObject", new JSONObject());
        assertEquals(0, json.length());

        // Zero is kept, because only null and empty values are left out.
        JsonUtil.putIfNotEmpty(json, "zero", 0);
        JsonUtil.putIfNotEmpty(json, "text", "value");
        JsonUtil.putArrayIfNotEmpty(json, "array", new JSONArray().put(1));
        JsonUtil.putJsonIfNotEmpty(json, "object", new JSONObject().put("k", 1));
        assertEquals(0, json.get("zero"));
        assertEquals("value", json.get("text"));
        assertEquals(1, json.getJSONArray("array").length());
        assertEquals(1, json.getJSONObject("object").length());
    }
}
