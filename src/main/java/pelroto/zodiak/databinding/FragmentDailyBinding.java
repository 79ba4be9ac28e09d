/*
 * Binds the fragment_daily layout, rooted in a FrameLayout, to two RecyclerViews, a content
 * container, a progress bar and a loading container. inflate only creates the tree and delegates
 * to bind. bind checks the five ids in a fixed order and throws, naming the first one missing. The
 * resulting instance holds only references set once in the constructor.
 */
package pelroto.zodiak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pelroto.zodiak.R;

public final class FragmentDailyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * drawerFragment and drawerFragment2 are separate RecyclerViews under the ids drawer_fragment
   * and drawer_fragment2. This class configures neither.
   */
  @NonNull
  public final RecyclerView drawerFragment;

  @NonNull
  public final RecyclerView drawerFragment2;

  @NonNull
  public final LinearLayout newsContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout textLoadingNews;

  private FragmentDailyBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView drawerFragment, @NonNull RecyclerView drawerFragment2,
      @NonNull LinearLayout newsContent, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout textLoadingNews) {
    this.rootView = rootView;
    this.drawerFragment = drawerFragment;
    this.drawerFragment2 = drawerFragment2;
    this.newsContent = newsContent;
    this.progressBar = progressBar;
    this.textLoadingNews = textLoadingNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // If news_content is absent, the block exits after the two RecyclerView checks with id set to
    // news_content. progressBar and text_loading_news are then never looked up.
    missingId: {
      id = R.id.drawer_fragment;
      RecyclerView drawerFragment = rootView.findViewById(id);
      if (drawerFragment == null) {
        break missingId;
      }

      id = R.id.drawer_fragment2;
      RecyclerView drawerFragment2 = rootView.findViewById(id);
      if (drawerFragment2 == null) {
        break missingId;
      }

      id = R.id.news_content;
      LinearLayout newsContent = rootView.findViewById(id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Snake-case id text_loading_news, unlike the textLoadingNews id used by
      // ActivityHomeBinding.
      id = R.id.text_loading_news;
      LinearLayout textLoadingNews = rootView.findViewById(id);
      if (textLoadingNews == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentDailyBinding((FrameLayout) rootView, drawerFragment, drawerFragment2,
          newsContent, progressBar, textLoadingNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
