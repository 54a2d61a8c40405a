/*
 * Generated view binding of fragment_search_form.xml: the scrolling form, its container of fields
 * and the container of the recently viewed hotels.
 */
package ru.torbetra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.search.R;

/**
 * A view binding for the <code>fragment_search_form.xml</code> layout file.
 */
public final class FragmentSearchFormBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's ScrollView root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView hotelsHistoryContainer;

  /**
   * Private, so instances come only from bind, which has already checked that both views exist.
   */
  private FragmentSearchFormBinding(@NonNull ScrollView rootView, @NonNull LinearLayout container,
      @NonNull FragmentContainerView hotelsHistoryContainer) {
    this.rootView = rootView;
    this.container = container;
    this.hotelsHistoryContainer = hotelsHistoryContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view separately; when attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_search_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFormBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still set, so the exception names
    // the first missing view, checked container first and then hotelsHistoryContainer.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hotelsHistoryContainer;
      FragmentContainerView hotelsHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelsHistoryContainer == null) {
        break missingId;
      }

      // The cast assumes the given root is a ScrollView; any other view type throws
      // ClassCastException here.
      return new FragmentSearchFormBinding((ScrollView) rootView, container, hotelsHistoryContainer);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
