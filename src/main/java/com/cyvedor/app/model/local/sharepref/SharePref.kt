/*
 * Wraps the SharedPreferences instance registered in Koin under CYVEDOR_SHARED_PREF and exposes
 * typed put and get overloads, picked by the value or default type. Each write opens its own
 * editor and uses apply(), so the change is visible in memory at once and saved to disk in the
 * background.
 */
package com.cyvedor.app.model.local.sharepref

import android.content.SharedPreferences

import com.cyvedor.app.di.CYVEDOR_SHARED_PREF

import org.koin.core.context.GlobalContext

class SharePref {

    /**
     * Resolved from Koin's global context when SharePref is constructed, so Koin must already be
     * started by then.
     */
    var mSharedPreferences: SharedPreferences = GlobalContext.get().get(CYVEDOR_SHARED_PREF)


    fun remove(key: String?) {
        mSharedPreferences.edit().remove(key).apply();
    }

    fun put(key: String?, value: String?) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    fun put(key: String?, value: Int) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    fun put(key: String?, value: Float) {
        mSharedPreferences.edit().putFloat(key, value).apply();
    }

    fun put(key: String?, value: Long) {
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    fun put(key: String?, value: Boolean) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Operator form allows pref[key, default]; the default comes back when the key is absent, and
     * SharedPreferences throws ClassCastException if the key holds another type.
     */
    operator fun get(key: String?, defaultValue: String?): String? {
        return mSharedPreferences.getString(key, defaultValue);
    }

    operator fun get(key: String?, defaultValue: Int): Int {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    operator fun get(key: String?, defaultValue: Float): Float {
        return mSharedPreferences.getFloat(key, defaultValue);
    }

    operator fun get(key: String?, defaultValue: Boolean): Boolean {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }


    operator fun get(key: String?, defaultValue: Long): Long {
        return mSharedPreferences.getLong(key, defaultValue);
    }

    /**
     * Enables the `key in pref` syntax.
     */
    operator fun contains(key: String?): Boolean {
        return mSharedPreferences.contains(key);
    }

    /**
     * Same effect as remove.
     */
    fun deleteSavedData(key: String?) {
        mSharedPreferences.edit().remove(key).apply()
    }
}
