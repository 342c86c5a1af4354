// Stand-in for Whorlwind's SharedPreferencesStorage (com.squareup.whorlwind:whorlwind, not served here):
// the encrypted values kept in a SharedPreferences file, Base64 encoded.
package com.squareup.whorlwind;

import android.content.Context;
import android.content.SharedPreferences;

import okio.ByteString;

public final class SharedPreferencesStorage {

    private final SharedPreferences preferences;

    public SharedPreferencesStorage(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    ByteString get(String name) {
        String value = preferences.getString(name, null);
        return value == null ? null : ByteString.decodeBase64(value);
    }

    void put(String name, ByteString value) {
        preferences.edit().putString(name, value.base64()).commit();
    }

    void remove(String name) {
        preferences.edit().remove(name).commit();
    }
}
