/*
 * View binding for a banner layout: a FrameLayout root with a LinearLayout container, close and
 * collapse icons, a RecyclerView for buttons, and title and description texts. bind() looks up the
 * six children in a fixed order and stops at the first missing one. It then throws
 * NullPointerException with that view's resource name; otherwise it wraps all six in a new
 * binding. inflate() creates the tree, adds it to the parent when asked, then calls bind(), so
 * both paths check the same ids.
 */
package ru.torbetra.user_communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.user_communication.R;

/**
 * A view binding for the <code>uc_banner_view.xml</code> layout file.
 */
public final class UcBannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bnrContRoot;

  @NonNull
  public final ImageView bnrIvClose;

  @NonNull
  public final ImageView bnrIvCollapse;

  @NonNull
  public final RecyclerView bnrRvButtons;

  @NonNull
  public final TextView bnrTvDescr;

  @NonNull
  public final TextView bnrTvTitle;

  private UcBannerViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bnrContRoot, @NonNull ImageView bnrIvClose, @NonNull ImageView bnrIvCollapse, @NonNull RecyclerView bnrRvButtons, @NonNull TextView bnrTvDescr, @NonNull TextView bnrTvTitle) {
    this.rootView = rootView;
    this.bnrContRoot = bnrContRoot;
    this.bnrIvClose = bnrIvClose;
    this.bnrIvCollapse = bnrIvCollapse;
    this.bnrRvButtons = bnrRvButtons;
    this.bnrTvDescr = bnrTvDescr;
    this.bnrTvTitle = bnrTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens just below. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.uc_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing child leaves its id in id. For example, if bnrIvClose is absent, the error names
    // bnrIvClose and bnrIvCollapse and later children are never searched.
    missingId: {
      id = R.id.bnrContRoot;
      LinearLayout bnrContRoot = ViewBindings.findChildViewById(rootView, id);
      if (bnrContRoot == null) {
        break missingId;
      }

      id = R.id.bnrIvClose;
      ImageView bnrIvClose = ViewBindings.findChildViewById(rootView, id);
      if (bnrIvClose == null) {
        break missingId;
      }

      id = R.id.bnrIvCollapse;
      ImageView bnrIvCollapse = ViewBindings.findChildViewById(rootView, id);
      if (bnrIvCollapse == null) {
        break missingId;
      }

      id = R.id.bnrRvButtons;
      RecyclerView bnrRvButtons = ViewBindings.findChildViewById(rootView, id);
      if (bnrRvButtons == null) {
        break missingId;
      }

      id = R.id.bnrTvDescr;
      TextView bnrTvDescr = ViewBindings.findChildViewById(rootView, id);
      if (bnrTvDescr == null) {
        break missingId;
      }

      id = R.id.bnrTvTitle;
      TextView bnrTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bnrTvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new UcBannerViewBinding((FrameLayout) rootView, bnrContRoot, bnrIvClose, bnrIvCollapse, bnrRvButtons, bnrTvDescr, bnrTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

