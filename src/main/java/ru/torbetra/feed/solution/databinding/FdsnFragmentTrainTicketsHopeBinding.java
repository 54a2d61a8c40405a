/*
 * Wraps the fdsn_fragment_train_tickets_hope layout: an app bar with toolbar, a subscribe button,
 * passenger count controls, two lists and several text views, all exposed as final fields. Inflate
 * builds the tree and passes its root to bind. Bind finds each of the twelve children by ID in a
 * fixed order, throws on the first one that is missing, and otherwise builds an instance whose
 * references never change. Callers read views from these fields; the binding itself stores no
 * state beyond them.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.feed.solution.R;
import ru.torbetra.feed.solution.foundation.presentation.ui.TutuToolbar;

/**
 * Instances come only from bind, so every field is non-null and refers to a view under getRoot.
 */
public final class FdsnFragmentTrainTicketsHopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressButton btnSubscribe;

  @NonNull
  public final AppCompatImageButton ivDecreasePassengers;

  @NonNull
  public final AppCompatImageButton ivIncreasePassengers;

  @NonNull
  public final RecyclerView rvCarTypes;

  @NonNull
  public final RecyclerView rvSeatTypes;

  @NonNull
  public final TutuToolbar toolbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvHeaderMessage;

  @NonNull
  public final TextView tvMaxPassengers;

  @NonNull
  public final TextView tvPassengersCount;

  @NonNull
  public final TextView tvSeatTypesCaption;

  /**
   * Private so that a half-resolved binding cannot be created; the argument order matches the
   * order of the lookups in bind.
   */
  private FdsnFragmentTrainTicketsHopeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressButton btnSubscribe,
      @NonNull AppCompatImageButton ivDecreasePassengers,
      @NonNull AppCompatImageButton ivIncreasePassengers, @NonNull RecyclerView rvCarTypes,
      @NonNull RecyclerView rvSeatTypes, @NonNull TutuToolbar toolbar,
      @NonNull TextView tvAgreement, @NonNull TextView tvHeaderMessage,
      @NonNull TextView tvMaxPassengers, @NonNull TextView tvPassengersCount,
      @NonNull TextView tvSeatTypesCaption) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubscribe = btnSubscribe;
    this.ivDecreasePassengers = ivDecreasePassengers;
    this.ivIncreasePassengers = ivIncreasePassengers;
    this.rvCarTypes = rvCarTypes;
    this.rvSeatTypes = rvSeatTypes;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvHeaderMessage = tvHeaderMessage;
    this.tvMaxPassengers = tvMaxPassengers;
    this.tvPassengersCount = tvPassengersCount;
    this.tvSeatTypesCaption = tvSeatTypesCaption;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnFragmentTrainTicketsHopeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is created detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnFragmentTrainTicketsHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; attaching happens next,
    // and with attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fdsn_fragment_train_tickets_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is also the order of failure: with two children missing, only the earlier one
   * in this sequence is reported.
   */
  @NonNull
  public static FdsnFragmentTrainTicketsHopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so after a break id names the missing view.
      // Example: a missing ivIncreasePassengers leaves id as R.id.ivIncreasePassengers, and the
      // rvCarTypes to tvSeatTypesCaption checks never run.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      ProgressButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.ivDecreasePassengers;
      AppCompatImageButton ivDecreasePassengers = ViewBindings.findChildViewById(rootView, id);
      if (ivDecreasePassengers == null) {
        break missingId;
      }

      id = R.id.ivIncreasePassengers;
      AppCompatImageButton ivIncreasePassengers = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreasePassengers == null) {
        break missingId;
      }

      id = R.id.rvCarTypes;
      RecyclerView rvCarTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvCarTypes == null) {
        break missingId;
      }

      id = R.id.rvSeatTypes;
      RecyclerView rvSeatTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatTypes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvHeaderMessage;
      TextView tvHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMessage == null) {
        break missingId;
      }

      id = R.id.tvMaxPassengers;
      TextView tvMaxPassengers = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPassengers == null) {
        break missingId;
      }

      id = R.id.tvPassengersCount;
      TextView tvPassengersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengersCount == null) {
        break missingId;
      }

      id = R.id.tvSeatTypesCaption;
      TextView tvSeatTypesCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatTypesCaption == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new FdsnFragmentTrainTicketsHopeBinding((LinearLayoutCompat) rootView, appBarLayout,
          btnSubscribe, ivDecreasePassengers, ivIncreasePassengers, rvCarTypes, rvSeatTypes,
          toolbar, tvAgreement, tvHeaderMessage, tvMaxPassengers, tvPassengersCount,
          tvSeatTypesCaption);
    }
    // Looks up the readable resource name of the failing ID to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
