/*
 * Shows the forecast articles for one zodiac sign, picked by the host activity's "zodiak" extra,
 * in two lists. The first list covers today's local midnight to tomorrow's midnight. The second
 * list is requested from today's midnight only. Both Retrofit calls are enqueued from onCreateView
 * and fill their RecyclerView when the response arrives. Both lists share one intentWeb, which is
 * built before either call. A tap on a row whose article has a non-empty url opens WebActivity
 * with that url.
 */
package pelroto.zodiak.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import pelroto.zodiak.R
import pelroto.zodiak.WebActivity
import pelroto.zodiak.databinding.FragmentDailyBinding
import pelroto.zodiak.network.ApiClient
import pelroto.zodiak.network.ApiInterface
import pelroto.zodiak.network.adapter.MainArticleAdapter
import pelroto.zodiak.network.model.Article
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DailyFragment : Fragment() {
  private lateinit var binding: FragmentDailyBinding
  private var intentWeb: Intent? = null
  private val zodiakName = arrayOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces")

  /**
   * Formats with SimpleDateFormat in the given locale. The default is Indonesian, so weekday and
   * month names come out in Indonesian. The extra parameters keep this apart from the no-argument
   * Any.toString().
   */
  private fun Date.toString(format: String, locale: Locale = Locale("id", "ID")): String {
    val formatter = SimpleDateFormat(format, locale)
    return formatter.format(this)
  }

  private fun getCurrentDateTime(): Date {
    return Calendar.getInstance().time
  }

  /**
   * Calendar.add carries across month and year ends, so the last day of a year yields the first
   * day of the next one.
   */
  private fun getTomorrowDateTime(): Date {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, 1)
    return calendar.time
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentDailyBinding.inflate(inflater,container,false)
    // The "zodiak" extra is 1-based
    val zodiak = zodiakName[activity?.intent?.getIntExtra("zodiak", 0)!!-1]
    intentWeb = Intent(activity, WebActivity::class.java)
    // Both yyyy-MM-dd strings later get "T00:00:00" appended, giving local-midnight bounds for the
    // requests.
    val dateNow = getCurrentDateTime().toString("yyyy-MM-dd")
    // "EEEE, d MMMM" gives the full weekday name, the day without padding and the full month name.
    val title = getCurrentDateTime().toString("EEEE, d MMMM")
    val dateTomorrow = getTomorrowDateTime().toString("yyyy-MM-dd")

    val headline = "Ramalan Hari $title"

    (activity as AppCompatActivity).supportActionBar?.title = headline
    // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached to
    // two RecyclerViews at once.
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    val layoutManagerTwo = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    val recyclerView = binding.drawerFragment
    val recyclerViewCurated = binding.drawerFragment2

    recyclerView.layoutManager = layoutManager
    recyclerView.isNestedScrollingEnabled = false
    recyclerViewCurated.layoutManager = layoutManagerTwo
    val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
    // This request passes both the start bound and the end bound, so it is limited to the current
    // day.
    val callTrending = apiInterface.getTodayZodiacNews(
      "100", "46157",zodiak,"${dateNow}T00:00:00","${dateTomorrow}T00:00:00"
    )


    callTrending.enqueue(object : Callback<List<Article>> {
      override fun onResponse(
        call: Call<List<Article>>,
        response: Response<List<Article>>
      ) {
        val articles: List<Article> = response.body().orEmpty()

        // On an empty list, as after an unsuccessful answer, no adapter is set. The list stays blank
        // and the loading text is left as it is.
        if (articles.isNotEmpty()) {
          val adapter = MainArticleAdapter(context, articles)
          adapter.setOnEntryClickListener(object : MainArticleAdapter.OnEntryClickListener {
            override fun onEntryClick(view: View?, position: Int) {
              // Only a click on the row's parent layout is handled. Its tag must hold an Article
              // for the cast to succeed.
              when (view!!.id) {
                R.id.article_adapter_ll_parent -> {
                  val article = view.tag as Article
                  if (!TextUtils.isEmpty(article.url)) {
                    val mUrl = Uri.parse(article.url).toString()
                    // putExtra replaces the url left by any earlier tap on the shared intent, so
                    // each launch carries the row just tapped.
                    intentWeb!!.putExtra("url", mUrl)
                    startActivity(intentWeb)
                  }
                }
              }
            }
          })
          recyclerView.adapter = adapter
        }
      }

      // A failure is ignored, so this list simply stays empty.
      override fun onFailure(call: Call<List<Article>>, t: Throwable) {

      }
    })

    // Unlike the first call, this one sends only today's start bound.
    val callCurated = apiInterface.getDailyZodiacNews(
      "100", "46157",zodiak,"${dateNow}T00:00:00"
    )


    callCurated.enqueue(object : Callback<List<Article>> {
      override fun onResponse(
        call: Call<List<Article>>,
        response: Response<List<Article>>
      ) {
        val articles: List<Article> = response.body().orEmpty()

        if (articles.isNotEmpty()) {
          val adapter = MainArticleAdapter(context, articles)
          // Only this second response hides the loading text and reveals newsContent. If it fails
          // or returns nothing, the content stays hidden even when the first list has loaded.
          binding.textLoadingNews.visibility = View.GONE
          binding.newsContent.visibility = View.VISIBLE
          adapter.setOnEntryClickListener(object : MainArticleAdapter.OnEntryClickListener {
            override fun onEntryClick(view: View?, position: Int) {
              when (view!!.id) {
                R.id.article_adapter_ll_parent -> {
                  val article = view.tag as Article
                  if (!TextUtils.isEmpty(article.url)) {
                    val mUrl = Uri.parse(article.url).toString()
                    intentWeb!!.putExtra("url", mUrl)
                    startActivity(intentWeb)
                  }
                }
              }
            }
          })
          recyclerViewCurated.adapter = adapter
        }
      }

      override fun onFailure(call: Call<List<Article>>, t: Throwable) {

      }
    })
    return binding.root
  }
}
