/*
 * View binding for the psng_voyagers_picker_nav_host_dialog layout, whose root is itself a
 * FragmentContainerView. inflate creates the view and then bind wraps it, so rootView and
 * dialogContainer always refer to the same object.
 */
package ru.torbetra.new_voyagers_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.new_voyagers_picker.R;

public final class PsngVoyagersPickerNavHostDialogBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView dialogContainer;

  private PsngVoyagersPickerNavHostDialogBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView dialogContainer) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PsngVoyagersPickerNavHostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsngVoyagersPickerNavHostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so the returned root
    // is the inflated view rather than the parent; attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.psng_voyagers_picker_nav_host_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsngVoyagersPickerNavHostDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the container itself, so no child lookup by id is done; a root of any
    // other view type fails this cast with ClassCastException.
    FragmentContainerView dialogContainer = (FragmentContainerView) rootView;

    return new PsngVoyagersPickerNavHostDialogBinding((FragmentContainerView) rootView,
        dialogContainer);
  }
}
