/*
 * Binds wizard_train_fragment_html_text, pairing a TextView with id content and a TutuToolbar
 * under a LinearLayout root. The inflate overloads produce the root and pass it to bind, which
 * checks both ids and then either builds the instance or throws.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;

public final class WizardTrainFragmentHtmlTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The content field is a plain TextView; nothing in this class formats or fills its text.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TutuToolbar toolbar;

  private WizardTrainFragmentHtmlTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TutuToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainFragmentHtmlTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainFragmentHtmlTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but with attachToParent false still returns the layout's own root,
    // which is what bind needs for its cast.
    View root = inflater.inflate(R.layout.wizard_train_fragment_html_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainFragmentHtmlTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new WizardTrainFragmentHtmlTextBinding((LinearLayout) rootView, content, toolbar);
    }
    // Example: a layout lacking only the toolbar passes the content check, breaks with id equal to
    // R.id.toolbar, and the message reports that toolbar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
