/*
 * Binds the FAQ screen layout to typed references: a list and a toolbar under a RelativeLayout
 * root. inflate builds the view tree and hands it to bind. bind resolves each required child by id
 * and fails fast if one is absent, so a returned binding always holds every view.
 */
package ru.torbetra.bus.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.design.core.TutuToolbar;

/**
 * A view binding for the <code>activity_faq.xml</code> layout file.
 */
public final class ActivityFaqBinding implements ViewBinding {
  /**
   * This view is the root view of the layout file this binding is based on, and it will be
   * returned by {@link #getRoot}.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final TutuToolbar toolbar;

  private ActivityFaqBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView faqList,
      @NonNull TutuToolbar toolbar) {
    this.rootView = rootView;
    this.faqList = faqList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the root take the parent's
    // layout params. Attaching is done separately by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Lookups run in field order. The first missing id stops the search, so the error names only
      // that id even if later views are also absent.
      id = R.id.faq_list;
      RecyclerView faqList = ViewBindings.findChildViewById(rootView, id);
      if (faqList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityFaqBinding((RelativeLayout) rootView, faqList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
