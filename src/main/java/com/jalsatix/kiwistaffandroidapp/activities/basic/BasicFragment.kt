/*
 * Tracks whether the fragment is resumed and reads the stored language and access token from the
 * shared preferences of the App singleton.
 */
package com.jalsatix.kiwistaffandroidapp.activities.basic

import com.arellomobile.mvp.MvpAppCompatFragment
import uz.smartbusstation.android.App
import uz.smartbusstation.android.Constants

abstract class BasicFragment : MvpAppCompatFragment() {

    var mValid = true

    override fun onPause() {
        super.onPause()
        mValid = false
    }

    override fun onResume() {
        super.onResume()
        mValid = true
    }

    /**
     * Reads the preference twice: the first read tests for null and the second supplies the value,
     * so a missing key yields DEFAULT_APP_LANGUAGE.
     */
    protected val languageKey: String
        get() = if (null != App.mApp.mSharedPreferenceHelper.getString(Constants.APP_LANGUAGE)) App.mApp.mSharedPreferenceHelper.getString(Constants.APP_LANGUAGE)!! else Constants.DEFAULT_APP_LANGUAGE

    /**
     * Returns the raw stored token with no Bearer prefix, unlike App.accessToken, or
     * ACCESS_TOKEN_NONE when no token is stored.
     */
    protected val accessToken: String
        get() = if (null != App.mApp.mSharedPreferenceHelper.getString(Constants.ACCESS_TOKEN)) App.mApp.mSharedPreferenceHelper.getString(Constants.ACCESS_TOKEN)!! else Constants.ACCESS_TOKEN_NONE
}
