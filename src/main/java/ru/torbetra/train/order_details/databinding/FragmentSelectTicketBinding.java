/*
 * Binds the select-ticket screen layout to typed fields for its buttons, text views, header and
 * ticket container, plus the toolbar. inflate creates the tree from the layout resource and always
 * delegates to bind. bind resolves the seven children in declaration order and throws on the first
 * absent one. The resulting holder is immutable, and every field in it is non-null.
 */
package ru.torbetra.train.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.order_details.R;

public final class FragmentSelectTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ProgressButton btnNext;

  @NonNull
  public final TextView phoneInfo;

  @NonNull
  public final LinearLayout specialHeader;

  @NonNull
  public final LinearLayout ticketsContainer;

  @NonNull
  public final TutuToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so a binding exists only after bind has found all seven views.
   */
  private FragmentSelectTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMore,
      @NonNull ProgressButton btnNext, @NonNull TextView phoneInfo,
      @NonNull LinearLayout specialHeader, @NonNull LinearLayout ticketsContainer,
      @NonNull TutuToolbar toolbar, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnNext = btnNext;
    this.phoneInfo = phoneInfo;
    this.specialHeader = specialHeader;
    this.ticketsContainer = ticketsContainer;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only provides layout params, and the attach is done by hand
    // below. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_select_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTicketBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters only for error reporting: if several views are missing, the error names the
      // first one in this sequence.
      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // A view of a class other than ProgressButton under this id fails at this assignment with
      // ClassCastException rather than reaching the missing-view error.
      ProgressButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.phoneInfo;
      TextView phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }

      id = R.id.specialHeader;
      LinearLayout specialHeader = ViewBindings.findChildViewById(rootView, id);
      if (specialHeader == null) {
        break missingId;
      }

      id = R.id.ticketsContainer;
      LinearLayout ticketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout itself, or this cast throws ClassCastException.
      return new FragmentSelectTicketBinding((LinearLayout) rootView, btnMore, btnNext, phoneInfo,
          specialHeader, ticketsContainer, toolbar, tvDescription);
    }
    // Reached only through a break, with id left at the failed lookup. For example, if
    // specialHeader is absent, btnMore, btnNext and phoneInfo are found, id is R.id.specialHeader,
    // and the message ends with a name of the form package:id/specialHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
