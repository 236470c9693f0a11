/*
 * Stores key-value settings in one private preferences file, read and written as typed strings,
 * longs, booleans and ints. Writes go through apply, which updates memory at once and saves to
 * disk in the background; any exception is printed and dropped. Reads check contains first, so a
 * missing key yields 0, null, false or null rather than a stored value.
 */
package uz.smartbusstation.android.di.modules.application

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import uz.smartbusstation.android.di.qualifiers.ApplicationContext

@Singleton
class SharedPreferenceHelper @Inject constructor(@ApplicationContext private val mContext: Context) {

    private val APP_PREFS_NAME: String = "myPrefs"

    private var mPreferences: SharedPreferences = mContext.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)

    fun removeAll() {
        // Clears every key in this preferences file, not only the keys written through this class.
        mPreferences.edit().clear().apply()
    }

    fun addString(key: String, value: String?) {
        try {
            val editor = mPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addLong(key: String, value: Long) {
        try {
            val editor = mPreferences.edit()
            editor.putLong(key, value)
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addBoolean(key: String, value: Boolean) {
        try {
            val editor = mPreferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addInt(key: String, value: Int) {
        try {
            val editor = mPreferences.edit()
            editor.putInt(key, value)
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A key must be read with the type it was written with; reading a key written as another type
     * makes the platform throw ClassCastException.
     */
    fun getInt(key: String): Int {
        var value = 0
        if (mPreferences.contains(key))
            value = mPreferences.getInt(key, 0)
        return value
    }

    fun getString(key: String): String? {
        var value: String? = null
        if (mPreferences.contains(key))
            value = mPreferences.getString(key, null)
        return value
    }

    fun getBoolean(key: String): Boolean {
        var value = false
        if (mPreferences.contains(key))
            value = mPreferences.getBoolean(key, false)
        return value
    }

    fun getLong(key: String): Long? {
        var value: Long? = null
        if (mPreferences.contains(key))
            // Returning null when the key is absent lets callers tell a missing value from a
            // stored 0.
            value = mPreferences.getLong(key, 0)
        return value
    }
}
