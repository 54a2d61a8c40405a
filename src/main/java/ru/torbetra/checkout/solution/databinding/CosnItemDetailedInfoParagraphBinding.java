/*
 * Binds R.layout.cosn_item_detailed_info_paragraph, a LinearLayout holding a title TextView and a
 * TextWithLinksView body. Both inflate overloads pass the detached root to bind, which finds
 * tvContent, then tvTitle, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;
import ru.torbetra.checkout.ui.base.view.TextWithLinksView;

public final class CosnItemDetailedInfoParagraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextWithLinksView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CosnItemDetailedInfoParagraphBinding(@NonNull LinearLayout rootView,
      @NonNull TextWithLinksView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemDetailedInfoParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemDetailedInfoParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_detailed_info_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemDetailedInfoParagraphBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and falls through to the error code after
    // it.
    missingId: {
      id = R.id.tvContent;
      TextWithLinksView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after tvContent was found; if both views are absent, the reported ID is
      // tvContent's because it is checked first.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CosnItemDetailedInfoParagraphBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // id still holds the last ID tried, which is the one that failed; getResourceName renders it
    // as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
