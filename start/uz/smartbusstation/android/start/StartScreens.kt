/*
 * What the start runs inside Robolectric (see AppStart): the app from its launcher activity, one
 * screen after another, each written to a PNG.
 */
package uz.smartbusstation.android.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.View
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import uz.smartbusstation.android.R
import uz.smartbusstation.android.activities.launcher.LogonActivity
import uz.smartbusstation.android.activities.main.MainActivity

/**
 * The Robolectric runner with native graphics makes views draw real pixels, so the bitmaps that
 * write saves show the screens as rendered.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreens {
    companion object {
        const val FOLDER = "start.folder"
        /**
         * AppStart zips the words after the folder onto these names in this order. A name with no
         * word stays unset, and a missing login, ticket or confirm ends the run at that step.
         */
        val INPUT = listOf("start.login", "start.password", "start.ticket", "start.confirm")
    }

    /**
     * This is read when the class is made, so the folder property must be set before runClasses
     * starts.
     */
    private val folder = File(System.getProperty(FOLDER))

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = open(launch)
        write(splash, "1-splash")
        // With a condition that never holds, idle runs all three seconds of looper time, which
        // lets delayed work such as the splash timer run and start the next activity.
        idle { false }
        // The cast throws if the splash screen started an activity other than LogonActivity.
        val logon = open(shadowOf(splash).nextStartedActivity) as LogonActivity
        write(logon, "2-logon")

        // Without a login the run ends after the logon picture, and the test still passes.
        val login = System.getProperty(INPUT[0]) ?: return
        logon.mEditTextLogin.setText(login)
        logon.mEditTextPassword.setText(System.getProperty(INPUT[1]))
        logon.mButtonLogin.performClick()
        idle { logon.isFinishing || ShadowToast.getLatestToast() != null }
        // The toast is printed and cleared so that later waits on getLatestToast react only to a
        // new one.
        toast()
        // If the logon screen started no activity, the run stops here.
        val next = shadowOf(logon).nextStartedActivity ?: return
        val main = open(next) as MainActivity
        idle { MainActivity.mTripsList != null && main.mProgressBar.visibility != View.VISIBLE }
        write(main, "3-main")

        val ticket = System.getProperty(INPUT[2]) ?: return
        // "call" is taken as a command, so a ticket whose code is that word cannot be typed.
        if (ticket == "call") {
            // The conductor allows phone calls when the system asks.
            shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
            main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_call
            idle { false }
            write(main, "4-call")
            return
        }
        // Typed a key at a time and ended with Enter, as a keyboard-style scanner sends it.
        "$ticket\n".forEach { main.mEditTextQrCode.append(it.toString()) }
        idle { dialog(main) != null || ShadowToast.getLatestToast() != null }
        toast()
        // When only a toast came and no dialog is showing, the run stops here.
        val dialog = dialog(main) ?: return
        // The dialog draws in its own window, so its decor view is drawn; the activity's window
        // would not contain it.
        write(dialog.dialog!!.window!!.decorView, "4-passenger")
        if (System.getProperty(INPUT[3]) == "confirm") {
            dialog.view!!.findViewById<View>(R.id.button_confirm).performClick()
            idle { dialog(main) == null || ShadowToast.getLatestToast() != null }
            toast()
            idle { false }
            write(main, "5-after-check-in")
        }
    }

    /**
     * The activity class is loaded from the intent's explicit component, and setup takes it
     * through create, start and resume. An intent without a component throws at the !!.
     */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("Opened ${type.simpleName}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Gives the first DialogFragment or null. The waits use this both to see a dialog appear and
     * to see it go.
     */
    private fun dialog(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()

    /** Runs the main looper for up to three seconds of its clock, or until the condition holds. */
    private fun idle(condition: () -> Boolean) {
        // Thirty rounds of 100 ms of looper time make the three seconds. The condition is tested
        // only after a round, so even a condition that already holds costs one round. The 50 ms of
        // real sleep gives work on other threads time to post back.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(50)
        }
    }

    private fun toast() {
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
        ShadowToast.reset()
    }

    private fun write(activity: Activity, name: String) = write(activity.window.decorView, name)

    private fun write(view: View, name: String) {
        // The size comes from the laid-out view, and a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        folder.mkdirs()
        val file = File(folder, "$name.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote $file")
    }
}
