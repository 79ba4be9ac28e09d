/*
 * Checks WebActivity. It loads the "url" extra with JavaScript on, keeps later links inside its
 * own WebView, places the ad banner well below the toolbar and finishes on Up. With no extra it
 * loads nothing.
 */
package pelroto.zodiak

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.facebook.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WebActivityTest : AppTest() {
    private fun web(url: String?) = Robolectric.buildActivity(WebActivity::class.java,
        Intent().putExtra("url", url)).setup().get()

    @Test
    fun loadsTheUrlWithJavaScriptAndFollowsLinksInside() {
        val activity = web("https://news.test/a")
        val webView = activity.findViewById<WebView>(R.id.webview)
        assertEquals("https://news.test/a", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        val banner = activity.findViewById<ViewGroup>(R.id.banner_web)
        // The banner holds an AdView as its first child.
        assertTrue(banner.getChildAt(0) is AdView)
        // Robolectric's WebView never sizes itself: the room it is given lies between these two.
        assertTrue(banner.top - activity.findViewById<View>(R.id.toolbar).bottom > banner.rootView.height / 2)
        // A true return means the client handled the link itself, and lastLoadedUrl changing to
        // the new address shows it was loaded in this same WebView.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://news.test/b"))
        assertEquals("https://news.test/b", shadowOf(webView).lastLoadedUrl)
        activity.onSupportNavigateUp()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun staysBlankWithoutUrl() {
        // A null extra must leave lastLoadedUrl null, so no load call is made at all.
        assertNull(shadowOf(web(null).findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
