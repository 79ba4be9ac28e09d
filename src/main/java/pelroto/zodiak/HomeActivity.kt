/*
 * Builds the home screen and wires its controls to other activities and to store pages. During
 * onCreate it reads Firebase Remote Config and compares APP_VERSION with the installed version
 * code to decide on a forced update dialog. It also maps twelve icons to a gender dialog that
 * launches DescriptionActivity, loads a banner ad, and fills a RecyclerView inside a bottom sheet
 * with articles fetched through Retrofit. The two Intent fields are built once in onCreate and
 * reused for every launch, so each launch overwrites their extras. The back press, the menu and
 * the exit dialog either open store links or finish the activity.
 */
package pelroto.zodiak

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import pelroto.zodiak.databinding.ActivityHomeBinding
import pelroto.zodiak.network.ApiClient
import pelroto.zodiak.network.ApiInterface
import pelroto.zodiak.network.adapter.MainArticleAdapter
import pelroto.zodiak.network.model.Article
import pelroto.zodiak.popup.PopUpClass
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivity : AppCompatActivity() {
    /**
     * Package id that every store link in this class is built from: the update dialog, the exit
     * dialog and the menu.
     */
    val appId = "com.example.zodiak"
    /**
     * Created and loaded in onCreate and released in onDestroy; the ?. call there does nothing if
     * it was never assigned.
     */
    private var adViewBrowser : AdView? = null
    private lateinit var binding: ActivityHomeBinding
    /**
     * Both intents are created once and reused, so putExtra replaces the previous values rather
     * than starting from empty extras.
     */
    private var intentDescription: Intent? = null
    private var intentWeb: Intent? = null
    /**
     * Root view kept as the anchor for the about popup in onOptionsItemSelected.
     */
    var currentView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Audience Network is initialized before the AdView below is created and asked to load.
        AudienceNetworkAds.initialize(applicationContext)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        currentView = binding.root

        val toolbar = binding.toolbar

        val remoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = remoteConfigSettings {
            // Values are fetched from the server at most once per hour; inside that window
            // fetchAndActivate activates the cached values.
            minimumFetchIntervalInSeconds = 3600
        }

        remoteConfig.setConfigSettingsAsync(configSettings)

        // Until a fetch activates, these XML defaults answer getLong; a key missing from both
        // sources reads as 0.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Stays null when the package lookup fails, which turns the update check below off.
        var versionCode: Long? = null

        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            versionCode = PackageInfoCompat.getLongVersionCode(pInfo)
        }
        catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Prepared here but shown only from the fetch callback. Being non-cancelable means back
        // presses and outside touches cannot close it; only the button can.
        val alertDialogBuilder = AlertDialog.Builder(this@HomeActivity)
        alertDialogBuilder.setTitle("Update Diperlukan")
        alertDialogBuilder.setMessage("Zodiak Corner perlu diperbaharui untuk digunakan. Dimohon untuk memperbaharui aplikasi di Google Play Store")
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton("Update Sekarang", object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                this@HomeActivity.startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appId")))
            }
        })

        // Force an update when the remote config announces a newer version than the installed one
        remoteConfig.fetchAndActivate().addOnCompleteListener(this@HomeActivity) { task ->
            if (versionCode != null && remoteConfig.getLong("APP_VERSION").toInt() > versionCode.toInt()) {
                // Example: APP_VERSION 12 against an installed code of 10 shows the dialog, while
                // equal values show nothing. The listener is tied to this activity, so it is
                // dropped once the activity stops.
                alertDialogBuilder.show()
            }
        }

        intentDescription = Intent(this, DescriptionActivity::class.java)
        intentWeb = Intent(this, WebActivity::class.java)

        setSupportActionBar(toolbar)

        // Both buttons of the gender dialog overwrite this value before any launch.
        intentDescription?.putExtra("gender", "Pria")

        // Each icon passes its own number, 1 to 12, which showGenderDialog forwards as the zodiak
        // extra.
        binding.icon1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGenderDialog(1)
            }
        })

        binding.icon2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGenderDialog(2)
            }
        })

        binding.icon3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGenderDialog(3)
            }
        })

        binding.icon4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGenderDialog(4)
            }
        })

        binding.icon5.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGenderDialog(5)
            }
        })

        binding.icon6.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGenderDialog(6)
            }
        })

        binding.icon7.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGenderDialog(7)
            }
        })

        binding.icon8.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGenderDialog(8)
            }
        })

        binding.icon9.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGenderDialog(9)
            }
        })

        binding.icon10.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGenderDialog(10)
            }
        })

        binding.icon11.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGenderDialog(11)
            }
        })

        binding.icon12.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGenderDialog(12)
            }
        })

        // The 50dp banner is added to its container before loading, so it shows in place as soon
        // as an ad arrives.
        adViewBrowser = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        val adContainer = binding.bannerHome
        adContainer.addView(adViewBrowser)

        // Create listeners for the Ad Loading.
        val adListener: AdListener = object : AdListener {
            override fun onAdClicked(ad: Ad?) {
                Log.i("FAN_", "onAdClicked: ")
            }

            override fun onAdLoaded(ad: Ad?) {
                Log.i("FAN_", "onAdLoaded: ")
            }

            // Load errors are only logged, and the empty AdView stays in the container.
            override fun onError(ad: Ad?, adError: AdError?) {
                Log.e("FAN_", "onError: ${adError?.errorMessage}")
            }

            override fun onLoggingImpression(ad: Ad?) {
                Log.i("FAN_", "onLoggingImpression: ")
            }
        }

        // Request an ad
        adViewBrowser!!.loadAd(adViewBrowser!!.buildLoadAdConfig().withAdListener(adListener).build())

        val drawer = binding.drawer

        // Vertical, non-reversed list for the article rows.
        drawer.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiInterface.getLatestNews("100", "46157")
        // Retrofit runs the request in the background and calls back on the main thread, so both
        // callbacks may change views directly.
        call.enqueue(object : Callback<List<Article>> {
            override fun onResponse(call: Call<List<Article>>, response: Response<List<Article>>) {
                // A non-2xx response has a null body, which orEmpty turns into an empty list.
                val articles = response.body().orEmpty()
                // An empty list, as after an unsuccessful answer, leaves the loading text visible
                // and the drawer as it was.
                if (articles.isNotEmpty()) {
                    drawer.visibility = View.VISIBLE
                    binding.textLoadingNews.visibility = View.GONE

                    val adapter = MainArticleAdapter(this@HomeActivity, articles)

                    adapter.setOnEntryClickListener(object : MainArticleAdapter.OnEntryClickListener {
                        override fun onEntryClick(view: View, i: Int) {
                            val viewId = view.id

                            // Only clicks on a row's parent layout open an article, whose data is
                            // read from the view's tag; clicks on other view ids are ignored.
                            if (viewId == R.id.article_adapter_ll_parent) {
                                val article = view.tag as Article
                                // A null or empty url launches nothing; otherwise the url goes
                                // through Uri.parse and back to a string as the url extra.
                                if (!TextUtils.isEmpty(article.url)) {
                                    intentWeb!!.putExtra("url", Uri.parse(article.url).toString())
                                    startActivity(intentWeb)
                                }
                            }
                        }
                    })

                    drawer.adapter = adapter

                }
            }

            // A network failure leaves the loading text shown and the drawer without an adapter.
            override fun onFailure(call: Call<List<Article>>, t: Throwable) {
            }

        })

        val sheetBehavior = BottomSheetBehavior.from<View>(binding.bottomNavigationContainer)
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // post waits until layout has run, so the app bar's measured height is known; reading it
        // earlier would give 0. The collapsed sheet then peeks exactly that high.
        binding.appBar.post { sheetBehavior.peekHeight = binding.appBar.height }

        // Toggles the sheet: collapsed becomes expanded, and any other state (expanded, dragging,
        // settling) becomes collapsed.
        binding.beritaLain.setOnClickListener {
            if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // Start icon matching the collapsed state set above.
        binding.arrow.setImageResource(R.drawable.top)

        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Only the two settled states swap the arrow; dragging and settling leave it as it is.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                    binding.arrow.setImageResource(R.drawable.bottom)
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    binding.arrow.setImageResource(R.drawable.top)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    override fun onDestroy() {
        // Releases the ad before the activity itself is torn down.
        adViewBrowser?.destroy()
        super.onDestroy()
    }

    /**
     * super is not called, so back never closes the screen directly; only the exit dialog's Keluar
     * button calls finish.
     */
    override fun onBackPressed() {
        showExitDialog()
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.mainmenu,menu)
        return true
    }

    /**
     * zodiak is the 1 to 12 index from the icons. Both buttons set gender and zodiak on the shared
     * intent before starting it, while cancelling the dialog launches nothing.
     */
    private fun showGenderDialog(zodiak: Int) {
        AlertDialog.Builder(this)
            .setTitle("Pilih Gender")
            .setMessage("Pilih jenis kelamin yang zodiaknya akan Anda ramal secara tahunan dan bulanan")
            .setCancelable(true)
            .setPositiveButton("Pria", object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    intentDescription!!.putExtra("gender", "Pria")
                    intentDescription!!.putExtra("zodiak", zodiak)
                    startActivity(intentDescription)
                }
            })
            .setNegativeButton("Wanita", object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    intentDescription!!.putExtra("gender", "Wanita")
                    intentDescription!!.putExtra("zodiak", zodiak)
                    startActivity(intentDescription)
                }
            }).show()
    }

    /**
     * The rating button opens this app's store page and leaves the activity open, Keluar finishes
     * it, and cancelling returns to the home screen.
     */
    private fun showExitDialog() {
        AlertDialog.Builder(this)
            .setTitle("Keluar Aplikasi?")
            .setMessage("Beri aplikasi kami bintang 5 jika Anda puas dengan aplikasi kami")
            .setCancelable(true)
            .setPositiveButton("Beri Rating", object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    goToGooglePlayStore("https://play.google.com/store/apps/details?id=" + appId)
                }
            }).setNegativeButton("Keluar", object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    finish()
                }
            }).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // A fresh popup helper is made on each selection, even when the item is not the about
        // entry.
        val puc = PopUpClass()

        // Item ids that match no branch do nothing, but the method still returns true, so the
        // event counts as handled.
        when (item.itemId) {
            // The popup opens only when the root view was stored in onCreate.
            R.id.action_about -> currentView?.let { puc.showPopupWindow(it) }
            R.id.action_male -> goToGooglePlayStore("https://play.google.com/store/apps/details?id=" + appId)
            R.id.action_female -> goToGooglePlayStore("https://play.google.com/store/apps/developer?id=Example+Developer")
        }

        return true
    }

    /**
     * Hands the link to whichever app handles ACTION_VIEW for that URI, such as the store app or a
     * browser.
     */
    private fun goToGooglePlayStore(url : String?) {
        val uri: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }


}
