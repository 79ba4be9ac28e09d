/*
 * Checks the Daily page for sign 1. Posts dated today must fill drawer_fragment and earlier posts
 * drawer_fragment2, and the loading text gives way to news_content only once both lists have an
 * adapter. Dates are built from the clock with day(), so the checks hold on whatever day the test
 * runs. A run with only today's news, or with an unparsable answer, must keep the loading text up.
 */
package pelroto.zodiak.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import pelroto.zodiak.AppTest
import pelroto.zodiak.DescriptionActivity
import pelroto.zodiak.R
import pelroto.zodiak.WebActivity

class DailyFragmentTest : AppTest() {
    /**
     * Moves today by offset days and appends the time. For example, day(-1, "23:59:00") gives
     * yesterday's yyyy-MM-dd followed by T23:59:00, and Locale.ROOT keeps the digits ASCII.
     */
    private fun day(offset: Int, time: String): String {
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }
        return SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(calendar.time) + "T" + time
    }

    private fun daily() = Robolectric.buildActivity(DescriptionActivity::class.java,
        Intent().putExtra("zodiak", 1).putExtra("gender", "Pria")).setup().get()

    private fun titles(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.article_adapter_tv_title).text.toString()
        }
    }

    @Test
    fun todaysAndEarlierNewsOnTheSignFillTheirLists() {
        // Aries today belongs in trending and Aries yesterday in curated. Leo today is about
        // another sign, and Aries tomorrow is dated after today, so both must appear in neither
        // list.
        posts(post("Aries hari ini", day(0, "09:00:00")), post("Aries kemarin", day(-1, "23:59:00")),
            post("Leo hari ini", day(0, "10:00:00")), post("Aries besok", day(1, "00:00:00")))
        val activity = daily()
        val trending = activity.findViewById<RecyclerView>(R.id.drawer_fragment)
        val curated = activity.findViewById<RecyclerView>(R.id.drawer_fragment2)
        waitUntil { trending.adapter != null && curated.adapter != null }
        // The expected title uses Indonesian day and month names, with the day of the month
        // unpadded.
        val today = SimpleDateFormat("EEEE, d MMMM", Locale("id", "ID")).format(Calendar.getInstance().time)
        assertEquals("Ramalan Hari $today", activity.supportActionBar!!.title)
        assertEquals(listOf("Aries hari ini"), titles(trending))
        assertEquals(listOf("Aries kemarin"), titles(curated))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.text_loading_news).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.news_content).visibility)
        curated.getChildAt(0).performClick()
        val intent = started(activity)!!
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals("https://news.test/Aries kemarin", intent.getStringExtra("url"))
    }

    @Test
    fun trendingNewsAloneOrAServerErrorKeepTheLoadingText() {
        posts(post("Aries hari ini", day(0, "09:00:00")))
        val activity = daily()
        val trending = activity.findViewById<RecyclerView>(R.id.drawer_fragment)
        waitUntil { trending.adapter != null }
        // Trending has answered. The sleep gives the other call time to answer before the test
        // checks that its list stayed empty, since that answer changes nothing visible to wait on.
        Thread.sleep(300)
        waitUntil { true }
        assertEquals(null, activity.findViewById<RecyclerView>(R.id.drawer_fragment2).adapter)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.text_loading_news).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.news_content).visibility)
        // Rewriting the shared posts file only affects activities built afterwards.
        postsFile.writeText("not json")
        val failed = daily()
        Thread.sleep(500)
        waitUntil { true }
        assertEquals(null, failed.findViewById<RecyclerView>(R.id.drawer_fragment).adapter)
        assertEquals(View.VISIBLE, failed.findViewById<View>(R.id.text_loading_news).visibility)
    }
}
