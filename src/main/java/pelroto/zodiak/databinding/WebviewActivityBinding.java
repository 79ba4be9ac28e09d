/*
 * Binds webview_activity, whose root is a ConstraintLayout, to its banner LinearLayout, Toolbar
 * and WebView. inflate builds the tree and calls bind, which finds each child by id in order. It
 * either returns the binding or throws a NullPointerException naming the first id not found.
 */
package pelroto.zodiak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pelroto.zodiak.R;

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerWeb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  private WebviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerWeb, @NonNull Toolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bannerWeb = bannerWeb;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params; attaching happens only through
    // addView below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first failed lookup breaks out with id still set to that view, and the code after the
    // block reports it by resource name.
    missingId: {
      id = R.id.banner_web;
      LinearLayout bannerWeb = rootView.findViewById(id);
      if (bannerWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type raises
      // ClassCastException here, after all three children were found.
      return new WebviewActivityBinding((ConstraintLayout) rootView, bannerWeb, toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
