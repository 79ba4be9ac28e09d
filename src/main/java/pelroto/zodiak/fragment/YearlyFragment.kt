/*
 * Shows this year's horoscope for the sign and gender passed in the host activity's intent, read
 * from Firestore. The sign picks the collection, the current year picks the document, and the
 * gender picks an HTML field in it. The query runs asynchronously, so the view is returned first
 * and its text is filled in later, with one fixed fallback message for missing data or failure.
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
import pelroto.zodiak.databinding.FragmentYearlyBinding
import java.util.Calendar

class YearlyFragment : Fragment() {

    private lateinit var binding: FragmentYearlyBinding
    private val db = Firebase.firestore
    private val zodiakName = arrayOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
        "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces")


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentYearlyBinding.inflate(inflater, container, false)

        // The extra is 1-based, so 1 maps to "Aries" and 12 to "Pisces".
        val zodiak = zodiakName[activity?.intent?.getIntExtra("zodiak",0)!!-1]
        val gender = activity?.intent?.getStringExtra("gender")

        // The same year number sets the action bar title and, as a string, names the document to
        // read.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val stringYear = currentYear.toString()

        val actionBarTitle = "Ramalan Tahun $currentYear"

        (activity as AppCompatActivity?)!!.supportActionBar?.setTitle(actionBarTitle)

        db.collection(zodiak).document(stringYear)

            .get()
            .addOnSuccessListener { document ->
                if (document.exists()) {

                    // Each year document holds one HTML field per gender, named by the "gender"
                    // extra. A missing field shows the same message as a missing document.
                    binding.yearlyContent.text = Html.fromHtml(gender?.let { document.getString(it) } ?: "Maaf data kosong")

                } else {

                    binding.yearlyContent.text = "Maaf data kosong"
                }
            }
            .addOnFailureListener {

                // A failed read shows the same text as missing data, so the user cannot tell the
                // two apart.
                binding.yearlyContent.text = "Maaf data kosong"

            }
        // The view is returned before the query finishes; the listeners set its text afterwards
        // through the binding assigned above.
        return binding.root
    }
}
