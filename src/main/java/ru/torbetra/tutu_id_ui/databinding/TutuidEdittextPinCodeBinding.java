/*
 * Binds a PIN entry layout whose root is not a view of its own. inflate puts the layout's children
 * straight into a caller-supplied parent and then binds that parent, so getRoot returns the
 * parent. bind looks up the four digit EditTexts by id in a fixed order. It either returns a
 * binding holding all four or throws, naming the first id it could not find.
 */
package ru.torbetra.tutu_id_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.tutu_id_ui.R;

public final class TutuidEdittextPinCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etFirstDigit;

  @NonNull
  public final EditText etSecondDigit;

  @NonNull
  public final EditText etThirdDigit;

  @NonNull
  public final EditText etFourthDigit;

  private TutuidEdittextPinCodeBinding(@NonNull View rootView, @NonNull EditText etFirstDigit, @NonNull EditText etSecondDigit, @NonNull EditText etThirdDigit, @NonNull EditText etFourthDigit) {
    this.rootView = rootView;
    this.etFirstDigit = etFirstDigit;
    this.etSecondDigit = etSecondDigit;
    this.etThirdDigit = etThirdDigit;
    this.etFourthDigit = etFourthDigit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TutuidEdittextPinCodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it becomes the binding's
    // root. A null parent fails here with the message "parent" instead of somewhere deeper inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tutuid_edittext_pin_code, parent);
    return bind(parent);
  }

  @NonNull
  public static TutuidEdittextPinCodeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup being tried, so a break out of this block leaves it on the first
    // missing view. For example, if only the third field is absent, the error names etThirdDigit
    // even though the fourth lookup never ran.
    missingId: {
      id = R.id.etFirstDigit;
      EditText etFirstDigit = ViewBindings.findChildViewById(rootView, id);
      if (etFirstDigit == null) {
        break missingId;
      }

      id = R.id.etSecondDigit;
      EditText etSecondDigit = ViewBindings.findChildViewById(rootView, id);
      if (etSecondDigit == null) {
        break missingId;
      }

      id = R.id.etThirdDigit;
      EditText etThirdDigit = ViewBindings.findChildViewById(rootView, id);
      if (etThirdDigit == null) {
        break missingId;
      }

      id = R.id.etFourthDigit;
      EditText etFourthDigit = ViewBindings.findChildViewById(rootView, id);
      if (etFourthDigit == null) {
        break missingId;
      }

      return new TutuidEdittextPinCodeBinding(rootView, etFirstDigit, etSecondDigit, etThirdDigit, etFourthDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
