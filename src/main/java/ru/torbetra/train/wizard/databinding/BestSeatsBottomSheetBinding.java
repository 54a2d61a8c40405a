/*
 * View binding for best_seats_bottom_sheet.xml: the best seats sheet with its scrollable car scheme.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.train.wizard.R;

public final class BestSeatsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView scrollViewScheme;

  private BestSeatsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull HorizontalScrollView scrollViewScheme) {
    this.rootView = rootView;
    this.scrollViewScheme = scrollViewScheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestSeatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestSeatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.best_seats_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestSeatsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scrollViewScheme;
      HorizontalScrollView scrollViewScheme = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewScheme == null) {
        break missingId;
      }
      return new BestSeatsBottomSheetBinding((LinearLayout) rootView, scrollViewScheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
