/*
 * View binding for the fragment_about_screen layout. inflate creates the tree from that layout,
 * and bind resolves 24 child views by id, in a fixed order, into public final fields alongside the
 * LinearLayout root that getRoot returns. Every field is required. The first id in that order that
 * has no view in the tree aborts bind with a NullPointerException naming it, so a partial binding
 * is never returned. Callers then read the fields directly; the binding sets no listeners or
 * content.
 */
package ru.torbetra.trainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.trainapp.R;

public final class FragmentAboutScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TutuToolbar asToolbar;

  /**
   * The two ComposeView fields host Jetpack Compose content inside this view-based layout; the
   * binding only finds them and sets nothing on them.
   */
  @NonNull
  public final ComposeView bduiBottom;

  @NonNull
  public final ComposeView bduiTop;

  /**
   * findChildViewById is generic, so each result is cast to the field's declared type on
   * assignment. If the layout gives one of these ids to a view of another class, bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout contBrokeInstallation;

  @NonNull
  public final RelativeLayout contConfig;

  @NonNull
  public final RelativeLayout contCreateFakeLegacyAuth;

  @NonNull
  public final RelativeLayout contMindbox;

  @NonNull
  public final RelativeLayout contTmPush;

  @NonNull
  public final LinearLayout fasFeedbackBt;

  @NonNull
  public final LinearLayout fasInfoBt;

  @NonNull
  public final TextView fasLegalInfo;

  @NonNull
  public final LinearLayout fasLoginBt;

  @NonNull
  public final TextView fasLoginLabel;

  @NonNull
  public final TextView fasOffer;

  @NonNull
  public final TextView fasPolicy;

  @NonNull
  public final LinearLayout fasProfileInfoBt;

  /**
   * Typed as plain View, so a view of any class under this id binds.
   */
  @NonNull
  public final View fasProfileInfoDivider;

  @NonNull
  public final LinearLayout fasServerContainer;

  @NonNull
  public final TextView fasUsername;

  @NonNull
  public final TextView fasVersion;

  /**
   * The TextView fields are bound like the containers; the binding neither reads nor changes their
   * text.
   */
  @NonNull
  public final TextView labelAbCampaigns;

  @NonNull
  public final TextView labelBrokeAuth;

  @NonNull
  public final TextView labelConfig;

  @NonNull
  public final TextView tvServerName;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null. The constructor itself performs no checks and only stores references.
   */
  private FragmentAboutScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TutuToolbar asToolbar, @NonNull ComposeView bduiBottom,
      @NonNull ComposeView bduiTop, @NonNull RelativeLayout contBrokeInstallation,
      @NonNull RelativeLayout contConfig, @NonNull RelativeLayout contCreateFakeLegacyAuth,
      @NonNull RelativeLayout contMindbox, @NonNull RelativeLayout contTmPush,
      @NonNull LinearLayout fasFeedbackBt, @NonNull LinearLayout fasInfoBt,
      @NonNull TextView fasLegalInfo, @NonNull LinearLayout fasLoginBt,
      @NonNull TextView fasLoginLabel, @NonNull TextView fasOffer, @NonNull TextView fasPolicy,
      @NonNull LinearLayout fasProfileInfoBt, @NonNull View fasProfileInfoDivider,
      @NonNull LinearLayout fasServerContainer, @NonNull TextView fasUsername,
      @NonNull TextView fasVersion, @NonNull TextView labelAbCampaigns,
      @NonNull TextView labelBrokeAuth, @NonNull TextView labelConfig,
      @NonNull TextView tvServerName) {
    this.rootView = rootView;
    this.asToolbar = asToolbar;
    this.bduiBottom = bduiBottom;
    this.bduiTop = bduiTop;
    this.contBrokeInstallation = contBrokeInstallation;
    this.contConfig = contConfig;
    this.contCreateFakeLegacyAuth = contCreateFakeLegacyAuth;
    this.contMindbox = contMindbox;
    this.contTmPush = contTmPush;
    this.fasFeedbackBt = fasFeedbackBt;
    this.fasInfoBt = fasInfoBt;
    this.fasLegalInfo = fasLegalInfo;
    this.fasLoginBt = fasLoginBt;
    this.fasLoginLabel = fasLoginLabel;
    this.fasOffer = fasOffer;
    this.fasPolicy = fasPolicy;
    this.fasProfileInfoBt = fasProfileInfoBt;
    this.fasProfileInfoDivider = fasProfileInfoDivider;
    this.fasServerContainer = fasServerContainer;
    this.fasUsername = fasUsername;
    this.fasVersion = fasVersion;
    this.labelAbCampaigns = labelAbCampaigns;
    this.labelBrokeAuth = labelBrokeAuth;
    this.labelConfig = labelConfig;
    this.tvServerName = tvServerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and passed to the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentAboutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller adds the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself; a parent, when
    // given, still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_about_screen, parent, false);
    if (attachToParent) {
      // parent must not be null here; the single-argument overload always passes false, so it
      // never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with the current
    // id, instead of repeating the throw 24 times.
    missingId: {
      // Lookups run in field order. For example, if both fas_policy and label_config are missing,
      // fas_policy is checked first and is the only id reported.
      id = R.id.as_toolbar;
      // findChildViewById checks only rootView's descendants, not rootView itself, and returns
      // null for an absent id instead of throwing.
      TutuToolbar asToolbar = ViewBindings.findChildViewById(rootView, id);
      if (asToolbar == null) {
        break missingId;
      }

      id = R.id.bdui_bottom;
      ComposeView bduiBottom = ViewBindings.findChildViewById(rootView, id);
      if (bduiBottom == null) {
        break missingId;
      }

      id = R.id.bdui_top;
      ComposeView bduiTop = ViewBindings.findChildViewById(rootView, id);
      if (bduiTop == null) {
        break missingId;
      }

      id = R.id.contBrokeInstallation;
      RelativeLayout contBrokeInstallation = ViewBindings.findChildViewById(rootView, id);
      if (contBrokeInstallation == null) {
        break missingId;
      }

      id = R.id.contConfig;
      RelativeLayout contConfig = ViewBindings.findChildViewById(rootView, id);
      if (contConfig == null) {
        break missingId;
      }

      id = R.id.contCreateFakeLegacyAuth;
      RelativeLayout contCreateFakeLegacyAuth = ViewBindings.findChildViewById(rootView, id);
      if (contCreateFakeLegacyAuth == null) {
        break missingId;
      }

      id = R.id.contMindbox;
      RelativeLayout contMindbox = ViewBindings.findChildViewById(rootView, id);
      if (contMindbox == null) {
        break missingId;
      }

      id = R.id.contTmPush;
      RelativeLayout contTmPush = ViewBindings.findChildViewById(rootView, id);
      if (contTmPush == null) {
        break missingId;
      }

      id = R.id.fas_feedback_bt;
      LinearLayout fasFeedbackBt = ViewBindings.findChildViewById(rootView, id);
      if (fasFeedbackBt == null) {
        break missingId;
      }

      id = R.id.fas_info_bt;
      LinearLayout fasInfoBt = ViewBindings.findChildViewById(rootView, id);
      if (fasInfoBt == null) {
        break missingId;
      }

      id = R.id.fas_legal_info;
      TextView fasLegalInfo = ViewBindings.findChildViewById(rootView, id);
      if (fasLegalInfo == null) {
        break missingId;
      }

      id = R.id.fas_login_bt;
      LinearLayout fasLoginBt = ViewBindings.findChildViewById(rootView, id);
      if (fasLoginBt == null) {
        break missingId;
      }

      id = R.id.fas_login_label;
      TextView fasLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (fasLoginLabel == null) {
        break missingId;
      }

      id = R.id.fas_offer;
      TextView fasOffer = ViewBindings.findChildViewById(rootView, id);
      if (fasOffer == null) {
        break missingId;
      }

      id = R.id.fas_policy;
      TextView fasPolicy = ViewBindings.findChildViewById(rootView, id);
      if (fasPolicy == null) {
        break missingId;
      }

      id = R.id.fas_profile_info_bt;
      LinearLayout fasProfileInfoBt = ViewBindings.findChildViewById(rootView, id);
      if (fasProfileInfoBt == null) {
        break missingId;
      }

      id = R.id.fas_profile_info_divider;
      View fasProfileInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (fasProfileInfoDivider == null) {
        break missingId;
      }

      id = R.id.fas_server_container;
      LinearLayout fasServerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fasServerContainer == null) {
        break missingId;
      }

      id = R.id.fas_username;
      TextView fasUsername = ViewBindings.findChildViewById(rootView, id);
      if (fasUsername == null) {
        break missingId;
      }

      id = R.id.fas_version;
      TextView fasVersion = ViewBindings.findChildViewById(rootView, id);
      if (fasVersion == null) {
        break missingId;
      }

      id = R.id.label_ab_campaigns;
      TextView labelAbCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (labelAbCampaigns == null) {
        break missingId;
      }

      id = R.id.label_broke_auth;
      TextView labelBrokeAuth = ViewBindings.findChildViewById(rootView, id);
      if (labelBrokeAuth == null) {
        break missingId;
      }

      id = R.id.label_config;
      TextView labelConfig = ViewBindings.findChildViewById(rootView, id);
      if (labelConfig == null) {
        break missingId;
      }

      id = R.id.tvServerName;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The root is cast to LinearLayout here, so a
      // layout with a root of another type fails with ClassCastException.
      return new FragmentAboutScreenBinding((LinearLayout) rootView, asToolbar, bduiBottom,
          bduiTop, contBrokeInstallation, contConfig, contCreateFakeLegacyAuth, contMindbox,
          contTmPush, fasFeedbackBt, fasInfoBt, fasLegalInfo, fasLoginBt, fasLoginLabel, fasOffer,
          fasPolicy, fasProfileInfoBt, fasProfileInfoDivider, fasServerContainer, fasUsername,
          fasVersion, labelAbCampaigns, labelBrokeAuth, labelConfig, tvServerName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. An id with no resource would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the failure goes straight to whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
