/*
 * View binding of cosn_item_upsale.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import androidx.constraintlayout.widget.Group;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Binding for cosn_item_upsale, a ConstraintLayout with fourteen required children: background and
 * banner views, title, badge and details texts, two logos, an options RecyclerView, a shimmer
 * container and the popup error pieces. bind finds each child in order and builds the binding only
 * when all fourteen exist.
 */
public final class CosnItemUpsaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vVisibleBackground;

  @NonNull
  public final View vTitleGradientBanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBadge;

  /**
   * A ConstraintLayout Group is a helper that draws nothing, yet it is still found like any other
   * child and must be present for bind to succeed.
   */
  @NonNull
  public final Group gBadge;

  @NonNull
  public final TextView tvDetails;

  /**
   * Declared as TextView; the lookup accepts any TextView or subclass under R.id.btnDetailedInfo,
   * and a view of an unrelated class throws ClassCastException at bind.
   */
  @NonNull
  public final TextView btnDetailedInfo;

  @NonNull
  public final ImageView ivUpsaleLogo;

  @NonNull
  public final ImageView ivProviderLogo;

  @NonNull
  public final RecyclerView rvUpsaleOptions;

  /**
   * ShimmerFrameLayout from the Facebook shimmer library; like every field here it must exist in
   * the layout under R.id.vShimmer.
   */
  @NonNull
  public final ShimmerFrameLayout vShimmer;

  /**
   * Another Group helper. Like gBadge, it is required by bind even though it has no content of its
   * own.
   */
  @NonNull
  public final Group gPopupErrorMessage;

  @NonNull
  public final ImageView ivPopupErrorPointer;

  @NonNull
  public final TextView tvPopupErrorMessage;

  /**
   * Takes the root plus all fourteen children; only bind calls it, after every lookup returned
   * non-null.
   */
  private CosnItemUpsaleBinding(@NonNull ConstraintLayout rootView, @NonNull View vVisibleBackground, @NonNull View vTitleGradientBanner, @NonNull TextView tvTitle, @NonNull TextView tvBadge, @NonNull Group gBadge, @NonNull TextView tvDetails, @NonNull TextView btnDetailedInfo, @NonNull ImageView ivUpsaleLogo, @NonNull ImageView ivProviderLogo, @NonNull RecyclerView rvUpsaleOptions, @NonNull ShimmerFrameLayout vShimmer, @NonNull Group gPopupErrorMessage, @NonNull ImageView ivPopupErrorPointer, @NonNull TextView tvPopupErrorMessage) {
    this.rootView = rootView;
    this.vVisibleBackground = vVisibleBackground;
    this.vTitleGradientBanner = vTitleGradientBanner;
    this.tvTitle = tvTitle;
    this.tvBadge = tvBadge;
    this.gBadge = gBadge;
    this.tvDetails = tvDetails;
    this.btnDetailedInfo = btnDetailedInfo;
    this.ivUpsaleLogo = ivUpsaleLogo;
    this.ivProviderLogo = ivProviderLogo;
    this.rvUpsaleOptions = rvUpsaleOptions;
    this.vShimmer = vShimmer;
    this.gPopupErrorMessage = gPopupErrorMessage;
    this.ivPopupErrorPointer = ivPopupErrorPointer;
    this.tvPopupErrorMessage = tvPopupErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemUpsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent so the root gets matching layout params, but attaching is left to the
   * explicit addView. That runs only when attachToParent is true and requires parent to be
   * non-null then.
   */
  @NonNull
  public static CosnItemUpsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_upsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemUpsaleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is declared before the label, the failure
    // path still sees it after a break.
    int id;
    missingId: {
      // The fourteen lookups run in this order and stop at the first absent id. For example, if
      // the first six are found but btnDetailedInfo is missing, id is R.id.btnDetailedInfo at the
      // break, and the seven views after it are never searched.
      id = R.id.vVisibleBackground;
      View vVisibleBackground = ViewBindings.findChildViewById(rootView, id);
      if (vVisibleBackground == null) {
        break missingId;
      }

      id = R.id.vTitleGradientBanner;
      View vTitleGradientBanner = ViewBindings.findChildViewById(rootView, id);
      if (vTitleGradientBanner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      // Groups are searched the same way as visible views, so removing a Group from the layout
      // breaks bind as surely as removing a TextView.
      id = R.id.gBadge;
      Group gBadge = ViewBindings.findChildViewById(rootView, id);
      if (gBadge == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.btnDetailedInfo;
      TextView btnDetailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailedInfo == null) {
        break missingId;
      }

      id = R.id.ivUpsaleLogo;
      ImageView ivUpsaleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUpsaleLogo == null) {
        break missingId;
      }

      id = R.id.ivProviderLogo;
      ImageView ivProviderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderLogo == null) {
        break missingId;
      }

      id = R.id.rvUpsaleOptions;
      RecyclerView rvUpsaleOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvUpsaleOptions == null) {
        break missingId;
      }

      // From here on, a missing lookup means every earlier one succeeded. A missing vShimmer
      // therefore reports vShimmer, even if later ids are also absent.
      id = R.id.vShimmer;
      ShimmerFrameLayout vShimmer = ViewBindings.findChildViewById(rootView, id);
      if (vShimmer == null) {
        break missingId;
      }

      id = R.id.gPopupErrorMessage;
      Group gPopupErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (gPopupErrorMessage == null) {
        break missingId;
      }

      id = R.id.ivPopupErrorPointer;
      ImageView ivPopupErrorPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupErrorPointer == null) {
        break missingId;
      }

      id = R.id.tvPopupErrorMessage;
      TextView tvPopupErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupErrorMessage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another root type gives
      // ClassCastException after all fourteen lookups succeeded.
      return new CosnItemUpsaleBinding((ConstraintLayout) rootView, vVisibleBackground, vTitleGradientBanner, tvTitle, tvBadge, gBadge, tvDetails, btnDetailedInfo, ivUpsaleLogo, ivProviderLogo, rvUpsaleOptions, vShimmer, gPopupErrorMessage, ivPopupErrorPointer, tvPopupErrorMessage);
    }
    // Only reached by break. getResourceName converts the recorded id into its resource name so
    // the NullPointerException identifies the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
