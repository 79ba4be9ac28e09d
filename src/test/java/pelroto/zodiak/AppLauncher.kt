/*
 * Runs the app once under Robolectric and prints what it shows instead of asserting anything. A
 * posts server is started on the sample file, and its base URL goes into the "zodiak.newsBaseUrl"
 * property that ApiClient reads, so every news call in the run goes there; the finally block stops
 * the server and clears the property. Robolectric only records the intents an activity starts, so
 * each one is read and passed by hand into the next activity built: splash, then Home, then the
 * sign's page.
 */
package pelroto.zodiak

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import pelroto.zodiak.databinding.ActivityHomeBinding
import wordpress.PostsServer

/**
 * The app's start on its host here: `mvn -B test -Dtest=AppLauncher`. Serves stubs/wordpress/posts.json
 * from the news site's stand-in, opens the manifest's launcher activity, lets the splash run out and
 * prints what Home and a sign's Daily page show.
 */
class AppLauncher : AppTest() {
    @Test
    fun start() {
        val server = PostsServer.start(Paths.get("stubs/wordpress/posts.json"))
        // This replaces the shared server that AppTest's setup put in the property, so the run
        // reads the sample file. It has to happen before any activity is built.
        System.setProperty("zodiak.newsBaseUrl", server.baseUrl())
        try {
            val app = RuntimeEnvironment.getApplication()
            // The start comes from the manifest's launcher entry, not a fixed class, and the !!
            // fails at once if none is declared.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            val splash = Robolectric.buildActivity(launcher, launch).setup().get()
            println("Started ${splash.javaClass.simpleName}")
            // Moves the main looper's clock two seconds ahead so the splash's delayed start runs.
            // The !! below fails if nothing was started by then.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            val next = shadowOf(splash).nextStartedActivity
            println("Splash finished: ${splash.isFinishing}, next: ${next.component!!.shortClassName}")

            val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
            // Binds to the root Home inflated into its content frame, so the drawer and loading
            // text can be read through binding fields.
            val binding = ActivityHomeBinding.bind(home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            // The ids text_1 to text_12 are looked up by name at run time, because they are built
            // from the loop index.
            println("Home shows: " + (1..12).joinToString { i ->
                home.findViewById<TextView>(home.resources.getIdentifier("text_$i", "id", home.packageName)).text })
            // The adapter is set only after the posts call answers on another thread, so the main
            // looper is run until it appears.
            waitUntil { binding.drawer.adapter != null }
            // RecyclerView creates child rows only once it is measured and laid out. Only the rows
            // that fit in 4000 pixels become children that printRows can read.
            binding.drawer.measure(0, 0); binding.drawer.layout(0, 0, 1080, 4000)
            println("Latest news (loading text shown: ${binding.textLoadingNews.visibility == View.VISIBLE}):")
            printRows(binding.drawer)
            binding.drawer.getChildAt(0).performClick()
            val web = shadowOf(home).nextStartedActivity
            println("Tap on the first row opens ${web.component!!.shortClassName}: ${web.getStringExtra("url")}")

            // The first icon opens a dialog. Its positive choice travels in the intent, and idling
            // lets the click's posted work record that intent.
            home.findViewById<View>(R.id.icon_1).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            println("Dialog: " + shadowOf(dialog).title)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            val description = Robolectric.buildActivity(DescriptionActivity::class.java,
                shadowOf(home).nextStartedActivity).setup().get()
            println("${description.findViewById<TextView>(R.id.header_zodiak).text}, " +
                "${description.findViewById<TextView>(R.id.header_gender).text}, " +
                description.findViewById<TextView>(R.id.header_tanggal).text)
            val curated = description.findViewById<RecyclerView>(R.id.drawer_fragment2)
            // Earlier news fills its own list from a separate answer, so it is waited on
            // separately.
            waitUntil { curated.adapter != null }
            curated.measure(0, 0); curated.layout(0, 0, 1080, 4000)
            println("${description.supportActionBar?.title}, earlier news on Aries:")
            printRows(curated)
            val today = description.findViewById<RecyclerView>(R.id.drawer_fragment)
            // The count is read without waiting, and it is 0 when the list has no adapter.
            println("Today's news on Aries: ${today.adapter?.itemCount ?: 0} (none dated today in the sample)")
        } finally {
            server.stop()
            System.clearProperty("zodiak.newsBaseUrl")
        }
    }

    /**
     * Prints the title and date of each row created by the last layout, in layout order.
     */
    private fun printRows(list: RecyclerView) {
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            println("  - " + row.findViewById<TextView>(R.id.article_adapter_tv_title).text +
                " (" + row.findViewById<TextView>(R.id.article_adapter_date).text + ")")
        }
    }
}
