/*
 * Binds the hotel story item layout, a FrameLayout root holding a preview image and a title, to
 * typed fields. Both inflate overloads end in bind. bind looks up each required child by id and
 * fails at once with the missing view's resource name. So holders of this binding can use
 * ivPreview and tvTitle without null checks.
 */
package ru.torbetra.feed.hotel_stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.torbetra.feed.hotel_stories.R;

public final class FdhsItemHotelStoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvTitle;

  private FdhsItemHotelStoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPreview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdhsItemHotelStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdhsItemHotelStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned root is the FrameLayout itself rather than the
    // parent, while a non-null parent still supplies layout params; passing attachToParent true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fdhs_item_hotel_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdhsItemHotelStoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FdhsItemHotelStoryBinding((FrameLayout) rootView, ivPreview, tvTitle);
    }
    // id still holds the id that failed; for example, with ivPreview found and tvTitle missing,
    // the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
