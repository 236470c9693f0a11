/*
 * Opens the app's screens and dialogs from one injected singleton. The activity methods start
 * LogonActivity or MainActivity from the given Context. The dialog methods build a fragment
 * through its newInstance factory, apply the same untitled Holo light style, make it cancelable
 * and show it on the given FragmentManager. The caller's listener is passed into each dialog, so
 * choices come back to the code that opened it.
 */
package uz.smartbusstation.android.di.modules.application

import android.content.Context
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton
import uz.smartbusstation.android.activities.launcher.LogonActivity
import uz.smartbusstation.android.activities.main.MainActivity
import uz.smartbusstation.android.connection.models.responses.ScanResponse
import uz.smartbusstation.android.connection.models.responses.TripsItemResponse
import uz.smartbusstation.android.dialogfragments.MessageDialogFragment
import uz.smartbusstation.android.fragments.main.TripsListDialogFragment

@Singleton
class Navigator @Inject constructor() {

    /**
     * Holds only the most recently built intent; each activity call overwrites it.
     */
    private lateinit var mIntent: Intent

    /** Show logonActivity */
    fun toLogonActivity(context: Context) {
        mIntent = Intent(context, LogonActivity::class.java)
        // Precondition: pass an Activity context, because starting an activity from a non-Activity
        // context without FLAG_ACTIVITY_NEW_TASK can throw.
        context.startActivity(mIntent)
    }

    /** Show mainActivity */
    fun toMainActivity(context: Context) {
        mIntent = Intent(context, MainActivity::class.java)
        context.startActivity(mIntent)
    }

    /** Show messageDialogFragment */
    fun toMessageDialogFragment(fragmentManager: FragmentManager, messageDialogResponse: ScanResponse, listener: MessageDialogFragment.MessageDialogFragmentListener) {
        val messageDialogFragment = MessageDialogFragment.newInstance(messageDialogResponse, listener)
        // setStyle must come before show, since the style is read when the dialog is created.
        messageDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar)
        messageDialogFragment.isCancelable = true
        messageDialogFragment.show(fragmentManager, "")
    }

    /** Show tripsListDialogFragment */
    fun toTripsListDialogFragment(fragmentManager: FragmentManager, tripsList: LinkedList<TripsItemResponse>?, listener: TripsListDialogFragment.TripsListDialogFragmentListener) {
        val tripsListDialogFragment = TripsListDialogFragment.newInstance(tripsList, listener)
        tripsListDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar)
        tripsListDialogFragment.isCancelable = true
        tripsListDialogFragment.show(fragmentManager, "")
    }
}
