/*
 * Runs the driver's main screen. On creation it asks the presenter for trips, keeps the first trip
 * as the selected one, and switches between the reconciliation fragment and the missing-passengers
 * fragment from the bottom navigation. QR content comes either from the camera scanner through
 * onActivityResult or from typing into the edit field. Both paths pass it, with the selected trip,
 * to the presenter's checkData. The presenter answers through the MainActivityView callbacks, and
 * trip state sits in the companion object instead of any one activity instance.
 */
package uz.smartbusstation.android.activities.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.zxing.integration.android.IntentIntegrator
import com.tbruyelle.rxpermissions2.RxPermissions

import java.net.HttpURLConnection
import java.util.LinkedList

import uz.smartbusstation.android.App
import uz.smartbusstation.android.R
import uz.smartbusstation.android.basic.BasicActivity
import uz.smartbusstation.android.connection.models.error.ErrorResponse
import uz.smartbusstation.android.connection.models.responses.ScanResponse
import uz.smartbusstation.android.connection.models.responses.TripsItemResponse
import uz.smartbusstation.android.dialogfragments.MessageDialogFragment
import uz.smartbusstation.android.fragments.main.MainFragment
import uz.smartbusstation.android.fragments.main.MissingPassengersFragment
import uz.smartbusstation.android.mvp.presenters.MainActivityPresenter
import uz.smartbusstation.android.mvp.views.MainActivityView

class MainActivity : BasicActivity(), MainActivityView, BottomNavigationView.OnNavigationItemSelectedListener,
    MessageDialogFragment.MessageDialogFragmentListener, TextWatcher {

    @InjectPresenter
    lateinit var mPresenter: MainActivityPresenter

    private lateinit var mRxPermissions: RxPermissions

    @BindView(R.id.progress_bar_indeterminate)
    lateinit var mProgressBar: ProgressBar
    @BindView(R.id.edit_text_qr_code)
    lateinit var mEditTextQrCode: EditText
    @BindView(R.id.text_view_error)
    lateinit var mTextViewError: TextView

    /**
     * Starts as a bare Fragment, so updateMainInfo does nothing until one of the two real
     * fragments has been shown.
     */
    private var mCurrentFragment: Fragment = Fragment()

    /**
     * A null or empty list only shows the error text and keeps the previous mTripsList and
     * mSelectedTrip. startMainFragment then shows the main fragment only if an earlier call stored
     * trips.
     */
    override fun setTrips(tripsList: LinkedList<TripsItemResponse>?) {
        if (tripsList != null && tripsList.size > 0) {
            mTripsList = tripsList
            // The selection always resets to the head of the new list: a list of three trips
            // selects the first.
            mSelectedTrip = mTripsList!![0]
            mTextViewError.visibility = View.GONE
        } else {
            mTextViewError.visibility = View.VISIBLE
        }
        startMainFragment()
    }

    override fun showProgressBar() {
        mProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        mProgressBar.visibility = View.GONE
    }

    override fun showToast(errorText: String) {
        if (mValid) {
            Toast.makeText(this, errorText, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showToast(error: ErrorResponse) {
        if (mValid) {
            // A 401 status sends the user to the logon screen instead of showing the error
            // message.
            if (HttpURLConnection.HTTP_UNAUTHORIZED == error.status) {
                App.mApp.mNavigator.toLogonActivity(this)
            } else {
                Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showToast(stringId: Int) {
        Toast.makeText(this, getString(stringId), Toast.LENGTH_SHORT).show()
    }

    override fun updateMainInfo() {
        if (mCurrentFragment is MainFragment) {
            (mCurrentFragment as MainFragment).update()
        }

        if (mCurrentFragment is MissingPassengersFragment) {
            (mCurrentFragment as MissingPassengersFragment).update(true)
        }
    }

    override fun startMessageDialogFragment(scanResponse: ScanResponse) {
        App.mApp.mNavigator.toMessageDialogFragment(supportFragmentManager, scanResponse, this)
    }

    /**
     * Returning false for the scan item keeps it from being shown as selected, because it opens
     * the scanner instead of a tab. The other items return true even when no trips are loaded and
     * their fragment is not started.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

        when (menuItem.itemId) {
            R.id.navigation_call -> startMissingPassengersFragment()
            R.id.navigation_main -> startMainFragment()
            R.id.navigation_scan -> {
                startScan()
                return false
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returns early only when there is no data and the result is not OK. An OK result with
        // null data goes on, and a null parse result passes null contents to checkData.
        if (data == null && resultCode != Activity.RESULT_OK) {
            return
        }
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        mPresenter.checkData(App.languageKey, App.accessToken, result?.contents, mSelectedTrip)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("CheckResult")
    private fun startScan() {
        // The scanner opens only after camera permission is granted. A refusal does nothing, and a
        // scan result arrives through onActivityResult.
        mRxPermissions.request(Manifest.permission.CAMERA).subscribe {
            if (it) {
                IntentIntegrator(this).setPrompt(getString(R.string.scanning)).initiateScan()
            }
        }
    }

    /**
     * Refreshes whichever fragment is showing each time the activity comes back to the foreground,
     * for example after the scanner closes.
     */
    override fun onResume() {
        super.onResume()
        updateMainInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initView()
    }

    private fun initView() {
        ButterKnife.bind(this)
        mRxPermissions = RxPermissions(this)

        (findViewById(R.id.navigation) as BottomNavigationView).setOnNavigationItemSelectedListener(this)

        mEditTextQrCode.addTextChangedListener(this)

        mPresenter.getTrips(App.languageKey, App.accessToken)
    }

    /**
     * A code is complete once it ends with a line break, the Enter that a typist or a keyboard-style
     * scanner gives after it. Then the code is sent for checking and the field emptied.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!mEditTextQrCode.text.endsWith("\n")) return
        mPresenter.checkData(App.languageKey, App.accessToken, mEditTextQrCode.text.toString().trim(), mSelectedTrip)
        // Detach the watcher while clearing the field so the reset does not trigger another check
        mEditTextQrCode.removeTextChangedListener(this)
        mEditTextQrCode.setText(Editable.Factory.getInstance().newEditable(""))
        mEditTextQrCode.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Both start methods need loaded trips. With none, they return false and leave the current
     * fragment and the toolbar title unchanged. commitAllowingStateLoss lets the replace go
     * through even after the activity state is saved.
     */
    private fun startMissingPassengersFragment(): Boolean {
        if (mTripsList != null && mTripsList!!.size != 0) {
            mTextViewToolbarCenterText.text = getString(R.string.calling_away)
            mCurrentFragment = MissingPassengersFragment()
            supportFragmentManager.beginTransaction().replace(R.id.frame_layout_fragments, mCurrentFragment)
                .commitAllowingStateLoss()
            return true
        }
        return false
    }

    private fun startMainFragment(): Boolean {
        if (mTripsList != null && mTripsList!!.size != 0) {
            mTextViewToolbarCenterText.text = getString(R.string.reconciliation_)
            mCurrentFragment = MainFragment()
            supportFragmentManager.beginTransaction().replace(R.id.frame_layout_fragments, mCurrentFragment)
                .commitAllowingStateLoss()
            return true
        }
        return false
    }

    override fun setupAppbar() {
        mAppbarLayout.visibility = View.VISIBLE
        mToolbar.visibility = View.VISIBLE
        mTextViewToolbarCenterText.visibility = View.VISIBLE
        mTextViewToolbarCenterText.text = getString(R.string.calling_away)
    }

    /**
     * Static state, so setTrips, the fragment starters and the checkData calls all see the same
     * trips across activity instances.
     */
    companion object {
        var mSelectedTrip: TripsItemResponse? = null
        var mTripsList: LinkedList<TripsItemResponse>? = null
    }
}
