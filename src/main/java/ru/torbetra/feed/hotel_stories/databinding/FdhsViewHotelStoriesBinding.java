/*
 * Binds the stories block layout, a title text and the stories SDK's UgcStoriesList, to typed
 * fields. inflate adds the layout's views straight into the given parent and binds the parent
 * itself, so getRoot returns the caller's container. bind throws with the missing view's resource
 * name when either child is absent.
 */
package ru.torbetra.feed.hotel_stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.inappstory.sdk.stories.ui.ugclist.UgcStoriesList;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.torbetra.feed.hotel_stories.R;

public final class FdhsViewHotelStoriesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvStoriesTitle;

  @NonNull
  public final UgcStoriesList ugcStoriesList;

  private FdhsViewHotelStoriesBinding(@NonNull View rootView, @NonNull TextView tvStoriesTitle, @NonNull UgcStoriesList ugcStoriesList) {
    this.rootView = rootView;
    this.tvStoriesTitle = tvStoriesTitle;
    this.ugcStoriesList = ugcStoriesList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdhsViewHotelStoriesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is inflated into the parent and the parent becomes the root, so a null parent is
    // rejected at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so calling it twice on one parent adds the
    // views twice.
    inflater.inflate(R.layout.fdhs_view_hotel_stories, parent);
    return bind(parent);
  }

  @NonNull
  public static FdhsViewHotelStoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvStoriesTitle;
      TextView tvStoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoriesTitle == null) {
        break missingId;
      }

      id = R.id.ugcStoriesList;
      UgcStoriesList ugcStoriesList = ViewBindings.findChildViewById(rootView, id);
      if (ugcStoriesList == null) {
        break missingId;
      }

      return new FdhsViewHotelStoriesBinding(rootView, tvStoriesTitle, ugcStoriesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
