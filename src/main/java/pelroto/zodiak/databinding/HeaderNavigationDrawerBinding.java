/*
 * Wraps the inflated header_navigation_drawer layout and exposes only its LinearLayout root.
 * inflate builds the view and passes it to bind, which rejects null and casts the root.
 */
package pelroto.zodiak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pelroto.zodiak.R;

public final class HeaderNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderNavigationDrawerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching; the addView
    // below does the attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNavigationDrawerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderNavigationDrawerBinding((LinearLayout) rootView);
  }
}
