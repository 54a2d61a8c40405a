/*
 * Wraps the check-in item layout and exposes nine of its descendant views as final public fields.
 * Both inflate overloads only produce the root and then pass it to bind. bind finds each required
 * view by id, in a fixed order, and builds the instance only when all nine are present. Otherwise
 * it throws with the name of the first id it could not find.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;
import ru.torbetra.checkout.ui.base.view.PopupHintView;
import ru.torbetra.checkout.ui.voyagers.adapter.view.RotatingArrowBorderlessButton;
import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedClickableField;

public final class CosnItemVoyagersCheckinDataBinding implements ViewBinding {
  /**
   * Holds the very object bind received, cast to ConstraintLayout. getRoot returns it unchanged,
   * so the root and the fields came from one hierarchy at bind time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCommentField;

  @NonNull
  public final Group groupComment;

  @NonNull
  public final PopupHintView phvCommentFieldError;

  @NonNull
  public final RotatingArrowBorderlessButton rabbCommentExpandCollapse;

  @NonNull
  public final RoundedClickableField rcfTime;

  @NonNull
  public final TextView tvCommentDescription;

  @NonNull
  public final TextView tvCommentRemainingCharacters;

  @NonNull
  public final TextView tvTimeDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private CosnItemVoyagersCheckinDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCommentField, @NonNull Group groupComment,
      @NonNull PopupHintView phvCommentFieldError,
      @NonNull RotatingArrowBorderlessButton rabbCommentExpandCollapse,
      @NonNull RoundedClickableField rcfTime, @NonNull TextView tvCommentDescription,
      @NonNull TextView tvCommentRemainingCharacters, @NonNull TextView tvTimeDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCommentField = etCommentField;
    this.groupComment = groupComment;
    this.phvCommentFieldError = phvCommentFieldError;
    this.rabbCommentExpandCollapse = rabbCommentExpandCollapse;
    this.rcfTime = rcfTime;
    this.tvCommentDescription = tvCommentDescription;
    this.tvCommentRemainingCharacters = tvCommentRemainingCharacters;
    this.tvTimeDescription = tvTimeDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemVoyagersCheckinDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached nowhere,
    // so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemVoyagersCheckinDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false. Inflating against parent still builds layout
    // params for it, while attaching is done below with addView. That way the returned root is the
    // layout itself and never the parent.
    View root = inflater.inflate(R.layout.cosn_item_voyagers_checkin_data, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemVoyagersCheckinDataBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.etCommentField;
      // Each break skips the return and lands on the throw below. For example, if etCommentField
      // is found but groupComment is not, id is R.id.groupComment at the break, and that name is
      // reported.
      EditText etCommentField = ViewBindings.findChildViewById(rootView, id);
      if (etCommentField == null) {
        break missingId;
      }

      id = R.id.groupComment;
      Group groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.phvCommentFieldError;
      PopupHintView phvCommentFieldError = ViewBindings.findChildViewById(rootView, id);
      if (phvCommentFieldError == null) {
        break missingId;
      }

      id = R.id.rabbCommentExpandCollapse;
      RotatingArrowBorderlessButton rabbCommentExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rabbCommentExpandCollapse == null) {
        break missingId;
      }

      id = R.id.rcfTime;
      RoundedClickableField rcfTime = ViewBindings.findChildViewById(rootView, id);
      if (rcfTime == null) {
        break missingId;
      }

      id = R.id.tvCommentDescription;
      TextView tvCommentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDescription == null) {
        break missingId;
      }

      id = R.id.tvCommentRemainingCharacters;
      TextView tvCommentRemainingCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRemainingCharacters == null) {
        break missingId;
      }

      id = R.id.tvTimeDescription;
      TextView tvTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout, even when all
      // nine children were found.
      return new CosnItemVoyagersCheckinDataBinding((ConstraintLayout) rootView, etCommentField,
          groupComment, phvCommentFieldError, rabbCommentExpandCollapse, rcfTime,
          tvCommentDescription, tvCommentRemainingCharacters, tvTimeDescription, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. Only the first
    // missing view, in the lookup order above, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
