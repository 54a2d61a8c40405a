/*
 * Binds the support screen layout to twelve typed child views under a RelativeLayout root: images,
 * a scrolling content column, an FAQ row with its texts and arrow, a title, the toolbar, and the
 * e-mail texts. inflate creates the tree and passes it to bind. bind checks every required id in
 * turn and throws on the first absent one, so a returned binding always has all fields set.
 */
package ru.torbetra.bus.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.design.core.TutuToolbar;

/**
 * A view binding for the <code>activity_support_single.xml</code> layout file.
 */
public final class ActivitySupportSingleBinding implements ViewBinding {
  /**
   * This view is the root view of the layout file this binding is based on, and it will be
   * returned by {@link #getRoot}.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is fixed at construction and holds the view found under its matching
   * resource id; none is null once bind returns.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final RelativeLayout faq;

  @NonNull
  public final ImageView faqArrow;

  @NonNull
  public final TextView faqMessage;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final ImageView headerShadow;

  @NonNull
  public final TextView supportTitle;

  @NonNull
  public final TutuToolbar toolbar;

  @NonNull
  public final TextView writeEmailAddress;

  @NonNull
  public final TextView writeEmailTitle;

  private ActivitySupportSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView background, @NonNull LinearLayout content,
      @NonNull ScrollView contentScrollView, @NonNull RelativeLayout faq,
      @NonNull ImageView faqArrow, @NonNull TextView faqMessage, @NonNull TextView faqTitle,
      @NonNull ImageView headerShadow, @NonNull TextView supportTitle,
      @NonNull TutuToolbar toolbar, @NonNull TextView writeEmailAddress,
      @NonNull TextView writeEmailTitle) {
    this.rootView = rootView;
    this.background = background;
    this.content = content;
    this.contentScrollView = contentScrollView;
    this.faq = faq;
    this.faqArrow = faqArrow;
    this.faqMessage = faqMessage;
    this.faqTitle = faqTitle;
    this.headerShadow = headerShadow;
    this.supportTitle = supportTitle;
    this.toolbar = toolbar;
    this.writeEmailAddress = writeEmailAddress;
    this.writeEmailTitle = writeEmailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_support_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportSingleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The twelve lookups run in the same order as the constructor's parameters. The first one
      // that comes back null ends the block, so only that id is reported.
      id = R.id.background;
      // findChildViewById searches beneath the root, not the root itself, and its result is cast
      // to the declared type here. A view of another class under this id therefore throws
      // ClassCastException rather than the missing-view error.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.faq;
      RelativeLayout faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.faq_arrow;
      ImageView faqArrow = ViewBindings.findChildViewById(rootView, id);
      if (faqArrow == null) {
        break missingId;
      }

      id = R.id.faq_message;
      TextView faqMessage = ViewBindings.findChildViewById(rootView, id);
      if (faqMessage == null) {
        break missingId;
      }

      id = R.id.faq_title;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.header_shadow;
      ImageView headerShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerShadow == null) {
        break missingId;
      }

      id = R.id.support_title;
      TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The search is limited to this root, so reusing the id name toolbar from other layouts does
      // not matter here.
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.write_email_address;
      TextView writeEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (writeEmailAddress == null) {
        break missingId;
      }

      id = R.id.write_email_title;
      TextView writeEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (writeEmailTitle == null) {
        break missingId;
      }

      // Every view was found, so the root is cast to RelativeLayout and the binding is built; a
      // root of another type throws ClassCastException here.
      return new ActivitySupportSingleBinding((RelativeLayout) rootView, background, content,
          contentScrollView, faq, faqArrow, faqMessage, faqTitle, headerShadow, supportTitle,
          toolbar, writeEmailAddress, writeEmailTitle);
    }
    // getResourceName turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
