package app.preload;

import app.util.Settings;

import com.tencent.mmkv.MMKV;

import app.crypto.ServiceFactory;

import text.DataClassHelper;

/**
 * 储存器
 */
public abstract class KvStore {
    public static final Settings mmkvLazy;

    static {
        ServiceFactory qw = new ServiceFactory(5);
        mmkvLazy = new Settings(qw);
    }

    public static MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

    /**
     * The default's runtime type picks the typed read, and s is the key. Only Boolean, String,
     * Integer, Long and Float are accepted. A Double or null throws, so pass 1.0f rather than 1.0.
     */
    public static Object get(Object value, String s) {
        Object res;
        if (value instanceof Boolean) {
            res = getMmkv().a(s, (Boolean) value);
        } else if (value instanceof String) {
            res = getMmkv().e(s, (String) value);
        } else if (value instanceof Integer) {
            // The int read takes the value before the key, unlike the other branches.
            res = getMmkv().c(((Number) value).intValue(), s);
        } else if (value instanceof Long) {
            res = getMmkv().d(s, ((Number) value).longValue());
        } else if (value instanceof Float) {
            res = getMmkv().b(s, ((Number) value).floatValue());
        } else {
            throw new UnsupportedOperationException(DataClassHelper.concat(
                        value, "Unrecognized default value "));
        }
        return res;
    }

    /**
     * Mirrors get: the same five types, and anything else throws. The int write also puts the
     * value before the key.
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
