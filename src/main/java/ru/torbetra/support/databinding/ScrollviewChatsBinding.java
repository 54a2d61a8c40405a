/*
 * Binds scrollview_chats, a ConstraintLayout root holding a HorizontalScrollView, an icon and a
 * label for each of three messengers, and a title. inflate inflates detached, optionally adds the
 * root to the parent, then calls bind. bind casts the root first and exposes it as
 * chatScrollLayoutRoot, then resolves the nine child ids in declaration order. The first missing
 * id stops the search and is named in a NullPointerException.
 */
package ru.torbetra.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.support.R;

public final class ScrollviewChatsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root returned by getRoot(), not a separate child.
   */
  public final ConstraintLayout chatScrollLayoutRoot;

  public final ImageView iconTelegram;

  public final ImageView iconVk;

  public final ImageView iconWhatsapp;

  /**
   * Typed as ConstraintLayout, so the view under R.id.linearLayout3 must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  public final ConstraintLayout linearLayout3;

  public final HorizontalScrollView scrollContainer;

  public final TextView textTelegram;

  public final TextView textVk;

  public final TextView textWhatsapp;

  public final TextView title;

  private ScrollviewChatsBinding(ConstraintLayout rootView,
      ConstraintLayout chatScrollLayoutRoot, ImageView iconTelegram,
      ImageView iconVk, ImageView iconWhatsapp,
      ConstraintLayout linearLayout3, HorizontalScrollView scrollContainer,
      TextView textTelegram, TextView textVk, TextView textWhatsapp,
      TextView title) {
    this.rootView = rootView;
    this.chatScrollLayoutRoot = chatScrollLayoutRoot;
    this.iconTelegram = iconTelegram;
    this.iconVk = iconVk;
    this.iconWhatsapp = iconWhatsapp;
    this.linearLayout3 = linearLayout3;
    this.scrollContainer = scrollContainer;
    this.textTelegram = textTelegram;
    this.textVk = textVk;
    this.textWhatsapp = textWhatsapp;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ScrollviewChatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScrollviewChatsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is attached with addView after inflation, so bind always receives the inflated
    // view. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.scrollview_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScrollviewChatsBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type throws ClassCastException even
      // when every child is present, and the missing-id path is never reached.
      ConstraintLayout chatScrollLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.iconTelegram;
      // The result of findChildViewById is cast to the declared type on assignment. A view with
      // the right id but another class fails here instead of being reported as missing.
      ImageView iconTelegram = ViewBindings.findChildViewById(rootView, id);
      if (iconTelegram == null) {
        break missingId;
      }

      id = R.id.iconVk;
      ImageView iconVk = ViewBindings.findChildViewById(rootView, id);
      if (iconVk == null) {
        break missingId;
      }

      id = R.id.iconWhatsapp;
      ImageView iconWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (iconWhatsapp == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      HorizontalScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.textTelegram;
      TextView textTelegram = ViewBindings.findChildViewById(rootView, id);
      if (textTelegram == null) {
        break missingId;
      }

      id = R.id.textVk;
      TextView textVk = ViewBindings.findChildViewById(rootView, id);
      if (textVk == null) {
        break missingId;
      }

      id = R.id.textWhatsapp;
      TextView textWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsapp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ScrollviewChatsBinding((ConstraintLayout) rootView, chatScrollLayoutRoot,
          iconTelegram, iconVk, iconWhatsapp, linearLayout3, scrollContainer, textTelegram, textVk,
          textWhatsapp, title);
    }
    // id holds the last id tried. For example, if iconVk is absent, the message names iconVk and
    // the seven later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
