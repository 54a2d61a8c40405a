/*
 * Binds the order fragment layout: a FrameLayout root with one required TextView, tvSampleTitle.
 * Both inflate overloads inflate detached, attach by hand if asked, and then call bind. bind looks
 * the TextView up by ID and fails at once if the layout lacks it.
 */
package ru.torbetra.user_space.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.user_space.ui.R;

public final class UssnFragmentOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSampleTitle;

  private UssnFragmentOrderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSampleTitle) {
    this.rootView = rootView;
    this.tvSampleTitle = tvSampleTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UssnFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UssnFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind expects, instead of the
    // parent.
    View root = inflater.inflate(R.layout.ussn_fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UssnFragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the shared error
    // path, with id still holding the ID that was not found.
    missingId: {
      id = R.id.tvSampleTitle;
      TextView tvSampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleTitle == null) {
        break missingId;
      }

      return new UssnFragmentOrderBinding((FrameLayout) rootView, tvSampleTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
