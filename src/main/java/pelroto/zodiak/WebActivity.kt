/*
 * Opens the address given in the "url" extra in a WebView with JavaScript on, keeping link taps
 * inside that view, and shows a banner ad below it. The toolbar's up arrow goes back like the back
 * key, and onDestroy frees the banner.
 */
package pelroto.zodiak

import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import pelroto.zodiak.databinding.WebviewActivityBinding

class WebActivity : AppCompatActivity() {

    private lateinit var binding: WebviewActivityBinding
    private lateinit var webView: WebView
    private lateinit var adViewBrowser: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebviewActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        webView = binding.webview
        val webSetting = webView.settings
        webSetting.javaScriptEnabled = true
        val url = intent.getStringExtra("url")
        webView.webViewClient = object : WebViewClient() {
            // Loading the URL here and returning true keeps every link inside this WebView rather
            // than handing it to another app; a null URL or view loads nothing but the navigation
            // is still consumed.
            override fun shouldOverrideUrlLoading(webBrowse: WebView?, url: String?): Boolean {
                if (url != null && webBrowse != null) {
                    webBrowse.loadUrl(url)
                }
                return true
            }
        }
        // With no extra, the WebView stays blank and only the banner loads.
        if (url != null){
            webView.loadUrl(url)
        }

        // Banner
        adViewBrowser = AdView(this,
                "YOUR_BANNER_PLACEMENT_ID",
                AdSize.BANNER_HEIGHT_50)
        // The banner is added to bannerWeb before loading, so it fills that slot once an ad
        // arrives.
        binding.bannerWeb.addView(adViewBrowser);

        val adListener: AdListener = object : AdListener {
            override fun onAdClicked(ad: Ad?) {
                Log.i("FAN_", "onAdClicked: ")
            }

            override fun onError(ad: Ad?, adError: AdError?) {
                Log.e("FAN_", "onError: ${adError?.errorMessage}")
            }

            override fun onAdLoaded(ad: Ad?) {
                Log.i("FAN_", "onAdLoaded: ")
            }

            override fun onLoggingImpression(ad: Ad?) {
                Log.i("FAN_", "onLoggingImpression: ")
            }
        }

        // The listener travels inside the load config and only logs, so a failed banner leaves the
        // page as it is.
        val loadAdConfig1 = adViewBrowser.buildLoadAdConfig().withAdListener(adListener).build()
        adViewBrowser.loadAd(loadAdConfig1)

    }

    override fun onDestroy() {
        // Frees the banner before super.onDestroy.
        adViewBrowser.destroy()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Delegates to back handling and returns true to mark the up event handled.
        onBackPressed()
        return true
    }

}
