/*
 * Binds the views of the fragment_text layout: a ScrollView root and the content TextView. inflate
 * inflates without attaching, adds the root to the parent itself when asked, then hands it to
 * bind. bind finds the child by id or throws NullPointerException naming the missing id.
 */
package ru.torbetra.avia.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.avia.wizard.R;

public final class FragmentTextBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView content;

  private FragmentTextBinding(ScrollView rootView,
      TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own root, which bind casts, and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTextBinding bind(View rootView) {
    int id;
    // A missing view breaks out of this labelled block with id still holding its id, for the
    // message below.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root isn't a ScrollView.
      return new FragmentTextBinding((ScrollView) rootView, content);
    }
    // The resource name gives the message a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
