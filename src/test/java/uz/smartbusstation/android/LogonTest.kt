/*
 * Drives LogonActivity under Robolectric against the backend rule, whose data file holds the
 * conductor accounts. The tests cover field validation and button state, and a successful login
 * that stores the token and login and opens MainActivity. They also cover a rejected login whose
 * backend message appears in a toast, how ErrorParser reads error bodies, and prefilling the
 * fields from saved preferences.
 */
package uz.smartbusstation.android

import android.view.View
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uz.smartbusstation.android.activities.launcher.LogonActivity
import uz.smartbusstation.android.activities.main.MainActivity
import uz.smartbusstation.android.connection.models.error.ErrorParser

@RunWith(RobolectricTestRunner::class)
class LogonTest {
    @get:Rule
    val backend = TestBackend()

    private fun logon() = Robolectric.buildActivity(LogonActivity::class.java).setup().get()

    /**
     * Fills both fields before clicking so that the button is enabled when clicked. The request
     * completes on the looper, which is why callers then wait through the backend rule.
     */
    private fun logIn(login: String, password: String): LogonActivity {
        val logon = logon()
        logon.mEditTextLogin.setText(login)
        logon.mEditTextPassword.setText(password)
        logon.mButtonLogin.performClick()
        return logon
    }

    @Test
    fun theButtonIsEnabledOnlyWhenBothFieldsAreFilled() {
        val logon = logon()
        // A freshly opened screen already shows the login error on the empty field, so validation
        // runs at setup and not only when the user types.
        assertEquals(logon.getString(R.string.login_error), logon.mEditTextLogin.error)
        assertFalse(logon.mButtonLogin.isEnabled)

        logon.mEditTextLogin.setText("conductor")
        assertEquals(logon.getString(R.string.password_error), logon.mEditTextPassword.error)
        assertFalse(logon.mButtonLogin.isEnabled)

        logon.mEditTextPassword.setText("secret")
        assertTrue(logon.mButtonLogin.isEnabled)

        // Clearing the login disables the button again, showing that the check reruns on every
        // edit instead of staying enabled once satisfied.
        logon.mEditTextLogin.setText("")
        assertFalse(logon.mButtonLogin.isEnabled)
    }

    @Test
    fun aConductorOfTheDataFileLogsInAndTheMainScreenOpens() {
        val logon = logIn("conductor", "secret")
        backend.waitUntil { logon.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(logon).nextStartedActivity.component!!.className)
        val preferences = App.mApp.mSharedPreferenceHelper
        assertNotNull(preferences.getString(Constants.ACCESS_TOKEN))
        assertEquals("conductor", preferences.getString(Constants.LOGIN))
        // A login typed on the screen stores no password, unlike the saved pair that the last test
        // writes into the preferences directly.
        assertNull(preferences.getString(Constants.PASSWORD))
    }

    @Test
    fun aWrongPasswordShowsTheBackendsMessage() {
        val logon = logIn("conductor", "wrong")
        backend.waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Wrong login or password", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(logon).nextStartedActivity)
        assertNull(App.mApp.mSharedPreferenceHelper.getString(Constants.ACCESS_TOKEN))
        // The progress bar is back to GONE after the error, so the failure path resets it as well.
        assertEquals(View.GONE, logon.mProgressBar.visibility)
    }

    @Test
    fun anErrorBodyWithoutAMessageDoesNotTakeAnEarlierErrorsMessage() {
        // The second body has neither message nor status, so the fallbacks apply: UNKNOWN ERROR
        // and 500. Parsing the 422 body first checks that its message does not carry over into the
        // later result.
        val first = ErrorParser.getError(ResponseBody.create(null, """{"message":"Wrong login or password","status":422}"""))
        val second = ErrorParser.getError(ResponseBody.create(null, "{}"))
        assertEquals("Wrong login or password", first.message)
        assertEquals("UNKNOWN ERROR", second.message)
        assertEquals(500, second.status)
    }

    @Test
    fun theSavedLoginAndPasswordStandInTheFields() {
        App.mApp.mSharedPreferenceHelper.addString(Constants.LOGIN, "solo")
        App.mApp.mSharedPreferenceHelper.addString(Constants.PASSWORD, "solo-pass")

        val logon = logon()
        assertEquals("solo", logon.mEditTextLogin.text.toString())
        assertEquals("solo-pass", logon.mEditTextPassword.text.toString())
        // With both saved values filled in, the button is enabled without the user typing
        // anything.
        assertTrue(logon.mButtonLogin.isEnabled)
    }
}
