/*
 * Checks MainActivity and its tabs after the backend rule has logged a conductor in. The tests
 * cover loading trips into MainActivity's static list, the default selection, the reconciliation
 * numbers, and the trip picker, including after recreation. They also cover hiding the picker when
 * there is one trip, returning to logon on an unknown token, and closing the screen. Each test
 * opens the screen through the rule, which waits until the trips and the tab's numbers have
 * loaded, so assertions can read the views at once.
 */
package uz.smartbusstation.android

import android.support.design.widget.BottomNavigationView
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.smartbusstation.android.activities.launcher.LogonActivity
import uz.smartbusstation.android.activities.main.MainActivity
import uz.smartbusstation.android.adapters.TripsAdapter
import uz.smartbusstation.android.fragments.main.MainFragment
import uz.smartbusstation.android.fragments.main.MissingPassengersFragment
import uz.smartbusstation.android.fragments.main.TripsListDialogFragment

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val backend = TestBackend()

    /**
     * The cast fails when the tab on screen is not a MainFragment, so calling this also asserts
     * which tab is shown.
     */
    private fun mainFragment(main: MainActivity) = backend.shownFragment(main) as MainFragment

    @Test
    fun theConductorsTripsLoadAndTheFirstIsShownUnderTheReconciliationTitle() {
        val main = backend.openMain("conductor", "secret")
        // The data file gives this conductor two trips in this order, and the first one is
        // selected by default.
        assertEquals(listOf("101", "102"), MainActivity.mTripsList!!.map { it.tripNumber })
        assertEquals("101", MainActivity.mSelectedTrip!!.tripNumber)
        assertEquals(main.getString(R.string.reconciliation_), main.mTextViewToolbarCenterText.text.toString())
        assertEquals(View.GONE, main.mTextViewError.visibility)
        // Called only for its cast, which fails unless the reconciliation tab is the one shown.
        mainFragment(main)

        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        // Setting selectedItemId switches tabs through the navigation listener. The test waits for
        // the new fragment instead of checking immediately.
        navigation.selectedItemId = R.id.navigation_call
        backend.waitUntil { backend.shownFragment(main) is MissingPassengersFragment }
        navigation.selectedItemId = R.id.navigation_main
        backend.waitUntil { backend.shownFragment(main) is MainFragment }
        // Returning to the main tab restores the reconciliation title, so the title follows
        // whichever tab is shown.
        assertEquals(main.getString(R.string.reconciliation_), main.mTextViewToolbarCenterText.text.toString())
    }

    @Test
    fun withNoTripsTheErrorShowsAndNoTabOpens() {
        val main = backend.openMain("idle", "idle-pass")
        assertEquals(View.VISIBLE, main.mTextViewError.visibility)
        // With no trips, no fragment is added to the container at all.
        assertNull(backend.shownFragment(main))
    }

    @Test
    fun theReconciliationTabShowsTheSelectedTripsNumbers() {
        val fragment = mainFragment(backend.openMain("conductor", "secret"))
        assertEquals("Tashkent - Samarkand", fragment.mTextViewTripName.text.toString())
        assertEquals("Trip 101", fragment.mTextViewTripNumber.text.toString())
        assertEquals("45", fragment.mTextViewTotalSeats.text.toString())
        assertEquals("3", fragment.mTextViewSoldTickets.text.toString())
        assertEquals("1", fragment.mTextViewScannedTickets.text.toString())
        assertEquals("2", fragment.mTextViewMissingPassengers.text.toString())
        // Percentages drop the fraction. Selling 3 of 45 seats is 6.67 and shows as 6%; scanning 1
        // of 3 sold tickets is 33.3 and shows as 33%.
        assertEquals("6%", fragment.mTextViewSoldTicketsPercent.text.toString())
        assertEquals("33%", fragment.mTextViewScannedTicketsPercent.text.toString())
        // The header bar measures scanned against sold tickets: its max is 3 and its progress is
        // 1.
        assertEquals(3, fragment.mProgressBarHeader.max)
        assertEquals(1, fragment.mProgressBarHeader.progress)
    }

    @Test
    fun thePickerListsEveryTripAndShowsThePickedTripsNumbers() {
        val main = backend.openMain("conductor", "secret")
        val fragment = mainFragment(main)
        assertEquals(View.VISIBLE, fragment.mImageViewSelectTrip.visibility)

        fragment.mImageViewSelectTrip.performClick()
        // The picker is a child fragment of the tab, so it is looked up through
        // childFragmentManager rather than the activity's manager.
        val dialog = backend.waitFor { fragment.childFragmentManager.fragments.filterIsInstance<TripsListDialogFragment>().firstOrNull() }
        val list = dialog.mRecyclerViewTripsList
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1) as TripsAdapter.ViewHolder
        assertEquals("Trip 102", row.mTextViewTripNumber.text.toString())
        assertEquals("Tashkent - Bukhara", row.mTextViewTripName.text.toString())
        // The row's time uses the device's default time zone, so the expected text is built with
        // the same formatter instead of being written out.
        assertEquals(SimpleDateFormat("HH:mm").format(Date(1766055600000)), row.mTextViewTime.text.toString())

        row.itemView.performClick()
        // Picking a row dismisses the dialog and shows the second trip's numbers: 50 seats and one
        // missing passenger.
        backend.waitUntil { fragment.childFragmentManager.fragments.isEmpty() && fragment.mTextViewTripNumber.text.toString() == "Trip 102" }
        assertEquals("102", MainActivity.mSelectedTrip!!.tripNumber)
        assertEquals("50", fragment.mTextViewTotalSeats.text.toString())
        assertEquals("1", fragment.mTextViewMissingPassengers.text.toString())
    }

    @Test
    fun thePickerRecreatedWithItsScreenStillListsTheTripsAndPicks() {
        val controller = backend.openMainController("conductor", "secret")
        mainFragment(controller.get()).mImageViewSelectTrip.performClick()
        backend.waitFor { mainFragment(controller.get()).childFragmentManager.fragments.firstOrNull() }
        // With the backend gone the reloaded trips do not replace the restored tab.
        backend.server.stop()
        // recreate rebuilds the activity. The restored dialog must come back exactly once, which
        // single() enforces, and must still list both trips.
        controller.recreate()
        val dialog = mainFragment(controller.get()).childFragmentManager.fragments.filterIsInstance<TripsListDialogFragment>().single()
        assertEquals(2, dialog.mRecyclerViewTripsList.adapter!!.itemCount)
        backend.waitFor { dialog.mRecyclerViewTripsList.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        // The pick still reaches MainActivity.mSelectedTrip, so the rebuilt dialog's click
        // handling works after recreation.
        assertEquals("102", MainActivity.mSelectedTrip!!.tripNumber)
    }

    @Test
    fun withOneTripThePickerIsHidden() {
        val fragment = mainFragment(backend.openMain("solo", "solo-pass"))
        // With a single trip there is nothing to pick, so the picker icon is gone and that trip is
        // shown directly.
        assertEquals(View.GONE, fragment.mImageViewSelectTrip.visibility)
        assertEquals("Trip 201", fragment.mTextViewTripNumber.text.toString())
    }

    @Test
    fun anUnknownTokenSendsTheConductorBackToTheLogonScreen() {
        // The token is one the backend does not know. The activity is built directly here,
        // bypassing the rule's login, so the trip request is the one that gets rejected.
        App.mApp.mSharedPreferenceHelper.addString(Constants.ACCESS_TOKEN, "expired")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LogonActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The second half checks the same redirect from the tab. After a normal login the stored
        // token is overwritten, and update() sends the request that is then rejected.
        val next = backend.openMain("conductor", "secret")
        App.mApp.mSharedPreferenceHelper.addString(Constants.ACCESS_TOKEN, "expired")
        mainFragment(next).update()
        backend.waitUntil { shadowOf(next).peekNextStartedActivity() != null }
        assertEquals(LogonActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
    }

    @Test
    fun theToolbarsBackButtonAndTheSystemBackCloseTheScreen() {
        val main = backend.openMain("solo", "solo-pass")
        // A fresh screen is opened for the system back case because the first one is already
        // finishing.
        main.mRelativeLayoutToolbarBackButton.performClick()
        assertTrue(main.isFinishing)

        val other = backend.openMain("solo", "solo-pass")
        other.onBackPressed()
        assertTrue(other.isFinishing)
    }
}
