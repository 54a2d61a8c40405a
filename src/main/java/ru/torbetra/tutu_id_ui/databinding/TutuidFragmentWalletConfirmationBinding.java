/*
 * View binding for the wallet confirmation fragment layout, whose root is a FrameLayout and which
 * exposes no child views. Both inflate overloads inflate the layout and then hand the root to
 * bind. bind can also be called directly on a view that is already inflated. getRoot returns the
 * stored root.
 */
package ru.torbetra.tutu_id_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.torbetra.tutu_id_ui.R;

public final class TutuidFragmentWalletConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TutuidFragmentWalletConfirmationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutuidFragmentWalletConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutuidFragmentWalletConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and, when asked, added by hand afterwards. The
    // parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.tutuid_fragment_wallet_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutuidFragmentWalletConfirmationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast expects the layout's root to be a FrameLayout; any other root type throws
    // ClassCastException here.
    return new TutuidFragmentWalletConfirmationBinding((FrameLayout) rootView);
  }
}
