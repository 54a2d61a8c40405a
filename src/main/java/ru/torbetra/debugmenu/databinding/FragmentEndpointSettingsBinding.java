/*
 * Holds the views of the endpoint settings layout: a radio group, three radio buttons, a text
 * field and a button. inflate() builds the layout, and bind() finds each view by ID, throwing a
 * NullPointerException that names the first missing one. The fields are set once in the
 * constructor.
 */
package ru.torbetra.debugmenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.debugmenu.R;

public final class FragmentEndpointSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyConfig;

  @NonNull
  public final EditText etCustom;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbProd;

  @NonNull
  public final RadioButton rbRc;

  @NonNull
  public final RadioGroup rgStands;

  private FragmentEndpointSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyConfig, @NonNull EditText etCustom, @NonNull RadioButton rbCustom,
      @NonNull RadioButton rbProd, @NonNull RadioButton rbRc, @NonNull RadioGroup rgStands) {
    this.rootView = rootView;
    this.btnApplyConfig = btnApplyConfig;
    this.etCustom = etCustom;
    this.rbCustom = rbCustom;
    this.rbProd = rbProd;
    this.rbRc = rbRc;
    this.rgStands = rgStands;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEndpointSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEndpointSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the binding's root is the
    // inflated view. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_endpoint_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEndpointSettingsBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this block to the error below, and the method returns only
    // when all six views are found.
    missingId: {
      id = R.id.btn_apply_config;
      Button btnApplyConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyConfig == null) {
        break missingId;
      }

      id = R.id.et_custom;
      EditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.rb_custom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_prod;
      RadioButton rbProd = ViewBindings.findChildViewById(rootView, id);
      if (rbProd == null) {
        break missingId;
      }

      id = R.id.rb_rc;
      RadioButton rbRc = ViewBindings.findChildViewById(rootView, id);
      if (rbRc == null) {
        break missingId;
      }

      id = R.id.rg_stands;
      RadioGroup rgStands = ViewBindings.findChildViewById(rootView, id);
      if (rgStands == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentEndpointSettingsBinding((LinearLayout) rootView, btnApplyConfig, etCustom,
          rbCustom, rbProd, rbRc, rgStands);
    }
    // Turns the numeric ID into its resource name for the message, ending, for example, in
    // btn_apply_config.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
