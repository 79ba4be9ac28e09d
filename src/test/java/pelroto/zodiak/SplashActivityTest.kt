/*
 * Checks the launcher splash on the main looper's paused clock. Home must start exactly 2000
 * milliseconds after setup, not at 1999. A back press during the wait must finish the splash, and
 * nothing may start even after the delay has passed.
 */
package pelroto.zodiak

import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class SplashActivityTest : AppTest() {
    @Test
    fun launcherSplashOpensHomeTwoSecondsAfterTheAdFails() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Idling 1999 ms and then 1 ms more pins the delay to exactly 2000 ms. A shorter delay
        // fails the null check, and a longer one fails the isFinishing check.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertTrue(splash.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun backDuringTheWaitLeavesWithoutOpeningHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        splash.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(splash.get().isFinishing)
        // The activity is destroyed before the delay runs out, so the two-second idle below proves
        // the pending start was dropped rather than merely late.
        splash.pause().stop().destroy()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
