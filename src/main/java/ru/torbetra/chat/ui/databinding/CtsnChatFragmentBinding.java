/*
 * Gives typed access to the views of the ctsn_chat_fragment layout. inflate builds the view tree
 * and then calls bind. bind looks up each required child by id and throws with the missing view's
 * resource name if any lookup fails. The root ConstraintLayout is exposed twice, as getRoot() and
 * as contRootChat.
 */
package ru.torbetra.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.chat.ui.R;
import ru.torbetra.design.GradientToolbar;

public final class CtsnChatFragmentBinding implements ViewBinding {
  /**
   * The same object as contRootChat. It is kept in its own field so that getRoot() can satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSendMessage;

  @NonNull
  public final ConstraintLayout contInputMessage;

  @NonNull
  public final ConstraintLayout contInputReply;

  @NonNull
  public final ConstraintLayout contRootChat;

  @NonNull
  public final ComposeView cvChatBdui;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton ibUploadFile;

  @NonNull
  public final EditText inputChatMessage;

  @NonNull
  public final ImageView ivCloseReply;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final GradientToolbar toolbar;

  @NonNull
  public final TextView tvRepliedMessage;

  @NonNull
  public final View vReplyImage;

  private CtsnChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSendMessage, @NonNull ConstraintLayout contInputMessage,
      @NonNull ConstraintLayout contInputReply, @NonNull ConstraintLayout contRootChat,
      @NonNull ComposeView cvChatBdui, @NonNull View divider, @NonNull ImageButton ibUploadFile,
      @NonNull EditText inputChatMessage, @NonNull ImageView ivCloseReply,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvChat, @NonNull GradientToolbar toolbar,
      @NonNull TextView tvRepliedMessage, @NonNull View vReplyImage) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.contInputMessage = contInputMessage;
    this.contInputReply = contInputReply;
    this.contRootChat = contRootChat;
    this.cvChatBdui = cvChatBdui;
    this.divider = divider;
    this.ibUploadFile = ibUploadFile;
    this.inputChatMessage = inputChatMessage;
    this.ivCloseReply = ivCloseReply;
    this.pbLoading = pbLoading;
    this.rvChat = rvChat;
    this.toolbar = toolbar;
    this.tvRepliedMessage = tvRepliedMessage;
    this.vReplyImage = vReplyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtsnChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtsnChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root rather
    // than the parent. The code then attaches the view by hand when asked. In that case parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ctsn_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree whether or not a parent was
    // given.
    return bind(root);
  }

  @NonNull
  public static CtsnChatFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the failing resource. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.btnSendMessage;
      // findChildViewById searches beneath rootView, not rootView itself. The generic result is
      // cast on assignment, so a view of the wrong class fails with a ClassCastException rather
      // than a null.
      ImageButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.contInputMessage;
      ConstraintLayout contInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (contInputMessage == null) {
        break missingId;
      }

      id = R.id.contInputReply;
      ConstraintLayout contInputReply = ViewBindings.findChildViewById(rootView, id);
      if (contInputReply == null) {
        break missingId;
      }

      // contRootChat is the root itself, so it needs neither a lookup nor a null check. The cast
      // throws a ClassCastException if rootView is any other type.
      ConstraintLayout contRootChat = (ConstraintLayout) rootView;

      id = R.id.cvChatBdui;
      ComposeView cvChatBdui = ViewBindings.findChildViewById(rootView, id);
      if (cvChatBdui == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ibUploadFile;
      ImageButton ibUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (ibUploadFile == null) {
        break missingId;
      }

      id = R.id.inputChatMessage;
      EditText inputChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputChatMessage == null) {
        break missingId;
      }

      id = R.id.ivCloseReply;
      ImageView ivCloseReply = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReply == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GradientToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRepliedMessage;
      TextView tvRepliedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliedMessage == null) {
        break missingId;
      }

      id = R.id.vReplyImage;
      View vReplyImage = ViewBindings.findChildViewById(rootView, id);
      if (vReplyImage == null) {
        break missingId;
      }

      // All lookups succeeded at this point. rootView is cast again for the rootView field, so
      // that field and contRootChat hold the same object.
      return new CtsnChatFragmentBinding((ConstraintLayout) rootView, btnSendMessage,
          contInputMessage, contInputReply, contRootChat, cvChatBdui, divider, ibUploadFile,
          inputChatMessage, ivCloseReply, pbLoading, rvChat, toolbar, tvRepliedMessage, vReplyImage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the inflated tree lacks the reply close icon, the message ends with the
    // resource name of ivCloseReply. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
