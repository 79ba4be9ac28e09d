/*
 * Checks the Monthly and Yearly pages for sign 2 against a Firestore file named through
 * firestore(). The document is found under "Taurus" and keyed by the current year, or by
 * year-month with the Indonesian month name. The field named by the gender string is shown with
 * its HTML tags removed. A missing document, a missing gender field or no file at all must each
 * show the same no-data text.
 */
package pelroto.zodiak.fragment

import android.content.Intent
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import pelroto.zodiak.AppTest
import pelroto.zodiak.DescriptionActivity
import pelroto.zodiak.R

/** The Monthly and Yearly pages, read from Firestore as the bottom navigation opens them. */
class HoroscopeFragmentsTest : AppTest() {
    /**
     * These are the key parts the pages must build: the four-digit year and the full Indonesian
     * month name, joined as year-month for the monthly document.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR).toString()
    private val month = SimpleDateFormat("MMMM", Locale("id", "ID")).format(Calendar.getInstance().time)

    private fun page(item: Int, content: Int, gender: String = "Pria"): Pair<DescriptionActivity, String> {
        val activity = Robolectric.buildActivity(DescriptionActivity::class.java,
            Intent().putExtra("zodiak", 2).putExtra("gender", gender)).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
        // Waits until the content view exists and has text, because it appears only after the
        // fragment swap and is filled only when the read answers.
        waitUntil { activity.findViewById<TextView>(content)?.text?.isNotEmpty() == true }
        return activity to activity.findViewById<TextView>(content).text.toString()
    }

    @Test
    fun monthlyReadsTheSignsMonthDocumentForTheGender() {
        firestore("""{"Taurus": {"$year-$month": {"Pria": "<b>Rezeki</b> lancar", "Wanita": "Hati-hati"}}}""")
        val (activity, text) = page(R.id.page_1, R.id.monthly_content)
        assertEquals("Ramalan Bulan $month", activity.supportActionBar!!.title)
        assertEquals("Rezeki lancar", text)
    }

    @Test
    fun yearlyReadsTheSignsYearDocumentForTheGender() {
        firestore("""{"Taurus": {"$year": {"Pria": "Tahun biasa", "Wanita": "<i>Tahun</i> cerah"}}}""")
        val (activity, text) = page(R.id.page_2, R.id.yearly_content, "Wanita")
        assertEquals("Ramalan Tahun $year", activity.supportActionBar!!.title)
        assertEquals("Tahun cerah", text)
    }

    @Test
    fun missingDocumentOrFieldOrFailedReadSaysNoData() {
        // Only documents for another period exist, so neither page finds a document for the
        // current one.
        firestore("""{"Taurus": {"1999": {"Pria": "lama"}, "1999-Mei": {"Pria": "lama"}}}""")
        assertEquals("Maaf data kosong", page(R.id.page_1, R.id.monthly_content).second)
        assertEquals("Maaf data kosong", page(R.id.page_2, R.id.yearly_content).second)
        // Now the documents exist, but they hold only the other gender's field.
        firestore("""{"Taurus": {"$year": {"Wanita": "cerah"}, "$year-$month": {"Wanita": "cerah"}}}""")
        assertEquals("Maaf data kosong", page(R.id.page_1, R.id.monthly_content).second)
        assertEquals("Maaf data kosong", page(R.id.page_2, R.id.yearly_content).second)
        // With the file property cleared, the pages must still show the no-data text.
        System.clearProperty("zodiak.firestoreFile")
        assertEquals("Maaf data kosong", page(R.id.page_1, R.id.monthly_content).second)
        assertEquals("Maaf data kosong", page(R.id.page_2, R.id.yearly_content).second)
    }
}
