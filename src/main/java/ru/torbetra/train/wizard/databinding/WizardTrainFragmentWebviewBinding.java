/*
 * Binds the wizard_train_fragment_webview layout to a toolbar, a WebView and a plain bottom View.
 * inflate builds the tree and calls bind, which looks the three up by id in order and throws a
 * NullPointerException naming the first absent one, so a returned binding never holds a null
 * field.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;

public final class WizardTrainFragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class under fwv_bottom_space satisfies the lookup.
   */
  @NonNull
  public final View fwvBottomSpace;

  @NonNull
  public final TutuToolbar fwvToolbar;

  @NonNull
  public final WebView fwvWebview;

  private WizardTrainFragmentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull View fwvBottomSpace, @NonNull TutuToolbar fwvToolbar, @NonNull WebView fwvWebview) {
    this.rootView = rootView;
    this.fwvBottomSpace = fwvBottomSpace;
    this.fwvToolbar = fwvToolbar;
    this.fwvWebview = fwvWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the tree itself; addView does it afterwards only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static WizardTrainFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainFragmentWebviewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order, so only the first absent view is reported even if several are
    // missing.
    missingId: {
      id = R.id.fwv_bottom_space;
      View fwvBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (fwvBottomSpace == null) {
        break missingId;
      }

      id = R.id.fwv_toolbar;
      TutuToolbar fwvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fwvToolbar == null) {
        break missingId;
      }

      id = R.id.fwv_webview;
      WebView fwvWebview = ViewBindings.findChildViewById(rootView, id);
      if (fwvWebview == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws a ClassCastException after all three
      // lookups have succeeded.
      return new WizardTrainFragmentWebviewBinding((LinearLayout) rootView, fwvBottomSpace,
          fwvToolbar, fwvWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
