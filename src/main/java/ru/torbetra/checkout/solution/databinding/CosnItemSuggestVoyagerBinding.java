/*
 * View binding of cosn_item_suggest_voyager.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Binds cosn_item_suggest_voyager: a LinearLayout with a title and three subtitle TextViews
 * (document, separator, birth date). All four are non-null once bind returns.
 */
public final class CosnItemSuggestVoyagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitleDocument;

  @NonNull
  public final TextView tvSubtitleSeparator;

  @NonNull
  public final TextView tvSubtitleBirthDate;

  /**
   * Reached only from bind after all four lookups succeeded, so every parameter is non-null here.
   */
  private CosnItemSuggestVoyagerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSubtitleDocument, @NonNull TextView tvSubtitleSeparator, @NonNull TextView tvSubtitleBirthDate) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitleDocument = tvSubtitleDocument;
    this.tvSubtitleSeparator = tvSubtitleSeparator;
    this.tvSubtitleBirthDate = tvSubtitleBirthDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemSuggestVoyagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used by the inflater for layout params only. The root is added to parent separately
   * when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static CosnItemSuggestVoyagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_suggest_voyager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemSuggestVoyagerBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing id is still known after break.
    int id;
    missingId: {
      // Four lookups in fixed order, stopping at the first miss. For example, with tvTitle and
      // tvSubtitleDocument present but tvSubtitleSeparator absent, id is R.id.tvSubtitleSeparator
      // when the block exits, and tvSubtitleBirthDate is never searched.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitleDocument;
      TextView tvSubtitleDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleDocument == null) {
        break missingId;
      }

      id = R.id.tvSubtitleSeparator;
      TextView tvSubtitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleSeparator == null) {
        break missingId;
      }

      id = R.id.tvSubtitleBirthDate;
      TextView tvSubtitleBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleBirthDate == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root class fails here with
      // ClassCastException.
      return new CosnItemSuggestVoyagerBinding((LinearLayout) rootView, tvTitle, tvSubtitleDocument, tvSubtitleSeparator, tvSubtitleBirthDate);
    }
    // getResourceName turns the failing id into its resource name so the exception text says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
