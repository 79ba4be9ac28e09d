/*
 * Binds the activity_description layout to typed fields, either by inflating it first or by taking
 * a root that is already inflated. bind looks up seven child views by id in a fixed order and
 * builds the instance only when every one is found. Otherwise it throws, naming the first id that
 * was absent. The instance holds only view references set once in the constructor, so callers read
 * the public fields after inflate or bind returns.
 */
package pelroto.zodiak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pelroto.zodiak.R;

public final class ActivityDescriptionBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. bind casts the passed view to LinearLayout, so
   * the layout's root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerDesc;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frameLayoutFragment;

  @NonNull
  public final TextView headerGender;

  @NonNull
  public final TextView headerTanggal;

  @NonNull
  public final TextView headerZodiak;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerDesc, @NonNull BottomNavigationView bottomNavigation,
      @NonNull FrameLayout frameLayoutFragment, @NonNull TextView headerGender,
      @NonNull TextView headerTanggal, @NonNull TextView headerZodiak, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerDesc = bannerDesc;
    this.bottomNavigation = bottomNavigation;
    this.frameLayoutFragment = frameLayoutFragment;
    this.headerGender = headerGender;
    this.headerTanggal = headerTanggal;
    this.headerZodiak = headerZodiak;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout root rather than parent, and
    // that root is what bind needs. parent is still passed so the root receives layout params
    // generated by it.
    View root = inflater.inflate(R.layout.activity_description, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each check leaves the block on the first null. If header_gender and toolbar are both absent,
    // id still holds header_gender on exit and only that name is reported.
    missingId: {
      id = R.id.banner_desc;
      LinearLayout bannerDesc = rootView.findViewById(id);
      if (bannerDesc == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.frameLayoutFragment;
      FrameLayout frameLayoutFragment = rootView.findViewById(id);
      if (frameLayoutFragment == null) {
        break missingId;
      }

      id = R.id.header_gender;
      TextView headerGender = rootView.findViewById(id);
      if (headerGender == null) {
        break missingId;
      }

      id = R.id.header_tanggal;
      TextView headerTanggal = rootView.findViewById(id);
      if (headerTanggal == null) {
        break missingId;
      }

      id = R.id.header_zodiak;
      TextView headerZodiak = rootView.findViewById(id);
      if (headerZodiak == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityDescriptionBinding((LinearLayout) rootView, bannerDesc, bottomNavigation,
          frameLayoutFragment, headerGender, headerTanggal, headerZodiak, toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
