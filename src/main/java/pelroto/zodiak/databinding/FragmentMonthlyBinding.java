/*
 * Binds the fragment_monthly layout, rooted in a RelativeLayout, to its single TextView,
 * monthlyContent. inflate creates the tree and hands the root to bind. bind returns an instance
 * only if monthly_content is found, and otherwise throws naming that id.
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

public final class FragmentMonthlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView monthlyContent;

  private FragmentMonthlyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView monthlyContent) {
    this.rootView = rootView;
    this.monthlyContent = monthlyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // With one lookup, monthly_content is the only id the exit path can report.
    missingId: {
      id = R.id.monthly_content;
      TextView monthlyContent = rootView.findViewById(id);
      if (monthlyContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentMonthlyBinding((RelativeLayout) rootView, monthlyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
