/*
 * Binds the activity_splash_screen layout, whose root is a LinearLayout, to three views: a logo
 * container, a RelativeLayout and a progress bar. inflate builds the tree and passes its root to
 * bind. bind throws, naming the first of the three ids it cannot find.
 */
package pelroto.zodiak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pelroto.zodiak.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the passed view to LinearLayout, so the
   * layout's root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLogo;

  @NonNull
  public final RelativeLayout linearRoot;

  @NonNull
  public final ProgressBar progressBar;

  private ActivitySplashScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLogo, @NonNull RelativeLayout linearRoot,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.linearLogo = linearLogo;
    this.linearRoot = linearRoot;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linear_logo;
      LinearLayout linearLogo = rootView.findViewById(id);
      if (linearLogo == null) {
        break missingId;
      }

      // Here linearRoot must be a RelativeLayout, because findViewById's generic result is cast to
      // the declared type.
      id = R.id.linearRoot;
      RelativeLayout linearRoot = rootView.findViewById(id);
      if (linearRoot == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when linear_logo, linearRoot and progressBar were all found.
      return new ActivitySplashScreenBinding((LinearLayout) rootView, linearLogo, linearRoot,
          progressBar);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
