/*
 * Tests ticket scanning on the main screen. A code arrives either as the camera scanner's result
 * or typed into the code field and ended by Enter, and the backend's answer opens a passenger
 * dialog or shows a toast. The tests cover the dialog's contents for checked-in,
 * not-yet-checked-in and other-trip tickets, and unknown and empty codes. They also cover the
 * dialog after recreation, a check-in that cannot reach the backend, and how confirm and cancel
 * change the main tab's counts.
 */
package uz.smartbusstation.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.support.design.widget.BottomNavigationView
import android.view.View
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uz.smartbusstation.android.activities.main.MainActivity
import uz.smartbusstation.android.dialogfragments.MessageDialogFragment
import uz.smartbusstation.android.fragments.main.MainFragment

@RunWith(RobolectricTestRunner::class)
class ScanTest {
    @get:Rule
    val backend = TestBackend()

    /**
     * Returns null while no passenger dialog is open, which both waitFor and closes rely on.
     */
    private fun dialog(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().firstOrNull()

    /** Types the code a key at a time and ends it with Enter, as a keyboard-style scanner does. */
    private fun type(main: MainActivity, code: String): MessageDialogFragment {
        "$code\n".forEach { main.mEditTextQrCode.append(it.toString()) }
        return backend.waitFor { dialog(main) }
    }

    /**
     * Clicks a dialog button, then waits until the dialog is gone from the activity's fragment
     * manager.
     */
    private fun closes(main: MainActivity, button: View) {
        button.performClick()
        backend.waitUntil { dialog(main) == null }
    }

    @Test
    fun aCodeFromTheCameraScannerShowsThePassenger() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = backend.openMain("conductor", "secret")
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        navigation.selectedItemId = R.id.navigation_scan
        // The scan item does not stay selected. The main item remains selected while the scanner
        // activity is started for a result.
        assertEquals(R.id.navigation_main, navigation.selectedItemId)

        val scanner = shadowOf(main).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scanner.intent.component!!.className)
        assertEquals(main.getString(R.string.scanning), scanner.intent.getStringExtra(Intents.Scan.PROMPT_MESSAGE))

        // Returning RESULT_OK with the code in Intents.Scan.RESULT makes the activity look up that
        // ticket and open the passenger dialog.
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "T101-A"))
        val dialog = backend.waitFor { dialog(main) }
        assertEquals("Aziz Karimov", dialog.mTextViewPassengerName.text.toString())
        assertEquals("+998901112233", dialog.mTextViewPhoneNumber.text.toString())
        assertEquals("01 A 123 BC", dialog.mTextViewBusNumber.text.toString())
        assertEquals("3", dialog.mTextViewPlace.text.toString())
        assertEquals("15 kg", dialog.mTextViewBaggage.text.toString())
        assertEquals("Tashkent - Samarkand", dialog.mTextViewTripName.text.toString())
        assertEquals("Trip 101", dialog.mTextViewTripNumber.text.toString())
        assertEquals(main.getString(R.string.not_confirmed), dialog.mTextViewStatus.text.toString())
        assertEquals(View.VISIBLE, dialog.mButtonConfirm.visibility)
    }

    @Test
    fun aTypedCodeShowsThePassengerAndEmptiesTheField() {
        val main = backend.openMain("conductor", "secret")
        val dialog = type(main, "T101-B")
        // The field is emptied once Enter is received, so the next code starts from a blank field.
        assertEquals("", main.mEditTextQrCode.text.toString())
        assertEquals("Dilnoza Rahimova", dialog.mTextViewPassengerName.text.toString())
        assertEquals(main.getString(R.string.confirmed), dialog.mTextViewStatus.text.toString())
        // A passenger already checked in shows the confirmed status and has no confirm button to
        // press.
        assertEquals(View.GONE, dialog.mButtonConfirm.visibility)
    }

    @Test
    fun aTicketOfAnotherTripAnUnknownTicketAndAnEmptyCodeAreTold() {
        val controller = backend.openMainController("conductor", "secret")
        val main = controller.get()
        val other = type(main, "T102-A")
        assertEquals(main.getString(R.string.passenger_of_another_trip), other.mTextViewStatus.text.toString())
        // A ticket of another trip shows its status in pale red, with no confirm button.
        assertEquals(main.resources.getColor(R.color.pale_red), other.mTextViewStatus.currentTextColor)
        assertEquals(View.GONE, other.mButtonConfirm.visibility)
        closes(main, other.view!!.findViewById(R.id.button_cancel))

        // An unknown code's toast carries the backend's message. An empty code is rejected by the
        // app itself, and the toast is checked with no wait, so that rejection happens without a
        // request.
        main.mEditTextQrCode.setText("NO-SUCH-TICKET\n")
        backend.waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Ticket not found", ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        main.mEditTextQrCode.setText("\n")
        assertEquals(main.getString(R.string.incorrect_data), ShadowToast.getTextOfLatestToast())

        // Coming back to the screen does not show the toast again.
        ShadowToast.reset()
        // Running the screen through stop, restart and resume must not bring back the last toast.
        controller.pause().stop().restart().start().resume()
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun theDialogRecreatedWithItsScreenStillShowsThePassengerAndChecksIn() {
        val controller = backend.openMainController("conductor", "secret")
        type(controller.get(), "T101-A")
        controller.recreate()
        val main = controller.get()
        // settle waits for the reloaded trips and tab numbers before the rebuilt dialog is looked
        // for and confirmed.
        backend.settle(main)
        val dialog = backend.waitFor { dialog(main) }
        assertEquals("Aziz Karimov", dialog.mTextViewPassengerName.text.toString())
        closes(main, dialog.mButtonConfirm)
        // Confirming from the rebuilt dialog still refreshes the tab on screen, taking scanned
        // tickets from 1 to 2.
        backend.waitUntil { (backend.shownFragment(main) as MainFragment).mTextViewScannedTickets.text.toString() == "2" }
    }

    @Test
    fun aCheckInThatCannotReachTheBackendHidesTheProgressBar() {
        val dialog = type(backend.openMain("conductor", "secret"), "T101-A")
        // Stopping the server after the dialog has opened makes only the check-in request fail.
        // The toast marks that failure, and the progress bar must be hidden again.
        backend.server.stop()
        dialog.mButtonConfirm.performClick()
        backend.waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(View.GONE, dialog.mProgressBar.visibility)
    }

    @Test
    fun confirmChecksThePassengerInAndTheTabRefreshesWhileCancelChangesNothing() {
        val main = backend.openMain("conductor", "secret")
        val fragment = backend.shownFragment(main) as MainFragment

        // Cancel leaves scanned tickets at 1. Confirm then raises them to 2 and lowers missing
        // passengers from 2 to 1, and reopening the same ticket shows no confirm button.
        closes(main, type(main, "T101-C").view!!.findViewById(R.id.button_cancel))
        assertEquals("1", fragment.mTextViewScannedTickets.text.toString())

        closes(main, type(main, "T101-A").mButtonConfirm)
        backend.waitUntil { fragment.mTextViewScannedTickets.text.toString() == "2" }
        assertEquals("1", fragment.mTextViewMissingPassengers.text.toString())
        assertTrue(type(main, "T101-A").mButtonConfirm.visibility == View.GONE)
    }
}
