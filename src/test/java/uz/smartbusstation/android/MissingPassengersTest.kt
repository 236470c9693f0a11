/*
 * Tests the call tab, which lists passengers of the selected trip who have not checked in and can
 * call one of them on tap. Each test grants CALL_PHONE first, except the last, which shows the
 * list is never filled without it. The helpers switch tabs through the bottom navigation, wait for
 * the list to load and lay out, and then read the names row by row, so assertions see exactly the
 * rows the adapter produced.
 */
package uz.smartbusstation.android

import android.Manifest
import android.content.Intent
import android.support.design.widget.BottomNavigationView
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uz.smartbusstation.android.activities.main.MainActivity
import uz.smartbusstation.android.adapters.MissingPassengersAdapter
import uz.smartbusstation.android.dialogfragments.MessageDialogFragment
import uz.smartbusstation.android.fragments.main.MissingPassengersFragment

@RunWith(RobolectricTestRunner::class)
class MissingPassengersTest {
    @get:Rule
    val backend = TestBackend()

    private fun callTab(main: MainActivity): MissingPassengersFragment {
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_call
        return backend.waitFor { backend.shownFragment(main) as? MissingPassengersFragment }
    }

    private fun names(fragment: MissingPassengersFragment): List<String> {
        // The test waits for layout as well as the progress bar because
        // findViewHolderForAdapterPosition returns null until the RecyclerView has laid out its
        // rows.
        backend.waitUntil { fragment.mProgressBar.visibility == View.GONE && !fragment.mRecyclerViewCallList.isLayoutRequested }
        return (0 until fragment.mRecyclerViewCallList.adapter!!.itemCount).map { row(fragment, it).mTextViewName.text.toString() }
    }

    private fun row(fragment: MissingPassengersFragment, position: Int) =
        fragment.mRecyclerViewCallList.findViewHolderForAdapterPosition(position) as MissingPassengersAdapter.ViewHolder

    @Test
    fun theCallTabListsThePassengersNotCheckedInAndCallsThem() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val main = backend.openMain("conductor", "secret")
        val fragment = callTab(main)
        assertEquals(main.getString(R.string.calling_away), main.mTextViewToolbarCenterText.text.toString())
        assertEquals(listOf("Aziz Karimov", "Bobur Aliyev"), names(fragment))
        assertEquals("Trip 101", fragment.mTextViewTripNumber.text.toString())
        // This tab's sold-tickets field shows the plain count, 3, not the percentage the main tab
        // shows.
        assertEquals("3", fragment.mTextViewSoldTicketsPercent.text.toString())
        assertEquals(1, fragment.mProgressBarHeader.progress)

        val first = row(fragment, 0)
        assertEquals("1", first.mTextViewPosition.text.toString())
        assertEquals("3", first.mTextViewSeatNumber.text.toString())
        assertEquals("+998901112233", first.mTextViewPhone.text.toString())
        assertEquals(View.GONE, row(fragment, 1).mImageViewCall.visibility)
        // With the permission granted, tapping the icon starts ACTION_CALL directly, using a tel:
        // URI built from the row's phone number.
        first.mImageViewCall.performClick()
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+998901112233", call.data.toString())
    }

    @Test
    fun thePickedTripAndACheckInReloadTheList() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val main = backend.openMain("conductor", "secret")
        val fragment = callTab(main)
        assertEquals(listOf("Aziz Karimov", "Bobur Aliyev"), names(fragment))

        // Text ending in a newline submits the code, as the scanner field does. Confirming the
        // check-in dialog removes that passenger, which leaves one row.
        main.mEditTextQrCode.setText("T101-A\n")
        val dialog = backend.waitFor { main.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().firstOrNull() }
        dialog.mButtonConfirm.performClick()
        backend.waitUntil { fragment.mRecyclerViewCallList.adapter!!.itemCount == 1 }
        assertEquals(listOf("Bobur Aliyev"), names(fragment))

        // Picking the second trip reloads the list for that trip, leaving only its one missing
        // passenger.
        backend.pickTrip(main, fragment.mImageViewSelectTrip, 1)
        backend.waitUntil { fragment.mTextViewTripNumber.text.toString() == "Trip 102" }
        assertEquals(listOf("Malika Yusupova"), names(fragment))
    }

    @Test
    fun aPickedTripWithoutANumberLeavesNoRows() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val main = backend.openMain("conductor", "secret")
        val fragment = callTab(main)
        assertEquals(2, names(fragment).size)
        // The number is cleared on the stored trip object before it is picked. The tab then shows
        // the not-found toast and leaves no rows, neither in the adapter nor as laid-out children.
        MainActivity.mTripsList!![1].tripNumber = null
        backend.pickTrip(main, fragment.mImageViewSelectTrip, 1)
        assertEquals(main.getString(R.string.trip_number_not_found), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), names(fragment))
        assertEquals(0, fragment.mRecyclerViewCallList.childCount)
    }

    @Test
    fun withoutTheCallPermissionTheListStaysEmpty() {
        val fragment = callTab(backend.openMain("conductor", "secret"))
        // Without the permission no adapter is ever set, so the list has no adapter at all rather
        // than an empty one.
        assertNull(fragment.mRecyclerViewCallList.adapter)
    }
}
