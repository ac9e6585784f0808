package com.cyvedor.app.messenger.model.local.sharepref

import android.content.SharedPreferences
import com.cyvedor.app.di.MESSENGER_SHARED_PREF
import org.koin.core.context.GlobalContext

/**
 * The messenger's key-value store (token, temp_token, pending uploads and file names), kept in
 * its own preferences file apart from the marketplace's SharePref.
 */
class SharePref {

    var mSharedPreferences: SharedPreferences = GlobalContext.get().get(MESSENGER_SHARED_PREF)

    fun remove(key: String?) {
        mSharedPreferences.edit().remove(key).apply()
    }

    fun put(key: String?, value: String?) {
        mSharedPreferences.edit().putString(key, value).apply()
    }

    operator fun get(key: String?, defaultValue: String?): String? {
        return mSharedPreferences.getString(key, defaultValue)
    }
}
