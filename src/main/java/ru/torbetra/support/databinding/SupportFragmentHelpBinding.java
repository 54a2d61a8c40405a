/*
 * Binds the help screen's layout, a ConstraintLayout root with thirty-five children, to a holder
 * exposing each child as a typed public field. inflate builds the tree and passes it to bind,
 * which resolves every child in a fixed order and aborts with one exception at the first missing
 * ID. One child, chatScrollLayout, is not kept as a view: it is handed to
 * ScrollviewChatsBinding.bind, and the resulting nested binding is stored instead. The constructor
 * is private, so an instance comes only from bind and always holds the root plus every child it
 * checked.
 */
package ru.torbetra.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.FilledButton;
import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.support.R;

public final class SupportFragmentHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aviaFaqBtn;

  @NonNull
  public final TextView aviaText;

  @NonNull
  public final ProgressButton btnChat;

  @NonNull
  public final FilledButton btnSupportEmail;

  @NonNull
  public final FilledButton btnSupportPhone;

  @NonNull
  public final LinearLayout busFaqBtn;

  @NonNull
  public final TextView busText;

  @NonNull
  public final ConstraintLayout chatLayout;

  /**
   * This is the only field holding a binding object rather than a view. The included layout's own
   * children are reached through it, not through fields of this class.
   */
  @NonNull
  public final ScrollviewChatsBinding chatScrollLayout;

  @NonNull
  public final FrameLayout contMessengers;

  @NonNull
  public final ConstraintLayout contToOrders;

  @NonNull
  public final ImageView faqAvia;

  @NonNull
  public final ImageView faqBus;

  @NonNull
  public final LinearLayout faqButtons;

  @NonNull
  public final ImageView faqHotels;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final ImageView faqTrain;

  @NonNull
  public final TutuToolbar helpToolbar;

  @NonNull
  public final LinearLayout hotelsFaqBtn;

  @NonNull
  public final TextView hotelsText;

  @NonNull
  public final ImageView imgTelegram;

  @NonNull
  public final ImageView imgVk;

  @NonNull
  public final ImageView ivReturnTicket;

  @NonNull
  public final LinearLayout otherOptionsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout trainFaqBtn;

  @NonNull
  public final TextView trainText;

  @NonNull
  public final TextView tvReturnTicketDescr;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView txtChatHeader;

  @NonNull
  public final TextView txtFaqHeader;

  @NonNull
  public final TextView txtTelegram;

  @NonNull
  public final TextView txtVk;

  @NonNull
  public final FrameLayout viewErrorContainer;

  /**
   * Many parameters share a type (eleven TextView, seven LinearLayout, seven ImageView). Two of
   * them swapped at the call in bind would still compile but would wire the wrong view to a field,
   * so argument order must follow this list exactly.
   */
  private SupportFragmentHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aviaFaqBtn, @NonNull TextView aviaText, @NonNull ProgressButton btnChat,
      @NonNull FilledButton btnSupportEmail, @NonNull FilledButton btnSupportPhone,
      @NonNull LinearLayout busFaqBtn, @NonNull TextView busText,
      @NonNull ConstraintLayout chatLayout, @NonNull ScrollviewChatsBinding chatScrollLayout,
      @NonNull FrameLayout contMessengers, @NonNull ConstraintLayout contToOrders,
      @NonNull ImageView faqAvia, @NonNull ImageView faqBus, @NonNull LinearLayout faqButtons,
      @NonNull ImageView faqHotels, @NonNull LinearLayout faqLayout, @NonNull ImageView faqTrain,
      @NonNull TutuToolbar helpToolbar, @NonNull LinearLayout hotelsFaqBtn,
      @NonNull TextView hotelsText, @NonNull ImageView imgTelegram, @NonNull ImageView imgVk,
      @NonNull ImageView ivReturnTicket, @NonNull LinearLayout otherOptionsLayout,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull LinearLayout trainFaqBtn, @NonNull TextView trainText,
      @NonNull TextView tvReturnTicketDescr, @NonNull TextView tvText,
      @NonNull TextView txtChatHeader, @NonNull TextView txtFaqHeader,
      @NonNull TextView txtTelegram, @NonNull TextView txtVk,
      @NonNull FrameLayout viewErrorContainer) {
    this.rootView = rootView;
    this.aviaFaqBtn = aviaFaqBtn;
    this.aviaText = aviaText;
    this.btnChat = btnChat;
    this.btnSupportEmail = btnSupportEmail;
    this.btnSupportPhone = btnSupportPhone;
    this.busFaqBtn = busFaqBtn;
    this.busText = busText;
    this.chatLayout = chatLayout;
    this.chatScrollLayout = chatScrollLayout;
    this.contMessengers = contMessengers;
    this.contToOrders = contToOrders;
    this.faqAvia = faqAvia;
    this.faqBus = faqBus;
    this.faqButtons = faqButtons;
    this.faqHotels = faqHotels;
    this.faqLayout = faqLayout;
    this.faqTrain = faqTrain;
    this.helpToolbar = helpToolbar;
    this.hotelsFaqBtn = hotelsFaqBtn;
    this.hotelsText = hotelsText;
    this.imgTelegram = imgTelegram;
    this.imgVk = imgVk;
    this.ivReturnTicket = ivReturnTicket;
    this.otherOptionsLayout = otherOptionsLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.trainFaqBtn = trainFaqBtn;
    this.trainText = trainText;
    this.tvReturnTicketDescr = tvReturnTicketDescr;
    this.tvText = tvText;
    this.txtChatHeader = txtChatHeader;
    this.txtFaqHeader = txtFaqHeader;
    this.txtTelegram = txtTelegram;
    this.txtVk = txtVk;
    this.viewErrorContainer = viewErrorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params, so its layout_ attributes are not
    // applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach even when a parent is given; attaching happens in the
    // next step instead. This way the returned view is always the layout root, never the parent. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.support_fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. A different root type passes the lookups
   * but fails with ClassCastException at the final cast.
   */
  @NonNull
  public static SupportFragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so on break the ID of the first missing view
    // is what reaches the exception. Checking stops at the first failure: if both btnChat and
    // txtVk were absent, only btnChat is reported and nothing after it is looked up.
    missingId: {
      id = R.id.avia_faq_btn;
      LinearLayout aviaFaqBtn = ViewBindings.findChildViewById(rootView, id);
      if (aviaFaqBtn == null) {
        break missingId;
      }

      id = R.id.avia_text;
      TextView aviaText = ViewBindings.findChildViewById(rootView, id);
      if (aviaText == null) {
        break missingId;
      }

      id = R.id.btnChat;
      ProgressButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnSupportEmail;
      FilledButton btnSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportEmail == null) {
        break missingId;
      }

      id = R.id.btnSupportPhone;
      FilledButton btnSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportPhone == null) {
        break missingId;
      }

      id = R.id.bus_faq_btn;
      LinearLayout busFaqBtn = ViewBindings.findChildViewById(rootView, id);
      if (busFaqBtn == null) {
        break missingId;
      }

      id = R.id.bus_text;
      TextView busText = ViewBindings.findChildViewById(rootView, id);
      if (busText == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chatScrollLayout;
      // Fetched as a plain View because it is never stored directly; it only serves as the root
      // handed to the nested binding.
      View chatScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatScrollLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. Any exception it throws leaves this
      // method before contMessengers and the later lookups run, and is not turned into this
      // method's missing-view message.
      ScrollviewChatsBinding binding_chatScrollLayout = ScrollviewChatsBinding.bind(chatScrollLayout);

      id = R.id.contMessengers;
      FrameLayout contMessengers = ViewBindings.findChildViewById(rootView, id);
      if (contMessengers == null) {
        break missingId;
      }

      id = R.id.cont_to_orders;
      ConstraintLayout contToOrders = ViewBindings.findChildViewById(rootView, id);
      if (contToOrders == null) {
        break missingId;
      }

      id = R.id.faq_avia;
      ImageView faqAvia = ViewBindings.findChildViewById(rootView, id);
      if (faqAvia == null) {
        break missingId;
      }

      id = R.id.faq_bus;
      ImageView faqBus = ViewBindings.findChildViewById(rootView, id);
      if (faqBus == null) {
        break missingId;
      }

      id = R.id.faqButtons;
      LinearLayout faqButtons = ViewBindings.findChildViewById(rootView, id);
      if (faqButtons == null) {
        break missingId;
      }

      id = R.id.faq_hotels;
      ImageView faqHotels = ViewBindings.findChildViewById(rootView, id);
      if (faqHotels == null) {
        break missingId;
      }

      id = R.id.faqLayout;
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.faq_train;
      ImageView faqTrain = ViewBindings.findChildViewById(rootView, id);
      if (faqTrain == null) {
        break missingId;
      }

      id = R.id.helpToolbar;
      TutuToolbar helpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (helpToolbar == null) {
        break missingId;
      }

      id = R.id.hotels_faq_btn;
      LinearLayout hotelsFaqBtn = ViewBindings.findChildViewById(rootView, id);
      if (hotelsFaqBtn == null) {
        break missingId;
      }

      id = R.id.hotels_text;
      TextView hotelsText = ViewBindings.findChildViewById(rootView, id);
      if (hotelsText == null) {
        break missingId;
      }

      id = R.id.imgTelegram;
      ImageView imgTelegram = ViewBindings.findChildViewById(rootView, id);
      if (imgTelegram == null) {
        break missingId;
      }

      id = R.id.imgVk;
      ImageView imgVk = ViewBindings.findChildViewById(rootView, id);
      if (imgVk == null) {
        break missingId;
      }

      id = R.id.ivReturnTicket;
      ImageView ivReturnTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTicket == null) {
        break missingId;
      }

      id = R.id.otherOptionsLayout;
      LinearLayout otherOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherOptionsLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.train_faq_btn;
      LinearLayout trainFaqBtn = ViewBindings.findChildViewById(rootView, id);
      if (trainFaqBtn == null) {
        break missingId;
      }

      id = R.id.train_text;
      TextView trainText = ViewBindings.findChildViewById(rootView, id);
      if (trainText == null) {
        break missingId;
      }

      id = R.id.tvReturnTicketDescr;
      TextView tvReturnTicketDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTicketDescr == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.txtChatHeader;
      TextView txtChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtChatHeader == null) {
        break missingId;
      }

      id = R.id.txtFaqHeader;
      TextView txtFaqHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqHeader == null) {
        break missingId;
      }

      id = R.id.txtTelegram;
      TextView txtTelegram = ViewBindings.findChildViewById(rootView, id);
      if (txtTelegram == null) {
        break missingId;
      }

      id = R.id.txtVk;
      TextView txtVk = ViewBindings.findChildViewById(rootView, id);
      if (txtVk == null) {
        break missingId;
      }

      id = R.id.viewErrorContainer;
      FrameLayout viewErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorContainer == null) {
        break missingId;
      }

      // The cast on rootView happens only here, after all children were found. The arguments
      // follow the constructor's parameter order, with the nested binding, not the raw view,
      // passed for chatScrollLayout.
      return new SupportFragmentHelpBinding((ConstraintLayout) rootView, aviaFaqBtn, aviaText,
          btnChat, btnSupportEmail, btnSupportPhone, busFaqBtn, busText, chatLayout,
          binding_chatScrollLayout, contMessengers, contToOrders, faqAvia, faqBus, faqButtons,
          faqHotels, faqLayout, faqTrain, helpToolbar, hotelsFaqBtn, hotelsText, imgTelegram, imgVk,
          ivReturnTicket, otherOptionsLayout, progressBar, scrollView, trainFaqBtn, trainText,
          tvReturnTicketDescr, tvText, txtChatHeader, txtFaqHeader, txtTelegram, txtVk,
          viewErrorContainer);
    }
    // Reached only by a break, with id holding the ID that was not found. getResourceName expands
    // it to package:type/entry form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
