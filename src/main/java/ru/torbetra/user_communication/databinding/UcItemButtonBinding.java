/*
 * View binding for a button item layout: a FrameLayout root around one TextView. bind() looks up
 * that text view by id and throws NullPointerException with its resource name when it is absent.
 * inflate() creates the view, adds it to the parent when asked, then binds it.
 */
package ru.torbetra.user_communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.user_communication.R;

/**
 * A view binding for the <code>uc_item_button.xml</code> layout file.
 */
public final class UcItemButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bnrTvPrimaryButton;

  private UcItemButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView bnrTvPrimaryButton) {
    this.rootView = rootView;
    this.bnrTvPrimaryButton = bnrTvPrimaryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.uc_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcItemButtonBinding bind(@NonNull View rootView) {
    int id;
    // With one child the block has a single exit, and the id left in id names the missing view.
    missingId: {
      id = R.id.bnrTvPrimaryButton;
      TextView bnrTvPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (bnrTvPrimaryButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new UcItemButtonBinding((FrameLayout) rootView, bnrTvPrimaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

