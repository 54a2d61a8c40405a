/*
 * Holds typed references to the views of the layout inflated from R.layout.fragment_add_feedback,
 * so callers avoid repeated lookups. Either inflate overload creates the view tree and hands it to
 * bind, or a caller passes an already inflated tree straight to bind. bind finds every required
 * child by id, and only when all are present does it call the private constructor, which stores
 * them in final fields. The instance keeps no other state, and getRoot returns the top
 * LinearLayout.
 */
package ru.torbetra.trainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.ui.main.common.KeyboardFeaturedFrameLayout;
import ru.torbetra.train.wizard.ui.main.orderlist.addfeedback.FacilityRadioButtonView;
import ru.torbetra.trainapp.R;

public final class FragmentAddFeedbackBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind passes the same object as fafRootLayout, so both fields always
   * point to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fafAgreement;

  @NonNull
  public final FacilityRadioButtonView fafConditioner;

  @NonNull
  public final ProgressButton fafCreateFeedbackBt;

  @NonNull
  public final EditText fafEdittext;

  @NonNull
  public final KeyboardFeaturedFrameLayout fafFeaturedFrameLayout;

  @NonNull
  public final AppCompatRatingBar fafFurniture;

  @NonNull
  public final AppCompatRatingBar fafGeneral;

  @NonNull
  public final AppCompatRatingBar fafPowerSockets;

  @NonNull
  public final SwitchCompat fafPublishFeedbackSwitch;

  /**
   * Never looked up by id: bind fills it by casting the root view, so it is the root itself and
   * not a separate child.
   */
  @NonNull
  public final LinearLayout fafRootLayout;

  @NonNull
  public final ScrollView fafScrollview;

  @NonNull
  public final AppCompatRatingBar fafStaff;

  @NonNull
  public final AppCompatRatingBar fafTemperature;

  @NonNull
  public final AppCompatRatingBar fafToilet;

  @NonNull
  public final FacilityRadioButtonView fafToiletRadiobutton;

  @NonNull
  public final TutuToolbar fafToolbar;

  @NonNull
  public final TextView fafTrainNumber;

  @NonNull
  public final TextView fafTripDate;

  @NonNull
  public final TextView fafTripStations;

  private FragmentAddFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView fafAgreement,
      @NonNull FacilityRadioButtonView fafConditioner, @NonNull ProgressButton fafCreateFeedbackBt,
      @NonNull EditText fafEdittext, @NonNull KeyboardFeaturedFrameLayout fafFeaturedFrameLayout,
      @NonNull AppCompatRatingBar fafFurniture, @NonNull AppCompatRatingBar fafGeneral,
      @NonNull AppCompatRatingBar fafPowerSockets, @NonNull SwitchCompat fafPublishFeedbackSwitch,
      @NonNull LinearLayout fafRootLayout, @NonNull ScrollView fafScrollview,
      @NonNull AppCompatRatingBar fafStaff, @NonNull AppCompatRatingBar fafTemperature,
      @NonNull AppCompatRatingBar fafToilet, @NonNull FacilityRadioButtonView fafToiletRadiobutton,
      @NonNull TutuToolbar fafToolbar, @NonNull TextView fafTrainNumber,
      @NonNull TextView fafTripDate, @NonNull TextView fafTripStations) {
    this.rootView = rootView;
    this.fafAgreement = fafAgreement;
    this.fafConditioner = fafConditioner;
    this.fafCreateFeedbackBt = fafCreateFeedbackBt;
    this.fafEdittext = fafEdittext;
    this.fafFeaturedFrameLayout = fafFeaturedFrameLayout;
    this.fafFurniture = fafFurniture;
    this.fafGeneral = fafGeneral;
    this.fafPowerSockets = fafPowerSockets;
    this.fafPublishFeedbackSwitch = fafPublishFeedbackSwitch;
    this.fafRootLayout = fafRootLayout;
    this.fafScrollview = fafScrollview;
    this.fafStaff = fafStaff;
    this.fafTemperature = fafTemperature;
    this.fafToilet = fafToilet;
    this.fafToiletRadiobutton = fafToiletRadiobutton;
    this.fafToolbar = fafToolbar;
    this.fafTrainNumber = fafTrainNumber;
    this.fafTripDate = fafTripDate;
    this.fafTripStations = fafTripStations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, and false so it
    // never attaches here; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_add_feedback, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the new root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentAddFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, and the first null result leaves the
    // block, so id then names exactly the first missing view in the order listed here; later views
    // are not searched. For example, if faf_edittext is absent, the three earlier lookups succeed,
    // id holds R.id.faf_edittext, and the message below names that id.
    missingId: {
      id = R.id.faf_agreement;
      // findChildViewById looks among the descendants of rootView, not at rootView itself, which
      // is why the root is taken by cast further down.
      TextView fafAgreement = ViewBindings.findChildViewById(rootView, id);
      if (fafAgreement == null) {
        break missingId;
      }

      id = R.id.faf_conditioner;
      FacilityRadioButtonView fafConditioner = ViewBindings.findChildViewById(rootView, id);
      if (fafConditioner == null) {
        break missingId;
      }

      id = R.id.faf_create_feedback_bt;
      ProgressButton fafCreateFeedbackBt = ViewBindings.findChildViewById(rootView, id);
      if (fafCreateFeedbackBt == null) {
        break missingId;
      }

      id = R.id.faf_edittext;
      EditText fafEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fafEdittext == null) {
        break missingId;
      }

      id = R.id.faf_featured_frame_layout;
      // The lookup's return type follows the declared variable type, so a view of another class
      // under this id shows up as a ClassCastException here rather than as null.
      KeyboardFeaturedFrameLayout fafFeaturedFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fafFeaturedFrameLayout == null) {
        break missingId;
      }

      id = R.id.faf_furniture;
      AppCompatRatingBar fafFurniture = ViewBindings.findChildViewById(rootView, id);
      if (fafFurniture == null) {
        break missingId;
      }

      id = R.id.faf_general;
      AppCompatRatingBar fafGeneral = ViewBindings.findChildViewById(rootView, id);
      if (fafGeneral == null) {
        break missingId;
      }

      id = R.id.faf_power_sockets;
      AppCompatRatingBar fafPowerSockets = ViewBindings.findChildViewById(rootView, id);
      if (fafPowerSockets == null) {
        break missingId;
      }

      id = R.id.faf_publish_feedback_switch;
      SwitchCompat fafPublishFeedbackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fafPublishFeedbackSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs between
      // lookups, so such a root fails here before the later ids are checked.
      LinearLayout fafRootLayout = (LinearLayout) rootView;

      id = R.id.faf_scrollview;
      ScrollView fafScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fafScrollview == null) {
        break missingId;
      }

      id = R.id.faf_staff;
      AppCompatRatingBar fafStaff = ViewBindings.findChildViewById(rootView, id);
      if (fafStaff == null) {
        break missingId;
      }

      id = R.id.faf_temperature;
      AppCompatRatingBar fafTemperature = ViewBindings.findChildViewById(rootView, id);
      if (fafTemperature == null) {
        break missingId;
      }

      id = R.id.faf_toilet;
      AppCompatRatingBar fafToilet = ViewBindings.findChildViewById(rootView, id);
      if (fafToilet == null) {
        break missingId;
      }

      id = R.id.faf_toilet_radiobutton;
      FacilityRadioButtonView fafToiletRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (fafToiletRadiobutton == null) {
        break missingId;
      }

      id = R.id.faf_toolbar;
      TutuToolbar fafToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fafToolbar == null) {
        break missingId;
      }

      id = R.id.faf_train_number;
      TextView fafTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (fafTrainNumber == null) {
        break missingId;
      }

      id = R.id.faf_trip_date;
      TextView fafTripDate = ViewBindings.findChildViewById(rootView, id);
      if (fafTripDate == null) {
        break missingId;
      }

      id = R.id.faf_trip_stations;
      TextView fafTripStations = ViewBindings.findChildViewById(rootView, id);
      if (fafTripStations == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root is cast again for the
      // private field, giving the same object as fafRootLayout.
      return new FragmentAddFeedbackBinding((LinearLayout) rootView, fafAgreement, fafConditioner,
          fafCreateFeedbackBt, fafEdittext, fafFeaturedFrameLayout, fafFurniture, fafGeneral,
          fafPowerSockets, fafPublishFeedbackSwitch, fafRootLayout, fafScrollview, fafStaff,
          fafTemperature, fafToilet, fafToiletRadiobutton, fafToolbar, fafTrainNumber, fafTripDate,
          fafTripStations);
    }
    // getResourceName turns the int id into its full "package:id/name" string, so the message ends
    // with something like ":id/faf_edittext"; it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
