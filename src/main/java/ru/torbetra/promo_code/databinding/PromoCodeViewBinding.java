/*
 * Turns an inflated promo_code_view layout into typed fields, so callers can reach its buttons,
 * input field, progress views and labels without repeated lookups. inflate creates the layout and
 * delegates to bind. bind looks up each required child by ID and either returns a fully populated
 * binding or throws, naming the first ID that was not found. The root must be a FrameLayout; it is
 * exposed through getRoot and also as the container field.
 */
package ru.torbetra.promo_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.promo_code.R;

public final class PromoCodeViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; since bind passes the same root for both, it
   * is always the same object as container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ProgressBar btnApplyProgress;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnCollapse;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final ConstraintLayout clPriceRemainder;

  @NonNull
  public final ConstraintLayout clPromo;

  @NonNull
  public final ConstraintLayout contPromoContent;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText edtPromo;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvPriceRemainder;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes through bind, which guarantees that none of the fields is
   * null.
   */
  private PromoCodeViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnApply,
      @NonNull ProgressBar btnApplyProgress, @NonNull TextView btnCancel,
      @NonNull ImageView btnCollapse, @NonNull ImageView btnExpand,
      @NonNull ConstraintLayout clPriceRemainder, @NonNull ConstraintLayout clPromo,
      @NonNull ConstraintLayout contPromoContent, @NonNull FrameLayout container,
      @NonNull EditText edtPromo, @NonNull FrameLayout flProgress, @NonNull ImageView ivInfo,
      @NonNull TextView tvPriceRemainder, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnApplyProgress = btnApplyProgress;
    this.btnCancel = btnCancel;
    this.btnCollapse = btnCollapse;
    this.btnExpand = btnExpand;
    this.clPriceRemainder = clPriceRemainder;
    this.clPromo = clPromo;
    this.contPromoContent = contPromoContent;
    this.container = container;
    this.edtPromo = edtPromo;
    this.flProgress = flProgress;
    this.ivInfo = ivInfo;
    this.tvPriceRemainder = tvPriceRemainder;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent-supplied layout
   * params.
   */
  @NonNull
  public static PromoCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root manually afterwards. This way bind receives the
    // layout root itself rather than the parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.promo_code_view, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up right now, so after a break it names the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor. Reaching the return means all fourteen child views were found.
    missingId: {
      id = R.id.btnApply;
      // The found view is cast to the declared field type, so a view of another class under this
      // ID fails with ClassCastException instead of taking the null break.
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnApplyProgress;
      ProgressBar btnApplyProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyProgress == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCollapse;
      ImageView btnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapse == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.clPriceRemainder;
      ConstraintLayout clPriceRemainder = ViewBindings.findChildViewById(rootView, id);
      if (clPriceRemainder == null) {
        break missingId;
      }

      id = R.id.clPromo;
      ConstraintLayout clPromo = ViewBindings.findChildViewById(rootView, id);
      if (clPromo == null) {
        break missingId;
      }

      id = R.id.contPromoContent;
      ConstraintLayout contPromoContent = ViewBindings.findChildViewById(rootView, id);
      if (contPromoContent == null) {
        break missingId;
      }

      // The container entry is the root itself, so it needs no lookup; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.edtPromo;
      EditText edtPromo = ViewBindings.findChildViewById(rootView, id);
      if (edtPromo == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvPriceRemainder;
      TextView tvPriceRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRemainder == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PromoCodeViewBinding((FrameLayout) rootView, btnApply, btnApplyProgress, btnCancel,
          btnCollapse, btnExpand, clPriceRemainder, clPromo, contPromoContent, container,
          edtPromo, flProgress, ivInfo, tvPriceRemainder, tvState, tvTitle);
    }
    // Turns the numeric ID into its "package:type/entry" resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
