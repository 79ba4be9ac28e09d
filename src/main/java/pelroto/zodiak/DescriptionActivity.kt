/*
 * Shows one zodiac sign's name, date range and gender from intent extras, puts one of three period
 * fragments in a shared frame, and carries two Audience Network ads. onCreate reads the extras,
 * fills the header, starts a full-screen ad that shows as soon as it loads, adds and loads a
 * banner, and puts DailyFragment in place first. Bottom-navigation taps then go through
 * loadFragment, which swaps the frame's content each time. onDestroy releases both ads before the
 * activity goes.
 */
package pelroto.zodiak

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.firebase.FirebaseApp
import pelroto.zodiak.databinding.ActivityDescriptionBinding
import pelroto.zodiak.fragment.DailyFragment
import pelroto.zodiak.fragment.MonthlyFragment
import pelroto.zodiak.fragment.YearlyFragment

class DescriptionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDescriptionBinding
    private lateinit var adViewBrowser: AdView
    private var interstitialAd: InterstitialAd? = null
    private val TAG = javaClass.simpleName

    /**
     * The two arrays are read at the same index, so entry i names a sign and gives its dates, e.g.
     * index 0 is Aries with "21 Mar – 20 Apr"; their order must stay in step.
     */
    private val zodiakName = arrayOf("Aries","Taurus","Gemini","Cancer","Leo","Virgo","Libra",
            "Scorpio","Sagittarius","Capricorn","Aquarius","Pisces")
    private val zodiakTanggal = arrayOf("21 Mar – 20 Apr","21 Apr – 20 Mei","21 Mei – 20 Jun","21 Jun – 20 Jul","21 Jul – 21 Agu",
            "22 Agu – 22 Sep","23 Sep – 22 Okt","23 Okt – 22 Nov","23 Nov – 20 Des","21 Des – 19 Jan","20 Jan – 18 Feb","19 Feb – 20 Mar")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDescriptionBinding.inflate(layoutInflater)

        // The extra is expected to be 1 to 12, since both arrays are read at numZodiak - 1; e.g. 5
        // reads index 4, Leo, "21 Jul – 21 Agu".
        val numZodiak = intent.getIntExtra("zodiak", 0)
        val nameZodiak: String = zodiakName[numZodiak - 1]
        val gender: String? = intent.getStringExtra("gender")
        val dateZodiak: String = zodiakTanggal[numZodiak - 1]

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setContentView(binding.root)

        interstitialAd = InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID")

        // Only onAdLoaded changes what the screen shows; the other callbacks only log, and
        // dismissal leaves the user on this screen.
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {

            }

            override fun onError(ad: Ad, adError: AdError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                // Shows the ad the moment loading finishes, with no delay, over whatever fragment
                // is on screen.
                interstitialAd!!.show()
            }

            override fun onAdClicked(ad: Ad) {
                Log.d(TAG, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d(TAG, "Interstitial ad impression logged!")
            }
        }

        // The listener travels inside the load config, so it must be built into the config before
        // loadAd for any callback to arrive.
        val loadAdConfig = interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build()
        interstitialAd!!.loadAd(loadAdConfig)

        // Banner
        adViewBrowser = AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        // The banner is placed in its container before loading, so it fills that slot once an ad
        // arrives.
        binding.bannerDesc.addView(adViewBrowser)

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

        val loadAdConfig1 = adViewBrowser.buildLoadAdConfig().withAdListener(adListener).build()
        adViewBrowser.loadAd(loadAdConfig1)

        // Daily is the starting fragment, and page_3 reloads it.
        loadFragment(DailyFragment())

        FirebaseApp.initializeApp(this)

        binding.headerZodiak.text = nameZodiak
        binding.headerGender.text = "Gender: $gender"
        binding.headerTanggal.text = dateZodiak

        // page_1 maps to Monthly, page_2 to Yearly and page_3 to Daily; returning true marks the
        // tapped item selected, and false for any other id leaves the selection as it was.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.page_1 -> {
                    loadFragment(MonthlyFragment())
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.page_2 -> {
                    loadFragment(YearlyFragment())
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.page_3 -> {
                    loadFragment(DailyFragment())
                    return@setOnNavigationItemSelectedListener true
                }
                else -> return@setOnNavigationItemSelectedListener false
            }
        }

    }

    /**
     * replace drops whatever fragment the frame holds, and with no back-stack entry, back leaves
     * the activity instead of stepping through earlier fragments.
     */
    private fun loadFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayoutFragment, fragment)
        transaction.commit()
    }

    override fun onDestroy() {
        // Both ads are freed before super.onDestroy; the interstitial is null-checked, while the
        // banner is always set in onCreate.
        adViewBrowser.destroy()
        interstitialAd?.destroy()
        super.onDestroy()
    }

    /**
     * The toolbar's up arrow runs the same path as back and returns true to mark it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
