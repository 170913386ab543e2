/*
 * Reads and writes app values in the private SharedPreferences file "member", reached through the
 * application context on each call. put chooses the editor method from the value's runtime type
 * and saves with apply, which returns before the write reaches disk. get chooses the reader from
 * the default's type, so the default must match the stored type; otherwise the platform throws a
 * ClassCastException. The typed getters return an empty string or the given default when a key is
 * missing.
 */
package com.valvotro.member.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvotro.member.MyApplication;

/**
 * The app's stored settings and signed-in account, in one SharedPreferences file.
 */
public class SpUtils {

    private static final String FILE_NAME = "member";

    private static SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a String, Integer, Boolean, Long or Float under the key. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any type not matched above, such as Double, is stored as its toString text and must
            // be read back as a String.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** Reads the key as the type of the default. */
    public static Object get(String key, Object defaultObject) {
        if (defaultObject instanceof Integer) {
            return sp().getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp().getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp().getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp().getFloat(key, (Float) defaultObject);
        }
        // Only a String or null default can reach this line, because of the cast.
        return sp().getString(key, (String) defaultObject);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Removes every key in the file, including the AccountId and Token that HeadUitl reads for
     * request headers.
     */
    public static void clear() {
        sp().edit().clear().apply();
    }
}
