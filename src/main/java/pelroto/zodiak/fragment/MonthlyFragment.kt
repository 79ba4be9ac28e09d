/*
 * Shows this month's forecast for the sign given by the host activity's "zodiak" extra, read from
 * Firestore and rendered as HTML. The collection is the sign's name, the document is
 * "<year>-<Indonesian month name>", and the field is the "gender" extra. A failed read, a missing
 * document or a missing field all show the same fallback message.
 */
package pelroto.zodiak.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.util.Calendar
import pelroto.zodiak.databinding.FragmentMonthlyBinding

class MonthlyFragment : Fragment() {
  private lateinit var binding: FragmentMonthlyBinding
  private val db = Firebase.firestore
  private val zodiakName = arrayOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces")
  private val namaBulan = arrayOf("Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember")

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentMonthlyBinding.inflate(inflater, container, false)
    // The "zodiak" extra is 1-based
    val zodiak = zodiakName[activity?.intent?.getIntExtra("zodiak", 0)!!-1]
    val sex = activity?.intent?.getStringExtra("gender")

    // Calendar.MONTH is zero-based, so it indexes namaBulan directly: 0 gives Januari and 11 gives
    // Desember.
    val bulanIni = Calendar.getInstance().get(Calendar.MONTH)
    val tahun = Calendar.getInstance().get(Calendar.YEAR).toString()
    val bulanNow = namaBulan[bulanIni]

    val headline = "Ramalan Bulan $bulanNow"

    (activity as AppCompatActivity).supportActionBar?.title = headline


    // For example, sign 5 in month index 7 reads collection "Leo", document "<year>-Agustus".
    val docRef = db.collection(zodiak).document("$tahun-$bulanNow")
    docRef.get()
      .addOnSuccessListener { doc ->
        if (doc.exists()) {
          // The gender extra names the field to read, so each gender has its own HTML text in the
          // same document. A missing field shows the same message as a missing document.
          binding.monthlyContent.text = Html.fromHtml(sex?.let { doc.getString(it) } ?: "Maaf data kosong")
        } else {
          binding.monthlyContent.text = "Maaf data kosong"
        }
      }
      .addOnFailureListener {
        // A read error, such as a network or permission failure, shows the same fallback as absent
        // data.
        binding.monthlyContent.text = "Maaf data kosong"
      }
    return binding.root
  }
}
