/*
 * Gives typed access to the orders screen layout. `inflate` builds the view tree from
 * `fragment_orders` and delegates to `bind`. `bind` looks up each required child by ID and hands
 * them all to the private constructor, so every instance holds eight non-null views. `getRoot`
 * returns the top `ConstraintLayout`. If a child is missing, binding stops with a
 * `NullPointerException` naming the absent resource, so a layout change that drops or renames an
 * ID fails here rather than at first use.
 */
package ru.torbetra.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.torbetra.design.core.EmptyWithActionView;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.orders.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same `ConstraintLayout` as `rootView`: `bind` passes the cast root in both slots
   * instead of looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout contOrdersRoot;

  @NonNull
  public final FrameLayout contTabs;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TutuToolbar toolbar;

  @NonNull
  public final LinearLayout vBottomBarAnchor;

  @NonNull
  public final EmptyWithActionView vEmptyOrError;

  @NonNull
  public final ViewPager2 vpActualAndPastOrders;

  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contOrdersRoot, @NonNull FrameLayout contTabs,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TabLayout tabLayout,
      @NonNull TutuToolbar toolbar, @NonNull LinearLayout vBottomBarAnchor,
      @NonNull EmptyWithActionView vEmptyOrError, @NonNull ViewPager2 vpActualAndPastOrders) {
    this.rootView = rootView;
    this.contOrdersRoot = contOrdersRoot;
    this.contTabs = contTabs;
    this.swipeToRefresh = swipeToRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vBottomBarAnchor = vBottomBarAnchor;
    this.vEmptyOrError = vEmptyOrError;
    this.vpActualAndPastOrders = vpActualAndPastOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so `parent` only supplies layout
    // params and the view is added by hand below. Passing `attachToParent` true with a null parent
    // throws on `addView`.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with `id` still holding the ID just
    // searched, so the code after it reports exactly the first missing view. For example, if
    // `toolbar` is absent, `id` equals `R.id.toolbar` and the lookups from `vBottomBarAnchor`
    // onward never run.
    missingId: {
      // This cast runs before any lookup, so a root that is not a `ConstraintLayout` throws
      // `ClassCastException` instead of the missing-ID error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.contTabs;
      FrameLayout contTabs = ViewBindings.findChildViewById(rootView, id);
      if (contTabs == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vBottomBarAnchor;
      LinearLayout vBottomBarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBarAnchor == null) {
        break missingId;
      }

      id = R.id.vEmptyOrError;
      EmptyWithActionView vEmptyOrError = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyOrError == null) {
        break missingId;
      }

      id = R.id.vpActualAndPastOrders;
      ViewPager2 vpActualAndPastOrders = ViewBindings.findChildViewById(rootView, id);
      if (vpActualAndPastOrders == null) {
        break missingId;
      }

      return new FragmentOrdersBinding((ConstraintLayout) rootView, root, contTabs,
          swipeToRefresh, tabLayout, toolbar, vBottomBarAnchor, vEmptyOrError,
          vpActualAndPastOrders);
    }
    // Reached only when one lookup returned null; `getResourceName` turns the numeric ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
