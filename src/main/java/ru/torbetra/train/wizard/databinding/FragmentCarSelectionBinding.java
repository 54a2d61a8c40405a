/*
 * Binds the car selection screen, rooted in a CoordinatorLayout, to typed fields. These are a
 * toolbar, a horizontal strip of car type filters, the car list and a bottom sheet background,
 * plus a nested binding for the service package description. inflate creates the view tree from
 * fragment_car_selection and passes it to bind, which finds each child in a fixed order and throws
 * with the first missing id. Instances come only from bind.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;

public final class FragmentCarSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View carSelectionBottomSheetBackground;

  @NonNull
  public final TutuToolbar fpsToolbar;

  @NonNull
  public final HorizontalScrollView hsvCarTypeFilters;

  @NonNull
  public final LinearLayout llCarTypeFilters;

  @NonNull
  public final RecyclerView rvCarList;

  /**
   * Holds a nested binding, not a view: bind finds the child with id
   * wizard_train_item_service_package_description_binding and runs
   * WizardTrainItemServicePackageDescriptionBinding.bind on it.
   */
  @NonNull
  public final WizardTrainItemServicePackageDescriptionBinding wizardTrainItemServicePackageDescriptionBinding;

  private FragmentCarSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View carSelectionBottomSheetBackground, @NonNull TutuToolbar fpsToolbar,
      @NonNull HorizontalScrollView hsvCarTypeFilters, @NonNull LinearLayout llCarTypeFilters,
      @NonNull RecyclerView rvCarList,
      @NonNull WizardTrainItemServicePackageDescriptionBinding wizardTrainItemServicePackageDescriptionBinding) {
    this.rootView = rootView;
    this.carSelectionBottomSheetBackground = carSelectionBottomSheetBackground;
    this.fpsToolbar = fpsToolbar;
    this.hsvCarTypeFilters = hsvCarTypeFilters;
    this.llCarTypeFilters = llCarTypeFilters;
    this.rvCarList = rvCarList;
    this.wizardTrainItemServicePackageDescriptionBinding = wizardTrainItemServicePackageDescriptionBinding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only lends layout parameters, and with
    // attachToParent true it must not be null for the addView call.
    View root = inflater.inflate(R.layout.fragment_car_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.carSelectionBottomSheetBackground;
      View carSelectionBottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (carSelectionBottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.fps_toolbar;
      TutuToolbar fpsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fpsToolbar == null) {
        break missingId;
      }

      id = R.id.hsvCarTypeFilters;
      HorizontalScrollView hsvCarTypeFilters = ViewBindings.findChildViewById(rootView, id);
      if (hsvCarTypeFilters == null) {
        break missingId;
      }

      id = R.id.llCarTypeFilters;
      LinearLayout llCarTypeFilters = ViewBindings.findChildViewById(rootView, id);
      if (llCarTypeFilters == null) {
        break missingId;
      }

      id = R.id.rvCarList;
      RecyclerView rvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarList == null) {
        break missingId;
      }

      id = R.id.wizard_train_item_service_package_description_binding;
      View wizardTrainItemServicePackageDescriptionBinding = ViewBindings.findChildViewById(rootView, id);
      if (wizardTrainItemServicePackageDescriptionBinding == null) {
        break missingId;
      }
      // Can throw on its own, naming an id inside the nested layout, after all the outer views
      // were found.
      WizardTrainItemServicePackageDescriptionBinding binding_wizardTrainItemServicePackageDescriptionBinding = WizardTrainItemServicePackageDescriptionBinding.bind(wizardTrainItemServicePackageDescriptionBinding);

      // The root is cast only after all lookups, so a root other than a CoordinatorLayout fails
      // here with ClassCastException.
      return new FragmentCarSelectionBinding((CoordinatorLayout) rootView,
          carSelectionBottomSheetBackground, fpsToolbar, hsvCarTypeFilters, llCarTypeFilters,
          rvCarList, binding_wizardTrainItemServicePackageDescriptionBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
