/*
 * Checks DescriptionActivity opened from an intent that carries a sign number and a gender string.
 * The tests cover the header texts derived from those extras, the Daily page shown first with its
 * ad banner, the bottom navigation swapping the fragment in frameLayoutFragment, and Up finishing
 * the activity.
 */
package pelroto.zodiak

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import pelroto.zodiak.fragment.DailyFragment
import pelroto.zodiak.fragment.MonthlyFragment
import pelroto.zodiak.fragment.YearlyFragment

class DescriptionActivityTest : AppTest() {
    /**
     * Sign numbers run from 1 to 12. The header test checks both ends, so a shift in the sign
     * table shows on one of them.
     */
    private fun horoscope(zodiak: Int, gender: String) = Robolectric.buildActivity(DescriptionActivity::class.java,
        Intent().putExtra("zodiak", zodiak).putExtra("gender", gender)).setup().get()

    private fun DescriptionActivity.header() = listOf(R.id.header_zodiak, R.id.header_gender, R.id.header_tanggal)
        .map { findViewById<TextView>(it).text.toString() }

    /**
     * This is the fragment currently in frameLayoutFragment, or null when none has been added.
     */
    private fun DescriptionActivity.page() = supportFragmentManager.findFragmentById(R.id.frameLayoutFragment)

    @Test
    fun headerNamesTheFirstAndLastSign() {
        assertEquals(listOf("Aries", "Gender: Pria", "21 Mar – 20 Apr"), horoscope(1, "Pria").header())
        assertEquals(listOf("Pisces", "Gender: Wanita", "19 Feb – 20 Mar"), horoscope(12, "Wanita").header())
    }

    @Test
    fun dailyFirstThenBottomNavigationPicksThePage() {
        val activity = horoscope(5, "Pria")
        assertTrue(activity.page() is DailyFragment)
        assertTrue(activity.findViewById<ViewGroup>(R.id.banner_desc).getChildAt(0) is AdView)
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertTrue(activity.findViewById<View>(R.id.frameLayoutFragment).height > 0)
        assertTrue(insideWindow(navigation))
        // Visits the pages in the order Monthly, Yearly, Daily, ending back on Daily, so each
        // check follows a different page.
        for ((item, page) in listOf(R.id.page_1 to MonthlyFragment::class, R.id.page_2 to YearlyFragment::class,
                R.id.page_3 to DailyFragment::class)) {
            navigation.selectedItemId = item
            // A single looper pass lets a fragment transaction posted by the selection complete
            // before the page is read.
            waitUntil { true }
            assertTrue(page.isInstance(activity.page()))
        }
        activity.onSupportNavigateUp()
        assertTrue(activity.isFinishing)
    }
}
