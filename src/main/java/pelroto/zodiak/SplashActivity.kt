/*
 * Shows a splash layout, starts the Audience Network SDK and then opens HomeActivity, with a
 * full-screen ad in between when one loads. The ad listener drives the flow: on load it waits 2 s
 * and then shows the ad, on dismissal it finishes and starts Home, and on a load error it waits 2
 * s and does the same. The delayed steps sit on one Handler that onDestroy clears.
 */
package pelroto.zodiak

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

class SplashActivity : AppCompatActivity() {

    var context: Context? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Built with no looper argument, so it posts to the looper of the thread that creates it, here
     * the main thread, where show and startActivity can run.
     */
    private val handler = Handler()
    val TAG = SplashActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        context = this@SplashActivity
        super.onCreate(savedInstanceState)
        // The SDK is started before the InterstitialAd below is created and loaded.
        AudienceNetworkAds.initialize(context)
        setContentView(R.layout.activity_splash_screen)

        interstitialAd = InterstitialAd(this@SplashActivity, "YOUR_INTERSTITIAL_PLACEMENT_ID")

        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                val intent = Intent(context, HomeActivity::class.java)
                // finish takes the splash off the back stack, so back from Home does not return
                // here.
                finish()
                startActivity(intent)
            }

            override fun onError(ad: Ad, adError: AdError) {
                val intent = Intent(context, HomeActivity::class.java)
                // When no ad can be had, the splash still stays up 2000 ms before Home opens.
                handler.postDelayed({
                    finish()
                    startActivity(intent)
                }, 2000)
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")
                // The loaded ad waits the same 2000 ms, so the splash shows for at least 2 s
                // either way.
                handler.postDelayed({
                    interstitialAd!!.show()
                }, 2000)
            }

            override fun onAdClicked(ad: Ad) {
                Log.d(TAG, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d(TAG, "Interstitial ad impression logged!")
            }
        }

        val loadAdConfig = interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build()
        interstitialAd!!.loadAd(loadAdConfig)

    }

    /** Leaving the splash, by back too, drops the wait still pending, so Home does not open after. */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        interstitialAd?.destroy()
        super.onDestroy()
    }
}
