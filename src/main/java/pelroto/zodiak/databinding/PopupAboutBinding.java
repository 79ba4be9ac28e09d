/*
 * Binds the popup_about layout to its button and title text. inflate creates the view tree and
 * hands it to bind, which looks up both views by id once and returns an object holding them with
 * the LinearLayout root. Callers then read fields instead of repeating lookups.
 */
package pelroto.zodiak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pelroto.zodiak.R;

public final class PopupAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final TextView titleText;

  private PopupAboutBinding(@NonNull LinearLayout rootView, @NonNull Button messageButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.messageButton = messageButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params while attaching stays under this
    // method's control; with attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.popup_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A missing view breaks out of this labelled block with id still holding the failed lookup, so
    // the code after the block can name it; reaching the return means both views were found.
    missingId: {
      id = R.id.messageButton;
      Button messageButton = rootView.findViewById(id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PopupAboutBinding((LinearLayout) rootView, messageButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
