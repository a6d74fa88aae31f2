/*
 * Binds the fragment_webview layout, whose root is a RelativeLayout, to typed references for a
 * WebView, a progress bar, a toolbar with title and close button, and one more button. inflate
 * builds the tree from the layout resource and hands it to bind. bind finds each of the six
 * children by ID and throws, naming the first one absent.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnDataProtectionSettings;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ProgressBar webProgress;

  /**
   * This is the AndroidX appcompat Toolbar, so the element at web_tool_bar must be that class or a
   * subclass of it.
   */
  @NonNull
  public final Toolbar webToolBar;

  @NonNull
  public final WebView webView;

  public FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDataProtectionSettings, @NonNull ImageButton closeButton,
      @NonNull TextView toolbarTitle, @NonNull ProgressBar webProgress,
      @NonNull Toolbar webToolBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnDataProtectionSettings = btnDataProtectionSettings;
    this.closeButton = closeButton;
    this.toolbarTitle = toolbarTitle;
    this.webProgress = webProgress;
    this.webToolBar = webToolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RelativeLayout root instead of the parent.
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Held outside the labeled block so that after a break it names the failed lookup.
    int id;
    missingId: {
      id = R.id.btn_data_protection_settings;
      // findViewById is generic, so each assignment casts the found view to the declared type. A
      // view of the wrong class at an ID throws ClassCastException here, not the missing-view
      // exception.
      Button btnDataProtectionSettings = rootView.findViewById(id);
      if (btnDataProtectionSettings == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = rootView.findViewById(id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.web_tool_bar;
      Toolbar webToolBar = rootView.findViewById(id);
      if (webToolBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a RelativeLayout root.
      return new FragmentWebviewBinding((RelativeLayout) rootView, btnDataProtectionSettings,
          closeButton, toolbarTitle, webProgress, webToolBar, webView);
    }
    // Example: if only web_view is absent, five lookups pass, id stays at R.id.web_view, and the
    // message names a resource ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
