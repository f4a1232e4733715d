/*
 * Stores and reads typed values in the MMKV instance held by mmkvLazy, choosing the MMKV call from
 * the runtime class of the value passed. get and put branch over the same five boxed types,
 * Boolean, String, Integer, Long and Float. kv, getValue and decodeStringOrDefault call get, and
 * encodeString calls put. Any other type, including null, throws UnsupportedOperationException
 * because every instanceof test fails.
 */
package app.preload;

import app.util.Settings;

import com.tencent.mmkv.MMKV;

import util.DataClassHelper;

/**
 * 储存器
 */
public abstract class KvStore {
    public static final Settings mmkvLazy;

    static {
        mmkvLazy = new Settings(MMKV::f);
    }

    /**
     * Key names for entries kept in this store.
     */
    public static final String YOUTH_MODE_TIME_MAX = "youth_mode_time_max";
    public static final String AUTO_LOGIN_COUNT = "auto_login_count";

    /**
     * Every accessor below ends here, so all reads and writes share the one instance held by
     * mmkvLazy.
     */
    public static MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

    public static MMKV getDefault() {
        return getMmkv();
    }

    public static MMKV mmkv() {
        return getMmkv();
    }

    public static <T> T kv(T value, String s) {
        return get(value, s);
    }

    public static <T> T getValue(T value, String s) {
        return get(value, s);
    }

    public static String decodeStringOrDefault(String value, String s) {
        return get(value, s);
    }

    public static void encodeString(String value, String s) {
        put(value, s);
    }

    /**
     * The value picks the branch by its runtime type and is passed on with key s. For example,
     * get(0, "auto_login_count") autoboxes 0 to Integer and takes the Integer branch. get(1.5,
     * "k") autoboxes to Double and throws.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(T value, String s) {
        Object res;
        if (value instanceof Boolean) {
            res = getMmkv().a(s, (Boolean) value);
        } else if (value instanceof String) {
            res = getMmkv().e(s, (String) value);
        } else if (value instanceof Integer) {
            // This is the only branch, here and in put, that passes the number before the key.
            res = getMmkv().c(((Number) value).intValue(), s);
        } else if (value instanceof Long) {
            res = getMmkv().d(s, ((Number) value).longValue());
        } else if (value instanceof Float) {
            res = getMmkv().b(s, ((Number) value).floatValue());
        } else {
            throw new UnsupportedOperationException(DataClassHelper.concat(
                        value, "Unrecognized default value "));
        }
        // The cast is unchecked, so a result that is not a T fails as ClassCastException only
        // where the caller uses it.
        return (T) res;
    }

    /**
     * Only the five types that get accepts are allowed here, so a Double or Short value throws
     * rather than being stored.
     */
    public static void put(Object value, String s) {
        if (value instanceof Boolean) {
            getMmkv().k(s, (Boolean) value);
        } else if (value instanceof String) {
            getMmkv().j(s, (String) value);
        } else if (value instanceof Integer) {
            getMmkv().g(((Number) value).intValue(), s);
        } else if (value instanceof Long) {
            getMmkv().i(s, ((Number) value).longValue());
        } else if (value instanceof Float) {
            getMmkv().h(s, ((Number) value).floatValue());
        } else {
            throw new UnsupportedOperationException(DataClassHelper.concat(value, "Unrecognized value "));
        }
    }
}
