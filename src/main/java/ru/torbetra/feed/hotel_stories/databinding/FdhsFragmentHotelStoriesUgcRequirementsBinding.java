/*
 * Binds the views of the fdhs_fragment_hotel_stories_ugc_requirements layout: a LinearLayout root
 * holding a button with id btnOk. inflate builds the view tree and hands it to bind, which finds
 * the button and wraps both views in the binding. A caller that already has the root view can call
 * bind directly.
 */
package ru.torbetra.feed.hotel_stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.torbetra.feed.hotel_stories.R;

public final class FdhsFragmentHotelStoriesUgcRequirementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  private FdhsFragmentHotelStoriesUgcRequirementsBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdhsFragmentHotelStoriesUgcRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdhsFragmentHotelStoriesUgcRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent only when asked, so passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fdhs_fragment_hotel_stories_ugc_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdhsFragmentHotelStoriesUgcRequirementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets a missing button break out to the shared error path below; when the
    // button is found, the method returns from inside the block.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new FdhsFragmentHotelStoriesUgcRequirementsBinding((LinearLayout) rootView, btnOk);
    }
    // id still holds the id of the view that was not found, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
