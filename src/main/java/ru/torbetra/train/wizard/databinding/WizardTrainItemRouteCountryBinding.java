/*
 * Binds the route country layout: a LinearLayout root holding a flag ImageView and a name
 * TextView. inflate loads wizard_train_item_route_country and passes the root to bind. bind
 * resolves irc_flag, then irc_name, and only then builds the holder through its private
 * constructor. If either child is missing, bind throws a NullPointerException naming that id, so a
 * returned holder always has both references set.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemRouteCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ircFlag;

  @NonNull
  public final TextView ircName;

  private WizardTrainItemRouteCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ircFlag, @NonNull TextView ircName) {
    this.rootView = rootView;
    this.ircFlag = ircFlag;
    this.ircName = ircName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemRouteCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemRouteCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take that parent's layout
    // params, while bind still receives the row itself and not the parent.
    View root = inflater.inflate(R.layout.wizard_train_item_route_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemRouteCountryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.irc_flag;
      ImageView ircFlag = ViewBindings.findChildViewById(rootView, id);
      if (ircFlag == null) {
        break missingId;
      }

      id = R.id.irc_name;
      TextView ircName = ViewBindings.findChildViewById(rootView, id);
      if (ircName == null) {
        break missingId;
      }

      return new WizardTrainItemRouteCountryBinding((LinearLayout) rootView, ircFlag, ircName);
    }
    // If irc_flag is missing, the block exits before irc_name is searched, so id still holds
    // R.id.irc_flag and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
