/*
 * View binding of cosn_fragment_info_details.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import ru.torbetra.design.FilledButton;
import androidx.recyclerview.widget.RecyclerView;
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
 * Binds the info details layout: a title, a details list, two FilledButton views and a text view
 * used as a secondary action, all required.
 */
public final class CosnFragmentInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final FilledButton btnOk;

  @NonNull
  public final FilledButton btnPrimary;

  /**
   * A plain TextView, not a FilledButton like the other two actions; code that styles or enables
   * the buttons must treat it by its own type.
   */
  @NonNull
  public final TextView btnSecondary;

  private CosnFragmentInfoDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvDetails, @NonNull FilledButton btnOk, @NonNull FilledButton btnPrimary, @NonNull TextView btnSecondary) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvDetails = rvDetails;
    this.btnOk = btnOk;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the root without parent layout params.
   */
  @NonNull
  public static CosnFragmentInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnFragmentInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches the view; attaching, if asked for,
    // happens in the next step, and a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.cosn_fragment_info_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnFragmentInfoDetailsBinding bind(@NonNull View rootView) {
    // Set before each of the five lookups, in the order tvTitle, rvDetails, btnOk, btnPrimary,
    // btnSecondary; for example, if btnPrimary is missing, id stays R.id.btnPrimary and
    // btnSecondary is never searched.
    int id;
    // Any missing view breaks out here past the constructor, so a partly filled binding is never
    // built.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.btnOk;
      FilledButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      FilledButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      TextView btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      // Built only when all five views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new CosnFragmentInfoDetailsBinding((LinearLayout) rootView, tvTitle, rvDetails, btnOk, btnPrimary, btnSecondary);
    }
    // Looks up the resource name of the remembered id, so the exception names the missing view
    // rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
