/*
 * Wraps the two-segment transfer layout, rooted in a ConstraintLayout, as an object with one
 * public final field per required child. These range from the select button and the second
 * segment's times and station names to the layout helpers Barrier and Guideline. The small item
 * binding calls bind on its rl_transfer_two_segment_new child, and inflate, for standalone use,
 * also ends in bind. bind looks the children up in a fixed order and either hands them all to the
 * private constructor or throws, naming the first id it could not find. Nothing here sets text or
 * listeners; the class only holds references.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.train.wizard.R;

public final class FeedModuleTransferTwoSegmentNewBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; no other field in this class names the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view under btn_select_transfer is not a ProgressButton, the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ProgressButton btnSelectTransfer;

  @NonNull
  public final TextView depTransfers;

  /**
   * Barrier and the two Guideline fields are layout helpers that draw nothing. bind still treats
   * them as required like every other child, so removing one from the layout breaks binding.
   */
  @NonNull
  public final Barrier departureBarrier;

  @NonNull
  public final ImageView eregistrationButtonSecond;

  /**
   * Bound as a plain View, so any view type in the layout satisfies it; the same holds for
   * priceSeparator2.
   */
  @NonNull
  public final View expandTransferBottomDivider;

  /**
   * Only the reference is kept; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView glSecondCategoriesLay;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivSecondInfoImage;

  @NonNull
  public final LinearLayout llSecondInfoPanel;

  @NonNull
  public final LinearLayout llTransferDetailTwo;

  @NonNull
  public final View priceSeparator2;

  @NonNull
  public final RelativeLayout rlTransferExpandBottom;

  @NonNull
  public final RelativeLayout rlTransferTwoInfo;

  @NonNull
  public final TextView tvSecondArrivalLabel;

  @NonNull
  public final TextView tvSecondDepartureLabel;

  @NonNull
  public final TextView tvSecondSegmentArrivalName;

  @NonNull
  public final TextView tvSecondSegmentArrivalTime;

  @NonNull
  public final TextView tvSecondSegmentDepartureName;

  @NonNull
  public final TextView tvSecondSegmentDepartureTime;

  @NonNull
  public final TextView tvSecondTrainNumber;

  @NonNull
  public final TextView tvSecondTripTime;

  /**
   * Private and reached only from bind, after each argument has been found non-null. Many
   * parameters share the type TextView, so reordering them here or in the call would assign views
   * to the wrong fields without a compile error.
   */
  private FeedModuleTransferTwoSegmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnSelectTransfer, @NonNull TextView depTransfers,
      @NonNull Barrier departureBarrier, @NonNull ImageView eregistrationButtonSecond,
      @NonNull View expandTransferBottomDivider, @NonNull RecyclerView glSecondCategoriesLay,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ImageView ivSecondInfoImage, @NonNull LinearLayout llSecondInfoPanel,
      @NonNull LinearLayout llTransferDetailTwo, @NonNull View priceSeparator2,
      @NonNull RelativeLayout rlTransferExpandBottom, @NonNull RelativeLayout rlTransferTwoInfo,
      @NonNull TextView tvSecondArrivalLabel, @NonNull TextView tvSecondDepartureLabel,
      @NonNull TextView tvSecondSegmentArrivalName, @NonNull TextView tvSecondSegmentArrivalTime,
      @NonNull TextView tvSecondSegmentDepartureName,
      @NonNull TextView tvSecondSegmentDepartureTime, @NonNull TextView tvSecondTrainNumber,
      @NonNull TextView tvSecondTripTime) {
    this.rootView = rootView;
    this.btnSelectTransfer = btnSelectTransfer;
    this.depTransfers = depTransfers;
    this.departureBarrier = departureBarrier;
    this.eregistrationButtonSecond = eregistrationButtonSecond;
    this.expandTransferBottomDivider = expandTransferBottomDivider;
    this.glSecondCategoriesLay = glSecondCategoriesLay;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivSecondInfoImage = ivSecondInfoImage;
    this.llSecondInfoPanel = llSecondInfoPanel;
    this.llTransferDetailTwo = llTransferDetailTwo;
    this.priceSeparator2 = priceSeparator2;
    this.rlTransferExpandBottom = rlTransferExpandBottom;
    this.rlTransferTwoInfo = rlTransferTwoInfo;
    this.tvSecondArrivalLabel = tvSecondArrivalLabel;
    this.tvSecondDepartureLabel = tvSecondDepartureLabel;
    this.tvSecondSegmentArrivalName = tvSecondSegmentArrivalName;
    this.tvSecondSegmentArrivalTime = tvSecondSegmentArrivalTime;
    this.tvSecondSegmentDepartureName = tvSecondSegmentDepartureName;
    this.tvSecondSegmentDepartureTime = tvSecondSegmentDepartureTime;
    this.tvSecondTrainNumber = tvSecondTrainNumber;
    this.tvSecondTripTime = tvSecondTripTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return, so callers get the ConstraintLayout without casting.
    return rootView;
  }

  @NonNull
  public static FeedModuleTransferTwoSegmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is made without parent layout parameters and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedModuleTransferTwoSegmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, when given, only supplies layout parameters, and
    // the addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feed_module_transfer_two_segment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing a child fails right after inflating rather
    // than on first use.
    return bind(root);
  }

  @NonNull
  public static FeedModuleTransferTwoSegmentNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if this view is missing the message names btn_select_transfer even when
      // later views are absent too.
      id = R.id.btn_select_transfer;
      ProgressButton btnSelectTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTransfer == null) {
        break missingId;
      }

      id = R.id.depTransfers;
      TextView depTransfers = ViewBindings.findChildViewById(rootView, id);
      if (depTransfers == null) {
        break missingId;
      }

      id = R.id.departureBarrier;
      Barrier departureBarrier = ViewBindings.findChildViewById(rootView, id);
      if (departureBarrier == null) {
        break missingId;
      }

      id = R.id.eregistrationButtonSecond;
      ImageView eregistrationButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (eregistrationButtonSecond == null) {
        break missingId;
      }

      id = R.id.expand_transfer_bottom_divider;
      View expandTransferBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (expandTransferBottomDivider == null) {
        break missingId;
      }

      id = R.id.gl_second_categories_lay;
      RecyclerView glSecondCategoriesLay = ViewBindings.findChildViewById(rootView, id);
      if (glSecondCategoriesLay == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_second_info_image;
      ImageView ivSecondInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondInfoImage == null) {
        break missingId;
      }

      id = R.id.ll_second_info_panel;
      LinearLayout llSecondInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (llSecondInfoPanel == null) {
        break missingId;
      }

      id = R.id.ll_transfer_detail_two;
      LinearLayout llTransferDetailTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTransferDetailTwo == null) {
        break missingId;
      }

      id = R.id.priceSeparator2;
      View priceSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (priceSeparator2 == null) {
        break missingId;
      }

      id = R.id.rl_transfer_expand_bottom;
      RelativeLayout rlTransferExpandBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlTransferExpandBottom == null) {
        break missingId;
      }

      id = R.id.rl_transfer_two_info;
      RelativeLayout rlTransferTwoInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTransferTwoInfo == null) {
        break missingId;
      }

      id = R.id.tv_second_arrival_label;
      TextView tvSecondArrivalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondArrivalLabel == null) {
        break missingId;
      }

      id = R.id.tv_second_departure_label;
      TextView tvSecondDepartureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDepartureLabel == null) {
        break missingId;
      }

      id = R.id.tv_second_segment_arrival_name;
      TextView tvSecondSegmentArrivalName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSegmentArrivalName == null) {
        break missingId;
      }

      id = R.id.tv_second_segment_arrival_time;
      TextView tvSecondSegmentArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSegmentArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_second_segment_departure_name;
      TextView tvSecondSegmentDepartureName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSegmentDepartureName == null) {
        break missingId;
      }

      id = R.id.tv_second_segment_departure_time;
      TextView tvSecondSegmentDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSegmentDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_second_train_number;
      TextView tvSecondTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTrainNumber == null) {
        break missingId;
      }

      id = R.id.tv_second_trip_time;
      TextView tvSecondTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTripTime == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a
      // ConstraintLayout therefore passes all the checks and then fails with ClassCastException
      // instead of the missing-view message.
      return new FeedModuleTransferTwoSegmentNewBinding((ConstraintLayout) rootView,
          btnSelectTransfer, depTransfers, departureBarrier, eregistrationButtonSecond,
          expandTransferBottomDivider, glSecondCategoriesLay, guideline, guideline2,
          ivSecondInfoImage, llSecondInfoPanel, llTransferDetailTwo, priceSeparator2,
          rlTransferExpandBottom, rlTransferTwoInfo, tvSecondArrivalLabel, tvSecondDepartureLabel,
          tvSecondSegmentArrivalName, tvSecondSegmentArrivalTime, tvSecondSegmentDepartureName,
          tvSecondSegmentDepartureTime, tvSecondTrainNumber, tvSecondTripTime);
    }
    // Turns the numeric id into its resource name, of the form package:id/depTransfers, so the
    // exception text points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
