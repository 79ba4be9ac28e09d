package pelroto.zodiak.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import pelroto.zodiak.R

/**
 * This class keeps no state, so each call builds and shows a new window.
 */
class PopUpClass {
    //PopupWindow display method
    fun showPopupWindow(view: View) {
        //Create a View object yourself through inflater
        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null root, the layout's own root size attributes are ignored. The size comes from
        // the PopupWindow constructor instead.
        val popupView = inflater.inflate(R.layout.popup_about, null)

        //Specify the length and width through constants
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        // Both dimensions are MATCH_PARENT, so the popup covers the whole screen.
        val height = LinearLayout.LayoutParams.MATCH_PARENT

        //Make Inactive Items Outside Of PopupWindow
        val focusable = true

        //Create a window with our parameters
        val popupWindow = PopupWindow(popupView, width, height, focusable)

        //Set the location of the window on the screen
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)

        //Initialize the elements of our window, install the handler
        val titleText = popupView.findViewById<TextView>(R.id.titleText)
        // This text replaces whatever the layout sets for titleText.
        titleText.text = "Zodiak Corner adalah Aplikasi yang memberikan informasi terkait zodiak terkini. Berita harian aplikasi ini didapat dari news-source.example"

        val buttonPopup = popupView.findViewById<Button>(R.id.messageButton)
        // The button is the window's only close control set up here.
        buttonPopup.setOnClickListener {
            //as soon as the user clicks the button we close the window
            popupWindow.dismiss()
        }

        //Touch handler for the popup content
        popupView.setOnTouchListener { v, event ->
            //Consume every touch so it does not pass through the popup
            true
        }
    }
}
