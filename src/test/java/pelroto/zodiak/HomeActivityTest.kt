/*
 * Exercises HomeActivity: the update dialog driven by Remote Config's APP_VERSION, the gender
 * dialog before a sign's page, the news list built from tagged posts, the bottom sheet, the
 * options menu and the exit dialog. Each test writes its posts or config file before calling
 * home(), because both are read while the activity starts. Started intents are read through
 * started(), which idles the main looper first, so a click whose work is posted still has its
 * intent recorded.
 */
package pelroto.zodiak

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pelroto.zodiak.databinding.ActivityHomeBinding

class HomeActivityTest : AppTest() {
    /**
     * The update button, the exit dialog's positive button and the action_male menu item must each
     * open this store page. The tests compare each started intent's data with it.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.example.zodiak"

    private fun home(): Pair<HomeActivity, ActivityHomeBinding> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Binds to the root Home inflated into its content frame, so fields such as drawer and
        // textLoadingNews reach the live views.
        return home to ActivityHomeBinding.bind(home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Returns the latest dialog shown in this test, or null when none was, which is why the cast
     * is nullable.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun newsRows(binding: ActivityHomeBinding): List<View> {
        // Waits for the adapter that is set when the posts call answers, then lays the list out so
        // rows exist. Only the rows that fit in 4000 pixels are returned.
        waitUntil { binding.drawer.adapter != null }
        binding.drawer.measure(0, 0)
        binding.drawer.layout(0, 0, 1080, 4000)
        return (0 until binding.drawer.childCount).map { binding.drawer.getChildAt(it) }
    }

    /**
     * Trims the text so whitespace left around the shown text does not fail the comparisons.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString().trim()

    @Test
    fun newerVersionForcesUpdate() {
        // With APP_VERSION "6" the dialog must appear, while without a config file, as in the next
        // test, none does. The test waits because the config answer may arrive after setup.
        remoteConfig("""{"APP_VERSION": "6"}""")
        val (home, _) = home()
        waitUntil { dialog() != null }
        val dialog = dialog()!!
        assertEquals("Update Diperlukan", shadowOf(dialog).title)
        // The dialog cannot be dismissed by back or by an outside tap.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val intent = started(home)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(store, intent.dataString)
    }

    @Test
    fun installedVersionNeedsNoUpdate() {
        home()
        // One looper pass lets any already posted config answer run before the test checks that no
        // dialog was shown.
        waitUntil { true }
        assertNull(dialog())
    }

    @Test
    fun eachSignAsksGenderThenOpensItsHoroscope() {
        val (home, binding) = home()
        assertTrue((binding.linearRoot.parent as View).height > 0)
        assertEquals("Pisces", binding.text12.text)
        binding.icon12.performClick()
        val dialog = dialog()!!
        assertEquals("Pilih Gender", shadowOf(dialog).title)
        // The sign number 12 comes from the icon tapped, and the negative button supplies the
        // gender string that the intent must carry.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        val intent = started(home)!!
        assertEquals(DescriptionActivity::class.java.name, intent.component!!.className)
        assertEquals(12, intent.getIntExtra("zodiak", 0))
        assertEquals("Wanita", intent.getStringExtra("gender"))
    }

    @Test
    fun latestTaggedNewsFillTheListAndOpenInWebView() {
        // Only posts tagged 46157 may show, newest first. "Lain" carries tag 7 and must be left
        // out even though it is newest; the rest sort to Baru, Tanpa tanggal, Lama.
        posts(post("Lama", "2026-12-01T08:30:00"), post("Baru", "2026-12-03T19:05:00"),
            post("Lain", "2026-12-04T10:00:00", tags = "7"), post("Tanpa tanggal", "2026-12-02T10:00:00"))
        val (home, binding) = home()
        val rows = newsRows(binding)
        assertEquals(listOf("Baru", "Tanpa tanggal", "Lama"), rows.map { it.text(R.id.article_adapter_tv_title) })
        assertEquals("Isi Baru", rows[0].text(R.id.article_adapter_tv_description))
        // The date 2026-12-03T19:05:00 must show as weekday, two-digit day, short month, year and
        // 24-hour time, followed by WIB.
        assertEquals("Kamis, 03 Des 2026, 19:05 WIB", rows[0].text(R.id.article_adapter_date))
        assertEquals(View.VISIBLE, binding.drawer.visibility)
        assertEquals(View.GONE, binding.textLoadingNews.visibility)
        rows[0].performClick()
        val intent = started(home)!!
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals("https://news.test/Baru", intent.getStringExtra("url"))
    }

    @Test
    fun newsWithoutUrlOrReadableDate() {
        // Rows sort by date, so rows[0] is the post with a null link, which must start nothing
        // when tapped. rows[1] has a date without seconds, which must leave the date text empty
        // rather than break the row.
        posts(post("Tanpa tautan", "2026-12-03T19:05:00", link = null),
            post("Tanggal tanpa detik", "2026-12-02T10:00"))
        val (home, binding) = home()
        val rows = newsRows(binding)
        assertEquals("", rows[1].text(R.id.article_adapter_date))
        rows[0].performClick()
        assertNull(started(home))
    }

    @Test
    fun noNewsOrAServerErrorKeepsTheLoadingText() {
        // Both an empty array and an unparsable body must leave the adapter unset and the loading
        // text visible. Each pass builds a fresh Home against the rewritten file.
        for (answer in listOf("[]", "not json")) {
            postsFile.writeText(answer)
            val (_, binding) = home()
            // Nothing visible changes when the answer arrives, so the test sleeps to let the call
            // finish on its thread before draining the main looper.
            Thread.sleep(500)
            waitUntil { true }
            assertNull(binding.drawer.adapter)
            assertEquals(View.VISIBLE, binding.textLoadingNews.visibility)
        }
    }

    @Test
    fun beritaLainTogglesTheSheetAndItsArrow() {
        val (_, binding) = home()
        val sheet = BottomSheetBehavior.from<View>(binding.bottomNavigationContainer)
        waitUntil { true }
        // The bar's text and arrow show; Robolectric's tall font metrics may push its bottom padding out.
        (0 until binding.beritaLain.childCount).forEach { assertTrue(insideWindow(binding.beritaLain.getChildAt(it))) }
        // createdFromResId tells which drawable the arrow holds: top while the sheet is collapsed,
        // bottom once it is expanded.
        assertEquals(R.drawable.top, shadowOf(binding.arrow.drawable).createdFromResId)
        binding.beritaLain.performClick()
        // The sheet settles over posted steps, so the looper is run until the state is reached
        // instead of checking once.
        waitUntil { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(R.drawable.bottom, shadowOf(binding.arrow.drawable).createdFromResId)
        binding.beritaLain.performClick()
        waitUntil { sheet.state == BottomSheetBehavior.STATE_COLLAPSED }
        assertEquals(R.drawable.top, shadowOf(binding.arrow.drawable).createdFromResId)
    }

    @Test
    fun menuShowsAboutAndOpensStorePages() {
        val (home, _) = home()
        // clickMenuItem goes through the activity's own menu handling, the same path a tap on the
        // item takes.
        shadowOf(home).clickMenuItem(R.id.action_about)
        val popup = shadowOf(home.application).latestPopupWindow
        assertTrue(popup.isShowing)
        assertTrue(popup.contentView.text(R.id.titleText).startsWith("Zodiak Corner adalah"))
        popup.contentView.findViewById<Button>(R.id.messageButton).performClick()
        assertFalse(popup.isShowing)
        shadowOf(home).clickMenuItem(R.id.action_male)
        assertEquals(store, started(home)!!.dataString)
        shadowOf(home).clickMenuItem(R.id.action_female)
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", started(home)!!.dataString)
    }

    @Test
    fun backAsksBeforeLeaving() {
        val (home, _) = home()
        // The first back press must show the exit dialog instead of finishing. Its positive button
        // opens the store and keeps Home open.
        home.onBackPressed()
        val dialog = dialog()!!
        assertEquals("Keluar Aplikasi?", shadowOf(dialog).title)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(store, started(home)!!.dataString)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        dialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Idles the looper so the negative button's posted work runs before isFinishing is read.
        started(home)
        assertTrue(home.isFinishing)
    }
}
