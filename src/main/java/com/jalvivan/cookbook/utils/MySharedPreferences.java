/*
 * Wraps one private SharedPreferences file and picks the typed getter or setter from the runtime
 * type of the value passed in.
 */
package com.jalvivan.cookbook.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferences {
    private final SharedPreferences mPreferences;

    public MySharedPreferences(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Reads the value as the type of the default: String, Integer, Boolean, Long or Float.
     */
    public Object getValue(String key, Object defaultValue) {
        // The default's type decides the getter, so it must match how the key was stored; reading
        // an int key with a String default fails with the platform's ClassCastException.
        if (defaultValue instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mPreferences.getFloat(key, (Float) defaultValue);
        }
        // A null default also lands here and reads as getString with a null default. Any other
        // non-String default, such as a Double, fails this cast.
        return mPreferences.getString(key, (String) defaultValue);
    }

    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types are stored as their toString text. A null value is passed on to
            // putString, which the platform treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getValue right after sees the new value.
        editor.apply();
    }

    public void clear() {
        // Removes every key in this file, not only the sign-in keys.
        mPreferences.edit().clear().apply();
    }
}
