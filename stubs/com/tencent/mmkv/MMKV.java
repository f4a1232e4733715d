// Stand-in for the MMKV SDK (its AAR carries only native code): a key-value store that keeps its
// values for real in one SharedPreferences file. It carries the member names the app calls
// (f() = defaultMMKV(); a/b/c/d/e read, k/h/g/i/j write; the int methods take the value first).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Remembers the context and returns the storage root, as MMKV.initialize does. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (MMKV.class) {
            defaultInstance = null;
        }
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /** The default instance (defaultMMKV). */
    public static synchronized MMKV f() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public static MMKV defaultMMKV() {
        return f();
    }

    public boolean a(String key, Boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public float b(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public int c(int defaultValue, String key) {
        return prefs.getInt(key, defaultValue);
    }

    public long d(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String e(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean k(String key, Boolean value) {
        prefs.edit().putBoolean(key, value).commit();
        return true;
    }

    public boolean h(String key, float value) {
        prefs.edit().putFloat(key, value).commit();
        return true;
    }

    public boolean g(int value, String key) {
        prefs.edit().putInt(key, value).commit();
        return true;
    }

    public boolean i(String key, long value) {
        prefs.edit().putLong(key, value).commit();
        return true;
    }

    public boolean j(String key, String value) {
        prefs.edit().putString(key, value).commit();
        return true;
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.commit();
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }
}
