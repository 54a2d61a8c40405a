/*
 * Binds one toolbar layout to typed fields, so callers reach its promo button, overlay, selector
 * container, two lists, toolbar, title and separator without repeated id lookups. inflate adds the
 * layout's children straight into the caller's parent and then hands that parent to bind. bind
 * looks up all eight views under the given root in a fixed order and builds the instance only if
 * every lookup succeeds. If any view is missing, it throws an exception that names the first
 * missing id.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.torbetra.feed.solution.R;
import ru.torbetra.feed.solution.foundation.presentation.ui.PromoButton;

public final class FdsnViewToolbarWithProductSelectorsBinding implements ViewBinding {
  /**
   * The view that getRoot returns; when the binding comes from inflate, this is the caller's
   * parent itself, because the layout has no root of its own here.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public view field is non-null once the object exists, because bind calls the constructor
   * only after all eight lookups have returned a view.
   */
  @NonNull
  public final PromoButton btnPromo;

  @NonNull
  public final View imageOverlayView;

  @NonNull
  public final LinearLayoutCompat productSelectorsLayout;

  @NonNull
  public final RecyclerView rvProductSelectors;

  @NonNull
  public final RecyclerView rvTravelInfo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so bind is the only way to get an instance, and the checks there always run first.
   */
  private FdsnViewToolbarWithProductSelectorsBinding(@NonNull View rootView,
      @NonNull PromoButton btnPromo, @NonNull View imageOverlayView,
      @NonNull LinearLayoutCompat productSelectorsLayout, @NonNull RecyclerView rvProductSelectors,
      @NonNull RecyclerView rvTravelInfo, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnPromo = btnPromo;
    this.imageOverlayView = imageOverlayView;
    this.productSelectorsLayout = productSelectorsLayout;
    this.rvProductSelectors = rvProductSelectors;
    this.rvTravelInfo = rvTravelInfo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnViewToolbarWithProductSelectorsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing the parent attaches the inflated children to it, so the return value can be ignored
    // and bind searches the parent.
    inflater.inflate(R.layout.fdsn_view_toolbar_with_product_selectors, parent);
    return bind(parent);
  }

  @NonNull
  public static FdsnViewToolbarWithProductSelectorsBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Any break leaves this block and skips the return, landing on the error path below; only a
    // run with no missing view returns normally.
    missingId: {
      // The lookup order decides which id is reported: if both btnPromo and toolbar are absent,
      // the error names btnPromo.
      id = R.id.btnPromo;
      PromoButton btnPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnPromo == null) {
        break missingId;
      }

      id = R.id.imageOverlayView;
      View imageOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlayView == null) {
        break missingId;
      }

      id = R.id.productSelectorsLayout;
      LinearLayoutCompat productSelectorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productSelectorsLayout == null) {
        break missingId;
      }

      id = R.id.rvProductSelectors;
      RecyclerView rvProductSelectors = ViewBindings.findChildViewById(rootView, id);
      if (rvProductSelectors == null) {
        break missingId;
      }

      id = R.id.rvTravelInfo;
      RecyclerView rvTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new FdsnViewToolbarWithProductSelectorsBinding(rootView, btnPromo, imageOverlayView,
          productSelectorsLayout, rvProductSelectors, rvTravelInfo, toolbar, tvTitle, vSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
