/*
 * Shows the bus seat-choice screen, where a route's seats appear either as a scheme or as a grid,
 * and forwards seat clicks, proceed clicks and checkout to SeatChoicePresenter. The presenter is
 * built in provideMainPresenter from the Route in the start intent, and onCreate caches the ids the
 * proceed and reload calls need. The presenter calls back through SeatChoiceView to fill one of
 * two RecyclerViews and update price, counts and selection in both adapters. Scroll and layout
 * listeners fade the offer-details panel in as the last seat row rises. A checkout result is
 * posted as a sticky WizardKillMeEvent before the screen closes.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.LocalDate;

import ru.torbetra.analytics.api.Analytics;
import ru.torbetra.analytics.api.FunnelTracker;
import ru.torbetra.analytics.api.event.param.AnalyticProduct;
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.bus.wizard.BusWizardResult;
import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.presentation.core.presenter.BaseToolbarPresenter;
import ru.torbetra.bus.wizard.presentation.core.view.BaseToolbarActivityWizard;
import ru.torbetra.bus.wizard.presentation.seatscheme.SeatChoiceView;
import ru.torbetra.bus.wizard.presentation.seatscheme.presenter.SeatChoicePresenter;
import ru.torbetra.bus_core.api.Warning;
import ru.torbetra.bus_core.api.route.Route;
import ru.torbetra.bus_core.data.db.BusSeat;
import ru.torbetra.bus_core.presentation.widget.NoInternetView;
import ru.torbetra.bus_core.utils.WizardKillMeEvent;
import ru.torbetra.checkout.integration.contract.CheckoutSolutionActivityResultContract;
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig;
import ru.torbetra.checkout.integration.contract.CheckoutSolutionResult;
import ru.torbetra.checkout.solution.MtpConfig;
import ru.torbetra.core.ext.CurrencyExtKt;
import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.animation.AnimationType;
import ru.torbetra.design.core.animation.AnimationUtils;
import ru.torbetra.design.core.util.UtilsKt;
import ru.torbetra.foundation.models.Product;

public class SeatChoiceActivity extends BaseToolbarActivityWizard implements SeatChoiceView {

  /**
   * Extra keys; provideMainPresenter and goToCheckout read these, and the literal keys used below,
   * back from the same intent, so writer and readers must stay in sync.
   */
  private static final String BUS_ROUTE_BUNDLE = "bus_route_bundle";
  private static final String BUS_ROUTE_WARNING_BUNDLE = "bus_route_warning_bundle";
  private static final String IS_GOOGLE_PAY_AVAILABLE_BUNDLE = "is_google_pay_available_bundle";

  private static final int REQUEST_PASSENGERS = 1;

  @InjectPresenter
  SeatChoicePresenter presenter;

  private LinearLayoutManager layoutManagerForGrid;
  private LinearLayoutManager layoutManagerForScheme;
  private BusSchemeAdapter seatSchemeAdapter;
  private BusGridAdapter seatGridAdapter;
  private ViewTreeObserver gridGlobalObserver;
  private ViewTreeObserver schemeGlobalObserver;
  /**
   * Screen y of offerDetails and fadingDetectSpace, captured by calculateBoundsForOfferDetails
   * after each layout; both are 0 until the first layout.
   */
  private int offerDetailsPosition;
  private int fadingDetectPosition;

  RecyclerView seatScheme;
  RecyclerView seatGrid;
  TextView price;
  TextView count;
  TextView remains;
  View progress;
  /**
   * Filled from the Route in onCreate and passed unchanged to the presenter on proceed and on
   * reload.
   */
  private Long departureId;
  private Long arrivalId;
  private LocalDate departureDate;
  private Integer passengersCount;
  private String offerId;
  ProgressButton goToPassengersDataButton;
  NoInternetView noInternet;
  View offerDetails;
  View fadingDetectSpace;
  private Toast toast;
  RelativeLayout content;

  public static Intent getStartIntent(
          Context context,
          Route route,
          @NonNull AnimationType animationType,
          Warning warning,
          @Nullable UserWaySearchRequest userWaySearchRequest,
          Boolean isGooglePayAvailable,
          MtpConfig mtpConfig) {
    Intent intent = new Intent(context, SeatChoiceActivity.class);
    // A Route extra is required: provideMainPresenter and onCreate dereference it without a null
    // check.
    intent.putExtra(BUS_ROUTE_BUNDLE, route);
    intent.putExtra("EXTRA_ANIMATION_TYPE", animationType.name());
    intent.putExtra(BUS_ROUTE_WARNING_BUNDLE, warning);
    // The cast selects the Parcelable overload of putExtra, matching getParcelableExtra on read; a
    // null request is stored as null.
    intent.putExtra("has_userway_search_request", (Parcelable) userWaySearchRequest);
    intent.putExtra(IS_GOOGLE_PAY_AVAILABLE_BUNDLE, isGooglePayAvailable);
    // goToCheckout reads this back with getSerializableExtra, so it must be stored through the
    // Serializable overload.
    intent.putExtra("mtp_config", mtpConfig);
    return intent;
  }

  /**
   * Sticky delivery means an event posted while this screen was paused still arrives when onResume
   * registers it.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onKillEvent(WizardKillMeEvent killMeEvent) {
    // The seat-choice message asks this screen to stay and reload its scheme; the sticky copy is
    // removed first so the next registration does not deliver it again. Any other message closes
    // the screen.
    if (killMeEvent.getMessage().equals("navigate_to_seat_choice_activity")) {
      EventBus.getDefault().removeStickyEvent(WizardKillMeEvent.class);
      presenter.requestBusSchemeUpdate(departureId, arrivalId, departureDate, passengersCount, offerId);
    } else {
      finish();
    }
  }

  @Override
  protected void onResume() {
    // Registering in onResume and unregistering in onPause keeps the pair balanced; EventBus
    // throws if the same subscriber registers twice.
    EventBus.getDefault().register(this);
    super.onResume();
    Analytics.send(AnalyticProduct.BUS, "Scheme.Show");
    FunnelTracker.sendEvent("BusScheme.Show");
  }

  @Override
  protected void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Observers are captured when a scheme or grid is set. isAlive is checked because removing a
    // listener from a dead ViewTreeObserver throws.
    if (gridGlobalObserver != null && gridGlobalObserver.isAlive()) {
      gridGlobalObserver.removeOnGlobalLayoutListener(gridGlobalListener);
    }
    if (schemeGlobalObserver != null && schemeGlobalObserver.isAlive()) {
      schemeGlobalObserver.removeOnGlobalLayoutListener(schemeGlobalListener);
    }
  }

  @ProvidePresenter
  SeatChoicePresenter provideMainPresenter() {
    SeatChoicePresenter presenter = new SeatChoicePresenter();
    UserWaySearchRequest userWaySearchRequest = getIntent().getParcelableExtra("has_userway_search_request");
    getWizardApp().getWizardViewComponent(userWaySearchRequest).inject(presenter);
    final Route route = getIntent().getParcelableExtra(BUS_ROUTE_BUNDLE);
    presenter.setData(route);

    return presenter;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.wizard_bus_activity_seat_choice;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Cached on every creation: a retained presenter (after the screen turns) is not provided again.
    final Route route = getIntent().getParcelableExtra(BUS_ROUTE_BUNDLE);
    departureId = route.getDepartureId();
    arrivalId = route.getArrivalId();
    departureDate = route.getRequestedDepartureDate();
    passengersCount = route.getSeatCount();
    offerId = route.getOfferId();

    seatScheme = findViewById(R.id.seat_choice_scheme_seats);
    seatGrid = findViewById(R.id.seat_choice_scheme_grid);
    price = findViewById(R.id.seat_choice_scheme_price);
    count = findViewById(R.id.seat_choice_scheme_count);
    remains = findViewById(R.id.seat_choice_scheme_remains);
    progress = findViewById(R.id.progress);
    noInternet = findViewById(R.id.no_internet);
    offerDetails = findViewById(R.id.seat_choice_offer_details);
    fadingDetectSpace = findViewById(R.id.seat_choice_fading_detect_space);
    content = findViewById(R.id.content);

    goToPassengersDataButton = findViewById(R.id.seat_choice_go_to_passengers_data);
    goToPassengersDataButton.setOnClickListener(view -> onGoToPassengersDataClick());

    // Adapters are created before initSeatScheme and initSeatGrid, which attach them, and each
    // click listener carries its own adapter.
    seatSchemeAdapter = new BusSchemeAdapter(this);
    seatSchemeAdapter.setSeatClickListener(getSeatClickListener(seatSchemeAdapter));

    seatGridAdapter = new BusGridAdapter(this);
    seatGridAdapter.setSeatClickListener(getSeatClickListener(seatGridAdapter));

    // Layout managers are kept in fields because the global layout listeners use them again to
    // recompute the fade.
    layoutManagerForScheme = new LinearLayoutManager(this);
    initSeatScheme(layoutManagerForScheme);

    layoutManagerForGrid = new LinearLayoutManager(this);
    initSeatGrid(layoutManagerForGrid);
  }

  @Override
  @NonNull
  protected BaseToolbarPresenter getBaseToolbarPresenter() {
    return presenter;
  }

  @Override
  protected CharSequence getToolbarTitle() {
    return getString(R.string.seat_choice_scheme_title);
  }

  @Override
  public void updateCountAndPrice(Route route) {
    // Total is unit price times seat count: a price of 1200 with 3 seats shows 3600.
    final String priceValue = CurrencyExtKt.formatPrice(route.getPrice() * route.getSeatCount());
    price.setText(UtilsKt.appendWhitespace(priceValue));
    count.setText(route.getSeatCountString());
    String remainsString = getResources().getQuantityString(R.plurals.search_schedule_route_item_remains,
        route.getFreeSeatCount(), route.getFreeSeatCount());
    remains.setText(remainsString);

    // With no free seats the remaining-seats label is hidden. Otherwise it turns red at or below
    // the integer resource threshold: with a threshold of 5, 5 free seats show red and 6 show
    // black.
    if (route.getFreeSeatCount() == 0) {
      remains.setVisibility(View.GONE);
    } else {
      if (route.getFreeSeatCount() > getResources().getInteger(R.integer.highlight_bus_when_seats_less)) {
        remains.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
      } else {
        remains.setTextColor(ContextCompat.getColor(this, R.color.colorLightRed));
      }
      remains.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void resetPassengersCount(BusAdapter adapter) {
    // Clears the adapter's selection and its count text, then notifies it so rows redraw without
    // selected seats.
    adapter.resetSelectedSeats();
    adapter.setCountString("");
    adapter.notifyResetCount();
  }

  @Override
  public void updateSelectedSeatsWithPrice(String priceString) {
    // Both adapters get the same text, so the summary matches whichever of scheme or grid is
    // visible.
    seatGridAdapter.setCountString(priceString);
    seatGridAdapter.notifyCountStringChanged();
    seatSchemeAdapter.setCountString(priceString);
    seatSchemeAdapter.notifyCountStringChanged();
  }

  @Override
  public void goToCheckout(String cost) {
    UserWaySearchRequest userWaySearch = getIntent().getParcelableExtra("has_userway_search_request");
    MtpConfig mtpConfig = (MtpConfig) getIntent().getSerializableExtra("mtp_config");

    // Without a search request the checkout gets an empty user-way id rather than null.
    String userWayId = "";
    if (userWaySearch != null) {
      userWayId = userWaySearch.getSearch_id();
    }
    checkoutLauncher.launch(new CheckoutSolutionConfig(cost, Product.Transport.Bus.INSTANCE, userWayId, mtpConfig));
  }

  @Override
  public void showToastMessage(String message) {
    // The previous toast is cancelled so quick repeated messages replace each other instead of
    // queueing.
    if (toast != null) {
      toast.cancel();
    }
    toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
    // 100dp converted to pixels for the bottom offset, e.g. 200 px at density 2.0, keeping the
    // toast above the bottom of the screen.
    float bottomPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100F, getResources().getDisplayMetrics());
    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) bottomPadding);
    toast.show();
  }

  @Override
  public void updateSelectedSeats(List<BusSeat> selectedSeats) {
    if (seatGridAdapter != null) {
      seatGridAdapter.updateSelectedSeats(selectedSeats);
    }
    if (seatSchemeAdapter != null) {
      seatSchemeAdapter.updateSelectedSeats(selectedSeats);
    }
  }

  private SeatClickListener getSeatClickListener(BusAdapter adapter) {
    // The captured adapter tells the presenter which view the click came from, so it can answer
    // with calls such as resetPassengersCount(adapter).
    return seat -> presenter.onSeatClick(seat, adapter);
  }

  private void initSeatScheme(LinearLayoutManager layoutManager) {
    seatScheme.setLayoutManager(layoutManager);
    // With no item animator, selection changes and notifyDataSetChanged redraw rows without change
    // animations.
    seatScheme.setItemAnimator(null);
    seatScheme.setAdapter(seatSchemeAdapter);
    seatScheme.addOnScrollListener(getScrollListenerListener(layoutManager, seatSchemeAdapter));
  }

  private void initSeatGrid(LinearLayoutManager layoutManager) {
    seatGrid.setLayoutManager(layoutManager);
    seatGrid.setItemAnimator(null);
    seatGrid.setAdapter(seatGridAdapter);
    seatGrid.addOnScrollListener(getScrollListenerListener(layoutManager, seatGridAdapter));
  }

  private RecyclerView.OnScrollListener getScrollListenerListener(LinearLayoutManager layoutManager,
                                                                  RecyclerView.Adapter adapter) {
    return new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The fade is recomputed on every scroll step.
        calculateAlpha(layoutManager, adapter);
      }
    };
  }

  private void calculateAlpha(LinearLayoutManager layoutManager, RecyclerView.Adapter adapter) {
    // The last row only has a view while it is laid out. If it is off screen, the panel is fully
    // transparent and the top position stays 0, so nothing below changes it.
    View lastChild = layoutManager.findViewByPosition(adapter.getItemCount() - 1);
    int lastChildTopPosition = 0;
    if (lastChild != null) {
      int[] lastChildLocation = new int[2];
      lastChild.getLocationOnScreen(lastChildLocation);
      lastChildTopPosition = lastChildLocation[1];
    } else {
      offerDetails.setAlpha(0f);
    }

    // The alpha rises linearly as the last row's top moves from offerDetailsPosition up to
    // fadingDetectPosition and is 1 above that. With 1500 and 1300, a top of 1400 gives (1500 -
    // 1400) / (1500 - 1300) = 0.5.
    if (lastChildTopPosition != 0) {
      if (lastChildTopPosition < fadingDetectPosition) {
        offerDetails.setAlpha(1f);
      } else {
        offerDetails.setAlpha(((float) offerDetailsPosition - lastChildTopPosition) /
            ((float) offerDetailsPosition - fadingDetectPosition));
      }
    }
  }

  @Override
  public void setSeatScheme(Route route, List<List<BusSeat>> seats) {
    // Data has arrived, so the spinner is hidden and the scheme shown before the adapter is
    // refilled.
    showProgress(false);
    showSeatScheme(true);

    seatSchemeAdapter.setRoute(route);
    seatSchemeAdapter.setSeats(seats);
    seatSchemeAdapter.notifyDataSetChanged();
    // After the new rows are laid out, the listener measures the panel bounds and sets the
    // starting fade, since no scroll event has happened yet.
    schemeGlobalObserver = seatScheme.getViewTreeObserver();
    schemeGlobalObserver.addOnGlobalLayoutListener(schemeGlobalListener);
  }

  @Override
  public void setSeatGrid(Route route, List<List<BusSeat>> seats) {
    showProgress(false);
    showSeatGrid(true);

    seatGridAdapter.setRoute(route);
    seatGridAdapter.setSeats(seats);
    seatGridAdapter.notifyDataSetChanged();
    // Same as for the scheme: the grid's first layout sets the panel bounds and the initial alpha.
    gridGlobalObserver = seatGrid.getViewTreeObserver();
    gridGlobalObserver.addOnGlobalLayoutListener(gridGlobalListener);
  }

  @Override
  public void showProgress(boolean show) {
    if (show) {
      progress.setVisibility(View.VISIBLE);
    } else {
      progress.setVisibility(View.GONE);
    }
  }

  @Override
  public void showSeatScheme(boolean show) {
    if (show) {
      seatScheme.setVisibility(View.VISIBLE);
    } else {
      seatScheme.setVisibility(View.GONE);
    }
  }

  @Override
  public void showSeatGrid(boolean show) {
    if (show) {
      seatGrid.setVisibility(View.VISIBLE);
    } else {
      seatGrid.setVisibility(View.GONE);
    }
  }

  @Override
  public void enableGoToPassengersDataButton(boolean updatedSeats) {
    //ignored
  }

  @Override
  public void showProceedButtonProgress(boolean show) {
    // The proceed button shows a spinner while the presenter prepares the next step.
    goToPassengersDataButton.setInProgress(show);
  }

  @SuppressWarnings(" WeakerAccess")
  public void onGoToPassengersDataClick() {
    // Uses the values cached in onCreate, the same ones onKillEvent passes for a reload.
    presenter.goToPassengersData(departureId, arrivalId, departureDate, passengersCount, offerId);
  }

  @Override
  public void initViewPropertiesBeforeAnimation(AnimationType type) {
    super.initViewPropertiesBeforeAnimation(type);
    // Content stays hidden while the toolbar animates in; getSimpleEnterAnimation makes it visible
    // when the animation ends.
    this.content.setVisibility(View.GONE);
  }

  @Override
  public AnimatorSet getSimpleEnterAnimation() {
    // Without a toolbar no enter animation is built and null is returned.
    if (toolbar != null) {
      AnimatorSet animator = new AnimatorSet();
      animator.play(AnimationUtils.getTranslationYAnimator(toolbar));
      animator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          content.setVisibility(View.VISIBLE);
          // Listeners are dropped once the content is shown, so a reused AnimatorSet cannot run
          // this end callback again.
          animator.removeAllListeners();
        }
      });
      return animator;
    }
    return null;
  }

  private ViewTreeObserver.OnGlobalLayoutListener gridGlobalListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    @Override
    public void onGlobalLayout() {
      // Bounds must be measured before the alpha, because calculateAlpha reads the positions this
      // call stores.
      calculateBoundsForOfferDetails();
      if (layoutManagerForGrid != null && seatGridAdapter != null) {
        calculateAlpha(layoutManagerForGrid, seatGridAdapter);
      }
    }
  };

  private ViewTreeObserver.OnGlobalLayoutListener schemeGlobalListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    @Override
    public void onGlobalLayout() {
      calculateBoundsForOfferDetails();
      if (layoutManagerForScheme != null && seatSchemeAdapter != null) {
        calculateAlpha(layoutManagerForScheme, seatSchemeAdapter);
      }
    }
  };

  private void calculateBoundsForOfferDetails() {
    int[] offerDetailLocation = new int[2];
    // Screen coordinates are used, and only the y value is kept, so both positions and the row top
    // in calculateAlpha compare on the same axis.
    offerDetails.getLocationOnScreen(offerDetailLocation);
    offerDetailsPosition = offerDetailLocation[1];

    int[] fadingDetectSpaceLocation = new int[2];
    fadingDetectSpace.getLocationOnScreen(fadingDetectSpaceLocation);
    fadingDetectPosition = fadingDetectSpaceLocation[1];
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == REQUEST_PASSENGERS) {
      if (resultCode != RESULT_CANCELED) {
        presenter.onReturnFromPassengersInfo();
      }
      setResult(resultCode);
    }
  }

  /**
   * Registered as a field initializer so it exists before the activity starts, as AndroidX
   * requires for registerForActivityResult.
   */
  private final ActivityResultLauncher<CheckoutSolutionConfig> checkoutLauncher =
          registerForActivityResult(CheckoutSolutionActivityResultContract.INSTANCE,
                  this::handleCheckoutResult);

  private void handleCheckoutResult(CheckoutSolutionResult result) {
    // A null result leaves the screen open. Otherwise the result is posted sticky, so wizard
    // screens that register later still receive it, and this screen closes.
    if (result == null) return;
    BusWizardResult.CheckoutResult wizardResult = new BusWizardResult.CheckoutResult(result);
    EventBus.getDefault().postSticky(WizardKillMeEvent.wizardResult(wizardResult));
    finish();
  }

}
