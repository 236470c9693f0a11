/*
 * Runs the login screen as a Moxy view. Text edits in either field pass both current values to the
 * presenter's check, and the login button passes the language key and the credentials to its login
 * method. The presenter reports back through the view methods, which show progress, show toasts or
 * enable the button. A successful login opens the main screen and clears the task. The saved login
 * and password are restored into the fields when the screen starts, and key events are logged at
 * error level before normal handling.
 */
package uz.smartbusstation.android.activities.launcher

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.arellomobile.mvp.presenter.InjectPresenter
import java.net.HttpURLConnection
import uz.smartbusstation.android.App
import uz.smartbusstation.android.Constants
import uz.smartbusstation.android.R
import uz.smartbusstation.android.basic.BasicActivity
import uz.smartbusstation.android.connection.models.error.ErrorResponse
import uz.smartbusstation.android.mvp.presenters.LogonActivityPresenter
import uz.smartbusstation.android.mvp.views.LogonActivityView

class LogonActivity : BasicActivity(), LogonActivityView, TextWatcher {
    @InjectPresenter
    lateinit var mPresenter: LogonActivityPresenter

    @BindView(R.id.progress_bar_indeterminate)
    lateinit var mProgressBar: ProgressBar

    @BindView(R.id.edit_text_login)
    lateinit var mEditTextLogin: EditText

    @BindView(R.id.edit_text_password)
    lateinit var mEditTextPassword: EditText

    @BindView(R.id.button_login)
    lateinit var mButtonLogin: Button

    /**
     * Each key handler below logs the event and then defers to the default handling, so its return
     * value is unchanged.
     */
    override fun onKeyMultiple(keyCode: Int, repeatCount: Int, event: KeyEvent?): Boolean {
        Log.e("onKeyMultiple:\t", event.toString())
        return super.onKeyMultiple(keyCode, repeatCount, event)
    }

    override fun onKeyShortcut(keyCode: Int, event: KeyEvent?): Boolean {
        Log.e("onKeyShortcut:\t", event.toString())
        return super.onKeyShortcut(keyCode, event)
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        Log.e("onKeyLongPress:\t", event.toString())
        return super.onKeyLongPress(keyCode, event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.e("onKeyDown:\t", event.toString())
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        Log.e("onKeyUp:\t", event.toString())
        return super.onKeyUp(keyCode, event)
    }

    override fun showProgressBar() {
        mProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        mProgressBar.visibility = View.GONE
    }

    override fun showToast(errorText: String) {
        // Toasts are dropped while paused, because mValid is false between onPause and onResume.
        if (mValid)
            Toast.makeText(this, errorText, Toast.LENGTH_SHORT).show()
    }

    override fun showToast(error: ErrorResponse) {
        if (mValid) {
            // 401: session is no longer valid, go back to logon
            if (HttpURLConnection.HTTP_UNAUTHORIZED == error.status) {
                // Navigates to the logon screen again instead of showing the error message.
                App.mApp.mNavigator.toLogonActivity(this)
            }
            else
                Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Resolves the string resource id and shows it. This overload has no mValid check.
     */
    override fun showToast(stringId: Int) {
        Toast.makeText(this, getString(stringId), Toast.LENGTH_SHORT).show()
    }

    /**
     * An empty field is marked with an error, and the button stays disabled until check enables
     * it.
     */
    override fun setLoginError() {
        mEditTextLogin.error = getString(R.string.login_error)
        mButtonLogin.isEnabled = false
    }

    override fun setPasswordError() {
        mEditTextPassword.error = getString(R.string.password_error)
        mButtonLogin.isEnabled = false
    }

    override fun startMainActivity() {
        App.mApp.mNavigator.toMainActivity(this)
        // finishAffinity also finishes the activities below this one in the task, so Back from the
        // main screen does not return here.
        finishAffinity()
    }

    override fun enableButton(enable: Boolean) {
        mButtonLogin.isEnabled = enable
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Both fields register this watcher, so an edit to either one sends both current values to
     * check, for example login "a" with an empty password.
     */
    override fun afterTextChanged(s: Editable?) {
        val login = mEditTextLogin.text.toString()
        val password = mEditTextPassword.text.toString()
        mPresenter.check(login, password)
    }

    override fun setupAppbar() {
        mAppbarLayout.visibility = View.GONE
        mToolbar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the full-screen flag is set before the base activity's
        // own setup runs.
        isFullScreen = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logon)
        initView()
    }

    private fun initView() {
        ButterKnife.bind(this)

        // The listeners are attached before the saved values are restored below, so each
        // assignment triggers afterTextChanged. The first sends the stored login with an empty
        // password, and the second sends both values.
        mEditTextLogin.addTextChangedListener(this)
        mEditTextPassword.addTextChangedListener(this)

        mEditTextLogin.text = if (null != App.mApp.mSharedPreferenceHelper.getString(Constants.LOGIN)) SpannableStringBuilder(App.mApp.mSharedPreferenceHelper.getString(Constants.LOGIN)) else SpannableStringBuilder()
        mEditTextPassword.text = if (null != App.mApp.mSharedPreferenceHelper.getString(Constants.PASSWORD)) SpannableStringBuilder(App.mApp.mSharedPreferenceHelper.getString(Constants.PASSWORD)) else SpannableStringBuilder()
    }

    @OnClick(R.id.button_login)
    fun onClick(view: View) {
        // Only button_login is bound to this handler. It uses App.languageKey, which is always the
        // default language.
        when (view.id) {
            R.id.button_login -> mPresenter.login(
                App.languageKey,
                mEditTextLogin.text.toString(),
                mEditTextPassword.text.toString()
            )
        }
    }
}
