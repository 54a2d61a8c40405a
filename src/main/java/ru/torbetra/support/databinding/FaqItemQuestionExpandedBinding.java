/*
 * Binds faq_item_question_expanded to typed fields for the expand icon, header, question text and
 * answer text. inflate always inflates detached and adds the root to the parent itself when
 * attachToParent is set, then calls bind. bind searches the four ids in order under the root. The
 * first missing id ends the search, and its resource name is reported in a NullPointerException.
 */
package ru.torbetra.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.support.R;

public final class FaqItemQuestionExpandedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView expand;

  public final RelativeLayout header;

  public final TextView question;

  public final TextView txtAnswer;

  private FaqItemQuestionExpandedBinding(LinearLayout rootView,
      ImageView expand, RelativeLayout header, TextView question,
      TextView txtAnswer) {
    this.rootView = rootView;
    this.expand = expand;
    this.header = header;
    this.question = question;
    this.txtAnswer = txtAnswer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FaqItemQuestionExpandedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FaqItemQuestionExpandedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterward keeps the binding rooted at the inflated
    // view. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.faq_item_question_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FaqItemQuestionExpandedBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.txtAnswer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all four children were found.
      return new FaqItemQuestionExpandedBinding((LinearLayout) rootView, expand, header, question,
          txtAnswer);
    }
    // id still holds the value set just before the failing lookup. For example, a missing
    // txtAnswer is reported even though expand, header and question were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
