/*
 * Binds the checkbox and the primary and secondary text views of the tickets subscription checkbox
 * layout. Unlike a binding that merges into its parent, inflate here creates the layout's own root
 * view and returns a binding rooted at it. It adds that root to the parent only when asked. bind
 * requires all three children and throws for the first one it cannot find.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

public final class FdsnViewTicketsSubscriptionCheckboxBinding implements ViewBinding {
  /**
   * This root is the layout's own top view when created by inflate, not the parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  private FdsnViewTicketsSubscriptionCheckboxBinding(@NonNull View rootView, @NonNull CheckBox checkbox, @NonNull TextView primaryTextView, @NonNull TextView secondaryTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnViewTicketsSubscriptionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnViewTicketsSubscriptionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent generate layout params
    // while the call still returns the layout's own root. That root is what bind needs.
    View root = inflater.inflate(R.layout.fdsn_view_tickets_subscription_checkbox, parent, false);
    // Attaching is done separately with addView, so the returned root stays the inflated view
    // whether or not it joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnViewTicketsSubscriptionCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: checkbox, primaryTextView, then secondaryTextView. The id variable
    // carries the last attempted ID out of the labeled block when one is missing.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.primaryTextView;
      TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.secondaryTextView;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      return new FdsnViewTicketsSubscriptionCheckboxBinding((View) rootView, checkbox, primaryTextView, secondaryTextView);
    }
    // This runs only when a child was not found. The message uses the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
