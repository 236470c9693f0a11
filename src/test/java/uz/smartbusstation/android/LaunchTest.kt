/*
 * Runs the app under Robolectric and checks start-up. The Application instance must be registered
 * as App.mApp, with its navigator and preference helper already injected. SplashActivity must bind
 * its logo view and start an animation on it. The splash starts no activity at first, but once the
 * main looper has advanced three seconds it has started LogonActivity and is finishing.
 */
package uz.smartbusstation.android

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uz.smartbusstation.android.activities.launcher.LogonActivity
import uz.smartbusstation.android.activities.launcher.SplashActivity

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun appStartsWithItsGraphAndTheSplashOpensTheLogonScreenAfterThreeSeconds() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.mApp)
        assertNotNull(app.mNavigator)
        assertNotNull(app.mSharedPreferenceHelper)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Comparing against findViewById confirms that the binding filled the field with the
        // layout's own view, not some other one.
        assertSame(splash.findViewById(R.id.image_view_logo), splash.mImageViewLogo)
        assertNotNull(splash.mImageViewLogo.animation)

        assertNull(shadowOf(splash).nextStartedActivity)

        // idleFor runs every task delayed by up to three seconds, so a shorter splash delay would
        // still pass here while a longer one would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(LogonActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
