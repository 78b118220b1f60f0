package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent MMKV, whose native library does not load on the JVM (so Robolectric cannot
 * run it). Each instance is the Android SharedPreferences file named by its MMKV id; it has only
 * the members the app calls.
 */
public final class MMKV {

    private static Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Remembers the application context that mmkvWithID opens its files with. */
    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The store named mmkvId; initialize must have been called first. */
    public static MMKV mmkvWithID(String mmkvId) {
        return new MMKV(appContext.getSharedPreferences(mmkvId, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /** 0 when the key is absent. */
    public int decodeInt(String key) {
        return prefs.getInt(key, 0);
    }

    /** false when the key is absent. */
    public boolean decodeBool(String key) {
        return prefs.getBoolean(key, false);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).apply();
    }

    /** Removes every key of this store (MMKV's SharedPreferences.Editor clear). */
    public MMKV clear() {
        prefs.edit().clear().apply();
        return this;
    }

    /** Writes are already applied; true as MMKV answers. */
    public boolean commit() {
        return true;
    }
}
