// Stand-in for Tencent's MMKV key-value store (com.tencent.mmkv): its native library cannot load in
// the JVM, so each MMKV instance is backed by a SharedPreferences file of the same id.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class MMKV {
    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static Context appContext;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Returns the root folder MMKV files would live in. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(appContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
    }

    public MMKV putString(String key, String value) {
        // apply() writes the file to disk later, in the background, while real MMKV writes each
        // value straight into its memory-mapped file.
        preferences.edit().putString(key, value).apply();
        return this;
    }

    public MMKV putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
        return this;
    }

    public MMKV putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
        return this;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
