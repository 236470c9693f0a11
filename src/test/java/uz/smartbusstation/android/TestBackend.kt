package uz.smartbusstation.android

import android.os.Looper
import android.view.View
import java.nio.file.Paths
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uz.smartbusstation.android.activities.main.MainActivity
import uz.smartbusstation.android.backend.BackendStandIn
import uz.smartbusstation.android.fragments.main.MainFragment
import uz.smartbusstation.android.fragments.main.TripsListDialogFragment
import uz.smartbusstation.android.di.modules.application.RetrofitModule

/**
 * Starts the backend stand-in on its data file for one test, points the app at it, and clears the
 * trips that MainActivity keeps between screens.
 */
class TestBackend : ExternalResource() {
    lateinit var server: BackendStandIn

    override fun before() {
        server = BackendStandIn(Paths.get("stubs/backend/backend-data.json"), 0)
        System.setProperty(RetrofitModule.BASE_URL_PROPERTY, server.baseUrl)
        MainActivity.mTripsList = null
        MainActivity.mSelectedTrip = null
    }

    override fun after() {
        server.stop()
    }

    /** Lets the main looper run, a frame at a time, until the condition holds, for at most ten seconds. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Logs in as a conductor of the data file, as the logon screen stores it. */
    fun logIn(login: String, password: String) {
        App.mApp.mSharedPreferenceHelper.addString(Constants.LOGIN, login)
        App.mApp.mSharedPreferenceHelper.addString(Constants.ACCESS_TOKEN, token(login, password))
    }

    /** Opens the main screen as that conductor and waits until its trips have loaded. */
    fun openMain(login: String, password: String): MainActivity = openMainController(login, password).get()

    fun openMainController(login: String, password: String): ActivityController<MainActivity> {
        logIn(login, password)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle(controller.get())
        return controller
    }

    /** Waits until the main screen's trips and its tab's numbers have loaded. */
    fun settle(main: MainActivity) {
        waitUntil { main.mProgressBar.visibility == View.GONE }
        waitUntil { shownFragment(main).let { it !is MainFragment || it.mProgressBar.visibility == View.GONE } }
    }

    fun shownFragment(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.frame_layout_fragments)

    /** Picks a trip in the picker of the tab on screen. */
    fun pickTrip(main: MainActivity, picker: View, position: Int) {
        picker.performClick()
        val dialog = waitFor { shownFragment(main)!!.childFragmentManager.fragments.filterIsInstance<TripsListDialogFragment>().firstOrNull() }
        dialog.mRecyclerViewTripsList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil { shownFragment(main)!!.childFragmentManager.fragments.isEmpty() }
    }

    fun <T> waitFor(value: () -> T?): T {
        var result: T? = null
        waitUntil { result = value(); result != null }
        return result!!
    }

    private fun token(login: String, password: String): String {
        val connection = java.net.URL(server.baseUrl + "api/mob/login").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("{\"login\":\"$login\",\"password\":\"$password\"}".toByteArray()) }
        val body = connection.inputStream.bufferedReader().readText()
        return Regex("\"access_token\":\"([^\"]+)\"").find(body)!!.groupValues[1]
    }
}
