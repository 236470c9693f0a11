/*
 * Tracks whether the dialog is between onResume and onPause in mValid, so that subclasses can
 * check it before showing UI from delayed callbacks.
 */
package com.jalsatix.kiwistaffandroidapp.activities.basic

import com.arellomobile.mvp.MvpAppCompatDialogFragment

abstract class BasicDialogFragment : MvpAppCompatDialogFragment() {

    protected var mValid = true

    override fun onPause() {
        super.onPause()
        mValid = false
    }

    override fun onResume() {
        super.onResume()
        mValid = true
    }
}
