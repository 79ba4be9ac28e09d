/*
 * Binds the activity_home layout, whose root is a CoordinatorLayout, to 36 public view fields so
 * callers can reach them without their own lookups. inflate builds the view tree and hands its
 * root to bind. bind finds each child by id in the alphabetical order of the field names and
 * builds the instance only if all 36 are present. The first missing view stops the lookups and
 * raises a NullPointerException naming its id. Instances hold only view references, set once in
 * the private constructor.
 */
package pelroto.zodiak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;

import pelroto.zodiak.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It comes from the view passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout bannerHome;

  @NonNull
  public final LinearLayout beritaLain;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final LinearLayout bottomNavigationContainer;

  /**
   * A RecyclerView found under the id drawer; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView drawer;

  /**
   * icon1 through icon12 correspond to text1 through text12 only by number in their names. Each is
   * looked up under its own id, and nothing in this class links a CardView to a TextView.
   */
  @NonNull
  public final CardView icon1;

  @NonNull
  public final CardView icon10;

  @NonNull
  public final CardView icon11;

  @NonNull
  public final CardView icon12;

  @NonNull
  public final CardView icon2;

  @NonNull
  public final CardView icon3;

  @NonNull
  public final CardView icon4;

  @NonNull
  public final CardView icon5;

  @NonNull
  public final CardView icon6;

  @NonNull
  public final CardView icon7;

  @NonNull
  public final CardView icon8;

  @NonNull
  public final CardView icon9;

  /**
   * The id linearRoot is also used by the splash screen binding, where it is a RelativeLayout.
   * Here the view under that id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout linearRoot;

  /**
   * myToolbar and toolbar are two separate Toolbar views, found under the ids my_toolbar and
   * toolbar.
   */
  @NonNull
  public final Toolbar myToolbar;

  /**
   * The id progressBar also appears in the splash and daily bindings. Each bind searches only the
   * tree under its own root, so there is no clash.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /**
   * Found under the camel-case id textLoadingNews, not the text_loading_news id that
   * FragmentDailyBinding uses.
   */
  @NonNull
  public final LinearLayout textLoadingNews;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind. Parameters follow the alphabetical order of the field
   * names, so icon10 comes before icon2 and text10 before text2. Adjacent parameters share a type,
   * so swapping two in bind's argument list would still compile but wire the wrong views.
   */
  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView arrow, @NonNull LinearLayout bannerHome, @NonNull LinearLayout beritaLain,
      @NonNull BottomAppBar bottomAppBar, @NonNull LinearLayout bottomNavigationContainer,
      @NonNull RecyclerView drawer, @NonNull CardView icon1, @NonNull CardView icon10,
      @NonNull CardView icon11, @NonNull CardView icon12, @NonNull CardView icon2,
      @NonNull CardView icon3, @NonNull CardView icon4, @NonNull CardView icon5,
      @NonNull CardView icon6, @NonNull CardView icon7, @NonNull CardView icon8,
      @NonNull CardView icon9, @NonNull LinearLayout linearRoot, @NonNull Toolbar myToolbar,
      @NonNull ProgressBar progressBar, @NonNull TextView text1, @NonNull TextView text10,
      @NonNull TextView text11, @NonNull TextView text12, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9, @NonNull LinearLayout textLoadingNews, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrow = arrow;
    this.bannerHome = bannerHome;
    this.beritaLain = beritaLain;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.drawer = drawer;
    this.icon1 = icon1;
    this.icon10 = icon10;
    this.icon11 = icon11;
    this.icon12 = icon12;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.linearRoot = linearRoot;
    this.myToolbar = myToolbar;
    this.progressBar = progressBar;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.textLoadingNews = textLoadingNews;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout root, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. parent is still
    // passed so the root receives layout params from it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the same alphabetical order as the fields. If both icon_2 and icon_10 are
    // absent, icon_10 is checked first, so id holds icon_10 on exit and that name is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.banner_home;
      LinearLayout bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.berita_lain;
      LinearLayout beritaLain = rootView.findViewById(id);
      if (beritaLain == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_container;
      LinearLayout bottomNavigationContainer = rootView.findViewById(id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.drawer;
      RecyclerView drawer = rootView.findViewById(id);
      if (drawer == null) {
        break missingId;
      }

      // The twelve icon lookups go 1, 10, 11, 12, then 2 to 9. Reordering them changes only which
      // id is reported when several views are missing.
      id = R.id.icon_1;
      CardView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_10;
      CardView icon10 = rootView.findViewById(id);
      if (icon10 == null) {
        break missingId;
      }

      id = R.id.icon_11;
      CardView icon11 = rootView.findViewById(id);
      if (icon11 == null) {
        break missingId;
      }

      id = R.id.icon_12;
      CardView icon12 = rootView.findViewById(id);
      if (icon12 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      CardView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      CardView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_4;
      CardView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon_5;
      CardView icon5 = rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon_6;
      CardView icon6 = rootView.findViewById(id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon_7;
      CardView icon7 = rootView.findViewById(id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon_8;
      CardView icon8 = rootView.findViewById(id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon_9;
      CardView icon9 = rootView.findViewById(id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.linearRoot;
      LinearLayout linearRoot = rootView.findViewById(id);
      if (linearRoot == null) {
        break missingId;
      }

      // A second Toolbar lookup. A layout missing either my_toolbar or toolbar fails the whole
      // bind.
      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_10;
      TextView text10 = rootView.findViewById(id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text_11;
      TextView text11 = rootView.findViewById(id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text_12;
      TextView text12 = rootView.findViewById(id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text_7;
      TextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text_8;
      TextView text8 = rootView.findViewById(id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text_9;
      TextView text9 = rootView.findViewById(id);
      if (text9 == null) {
        break missingId;
      }

      // Like every lookup here, this one casts findViewById's generic result to the declared type.
      // A view of another type under textLoadingNews throws ClassCastException, not the
      // missing-view exception.
      id = R.id.textLoadingNews;
      LinearLayout textLoadingNews = rootView.findViewById(id);
      if (textLoadingNews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned views. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, appBar, arrow, bannerHome,
          beritaLain, bottomAppBar, bottomNavigationContainer, drawer, icon1, icon10, icon11, icon12,
          icon2, icon3, icon4, icon5, icon6, icon7, icon8, icon9, linearRoot, myToolbar, progressBar,
          text1, text10, text11, text12, text2, text3, text4, text5, text6, text7, text8, text9,
          textLoadingNews, toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
