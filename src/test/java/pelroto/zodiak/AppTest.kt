package pelroto.zodiak

import android.app.Activity
import android.content.Intent
import android.view.View
import java.io.File
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import wordpress.PostsServer

/**
 * Base of the app's tests: the news site's stand-in serves [posts], written by each test, and the
 * Firestore and Remote Config stand-ins read files that a test names with [firestore] and
 * [remoteConfig] (none by default).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun standIns() {
        posts()
        System.setProperty("zodiak.newsBaseUrl", news.baseUrl())
        System.clearProperty("zodiak.firestoreFile")
        System.clearProperty("zodiak.remoteConfigFile")
    }

    fun posts(vararg posts: String) = postsFile.writeText(posts.joinToString(",", "[", "]"))

    fun post(title: String, date: String, link: String? = "https://news.test/$title", tags: String = "46157") =
        """{"date":"$date","link":${link?.let { "\"$it\"" }},"tags":[$tags],
           "title":{"rendered":"$title"},"excerpt":{"rendered":"<p>Isi $title</p>"}}"""

    fun firestore(json: String) = System.setProperty("zodiak.firestoreFile", file(json))

    fun remoteConfig(json: String) = System.setProperty("zodiak.remoteConfigFile", file(json))

    private fun file(text: String) =
        File.createTempFile("standin", ".json").apply { writeText(text) }.path

    fun started(activity: Activity): Intent? {
        ShadowLooper.idleMainLooper()
        return shadowOf(activity).nextStartedActivity
    }

    /** Whether [view], once laid out, lies wholly inside its window's height. */
    fun insideWindow(view: View): Boolean {
        val place = IntArray(2).also { view.getLocationInWindow(it) }
        return view.height > 0 && place[1] >= 0 && place[1] + view.height <= view.rootView.height
    }

    /** Runs the main looper until [done] holds: news calls answer from another thread. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    companion object {
        val postsFile: File = File.createTempFile("posts", ".json")
        val news: PostsServer by lazy { PostsServer.start(postsFile.toPath()) }
    }
}
