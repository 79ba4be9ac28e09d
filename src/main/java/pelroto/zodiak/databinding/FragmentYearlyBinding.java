/*
 * Binds the fragment_yearly layout, rooted in a RelativeLayout, to its single TextView,
 * yearlyContent. inflate creates the tree and hands the root to bind. bind returns an instance
 * only if yearly_content is found, and otherwise throws naming that id.
 */
package pelroto.zodiak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pelroto.zodiak.R;

public final class FragmentYearlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView yearlyContent;

  private FragmentYearlyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView yearlyContent) {
    this.rootView = rootView;
    this.yearlyContent = yearlyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_yearly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearlyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // With one lookup, yearly_content is the only id the exit path can report.
    missingId: {
      id = R.id.yearly_content;
      TextView yearlyContent = rootView.findViewById(id);
      if (yearlyContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentYearlyBinding((RelativeLayout) rootView, yearlyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
