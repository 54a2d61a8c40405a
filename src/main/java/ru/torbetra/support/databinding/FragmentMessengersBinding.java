/*
 * Binds fragment_messengers to three LinearLayout containers, contTg, contVk and contWhatsApp,
 * under a LinearLayout root. inflate inflates detached, adds the root to the parent only when
 * attachToParent is set, then calls bind. bind resolves the three ids in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package ru.torbetra.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.support.R;

public final class FragmentMessengersBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout contTg;

  public final LinearLayout contVk;

  public final LinearLayout contWhatsApp;

  private FragmentMessengersBinding(LinearLayout rootView, LinearLayout contTg,
      LinearLayout contVk, LinearLayout contWhatsApp) {
    this.rootView = rootView;
    this.contTg = contTg;
    this.contVk = contVk;
    this.contWhatsApp = contWhatsApp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMessengersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMessengersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterward means the binding wraps the inflated view. Passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_messengers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMessengersBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.contTg;
      LinearLayout contTg = ViewBindings.findChildViewById(rootView, id);
      if (contTg == null) {
        break missingId;
      }

      id = R.id.contVk;
      LinearLayout contVk = ViewBindings.findChildViewById(rootView, id);
      if (contVk == null) {
        break missingId;
      }

      id = R.id.contWhatsApp;
      LinearLayout contWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (contWhatsApp == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed. A non-LinearLayout root with a
      // missing child therefore reports the missing id rather than a ClassCastException.
      return new FragmentMessengersBinding((LinearLayout) rootView, contTg, contVk, contWhatsApp);
    }
    // id holds the last id tried. For example, if contVk is absent, the message names contVk and
    // contWhatsApp is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
