/*
 * Holds typed references to the view_avia_travel_class_selector layout: a LinearLayout root, also
 * exposed as classGroups, and the business, economy and first class texts. inflate builds the
 * layout and passes its root to bind. bind finds the three TextViews by id in turn and returns a
 * binding if all are found; otherwise it throws with the name of the first missing id.
 */
package ru.torbetra.passenger.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.passenger.picker.R;

/**
 * Uses ViewBindings to find and automatically cast the corresponding views
 */
public final class ViewAviaTravelClassSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as the private rootView.
   */
  @NonNull
  public final LinearLayout classGroups;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvEconom;

  @NonNull
  public final TextView tvFirst;

  private ViewAviaTravelClassSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classGroups, @NonNull TextView tvBusiness, @NonNull TextView tvEconom,
      @NonNull TextView tvFirst) {
    this.rootView = rootView;
    this.classGroups = classGroups;
    this.tvBusiness = tvBusiness;
    this.tvEconom = tvEconom;
    this.tvFirst = tvFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAviaTravelClassSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAviaTravelClassSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_avia_travel_class_selector, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAviaTravelClassSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast comes before any id is assigned, so a wrong root type fails with a
      // ClassCastException rather than the missing-view error.
      LinearLayout classGroups = (LinearLayout) rootView;

      id = R.id.tvBusiness;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvEconom;
      TextView tvEconom = ViewBindings.findChildViewById(rootView, id);
      if (tvEconom == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      return new ViewAviaTravelClassSelectorBinding((LinearLayout) rootView, classGroups,
          tvBusiness, tvEconom, tvFirst);
    }
    // id is the last id set before the break. With tvEconom absent, for example, the message names
    // R.id.tvEconom's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
