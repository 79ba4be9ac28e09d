/*
 * Binds row_main_article_adapter to its date, description, title, card and thumbnail views,
 * keeping them with the root, which must be a LinearLayout. inflate creates the tree and delegates
 * to bind. bind checks each child in order, and the first one not found ends it with a
 * NullPointerException naming that view's resource.
 */
package pelroto.zodiak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import pelroto.zodiak.R;

public final class RowMainArticleAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleAdapterDate;

  /**
   * Same object as the root view; bind takes it from the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout articleAdapterLlParent;

  @NonNull
  public final TextView articleAdapterTvDescription;

  @NonNull
  public final TextView articleAdapterTvTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView thumbnailImg;

  private RowMainArticleAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleAdapterDate, @NonNull LinearLayout articleAdapterLlParent,
      @NonNull TextView articleAdapterTvDescription, @NonNull TextView articleAdapterTvTitle,
      @NonNull CardView cardView, @NonNull ImageView thumbnailImg) {
    this.rootView = rootView;
    this.articleAdapterDate = articleAdapterDate;
    this.articleAdapterLlParent = articleAdapterLlParent;
    this.articleAdapterTvDescription = articleAdapterTvDescription;
    this.articleAdapterTvTitle = articleAdapterTvTitle;
    this.cardView = cardView;
    this.thumbnailImg = thumbnailImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainArticleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainArticleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching; addView below
    // attaches only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_main_article_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainArticleAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups stop at the first failure; id then still holds that view's id, which the code after
    // the block turns into a name for the message.
    missingId: {
      id = R.id.article_adapter_date;
      TextView articleAdapterDate = rootView.findViewById(id);
      if (articleAdapterDate == null) {
        break missingId;
      }

      // The root itself serves as this view, so it gets no lookup or null check, and a root of
      // another type raises ClassCastException here.
      LinearLayout articleAdapterLlParent = (LinearLayout) rootView;

      id = R.id.article_adapter_tv_description;
      TextView articleAdapterTvDescription = rootView.findViewById(id);
      if (articleAdapterTvDescription == null) {
        break missingId;
      }

      id = R.id.article_adapter_tv_title;
      TextView articleAdapterTvTitle = rootView.findViewById(id);
      if (articleAdapterTvTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.thumbnailImg;
      ImageView thumbnailImg = rootView.findViewById(id);
      if (thumbnailImg == null) {
        break missingId;
      }

      return new RowMainArticleAdapterBinding((LinearLayout) rootView, articleAdapterDate,
          articleAdapterLlParent, articleAdapterTvDescription, articleAdapterTvTitle, cardView,
          thumbnailImg);
    }
    // getResourceName turns the recorded id into its package:type/name form, so the message shows
    // which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
