/*
 * Presenter for the car-scheme seat-selection screen: it resets the seat selection for the current
 * leg, builds a SeatValidator over it, and pushes car, price, laundry and direction data to the
 * view. Seat taps go through the validator and then through the order's gender rules in
 * newOrderParams; only when both agree is the view redrawn. State shared with other screens lives
 * in newOrderParams and the seatsContainer pair, and the chosen seats are written back into
 * newOrderParams before navigating on. setRouter must be called before any handler that shows a
 * message or navigates; onFirstViewAttach subscribes once, onViewAttach redraws everything,
 * onDestroy disposes the subscription and the handler.
 */
package ru.torbetra.train.wizard.mvp.main.order.seats.scheme;

import androidx.core.util.Pair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import ru.torbetra.analytics.api.FunnelTracker;
import ru.torbetra.design.core.TutuInfoBottomSheetViewState;
import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.promo_code.PromoCodeScreenConfig;
import ru.torbetra.promo_code.PromoCodeScreenLaunchMethod;
import ru.torbetra.promo_code.PromoScreenFilter;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;
import ru.torbetra.train.core.api.City;
import ru.torbetra.train.core.api.Station;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.api.book.order.BookOrderUserChoice;
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType;
import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.common.references.DetailsReferencesData;
import ru.torbetra.train.core.api.details.DetailsRequest;
import ru.torbetra.train.core.api.details.DetailsResponse;
import ru.torbetra.train.core.api.details.LaundryIncludeType;
import ru.torbetra.train.core.api.details.service.PackageItemData;
import ru.torbetra.train.core.api.upsales.DetailsUpsales;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.core.mvp.main.order.common.PriceCalculator;
import ru.torbetra.train.core.mvp.main.order.common.RefundableCalculator;
import ru.torbetra.train.core.utils.DateTimeUtils;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain;
import ru.torbetra.train.wizard.model.analytics.Event;
import ru.torbetra.train.wizard.mvp.main.order.seats.SeatsAnalytics;
import ru.torbetra.train.wizard.navigator.Router;

/**
 * Implements the screen contract; every view callback lands in one of the public methods below,
 * and most of them end in updateCarsView, updatePriceInfo or a router call.
 */
public class CarSchemeSeatsSelectionPresenter implements CarSchemeSeatsSelectionContract.Presenter {

    private final CarSchemeSeatsSelectionContract.View view;
    private final NewOrderParams newOrderParams;
    private final TextUtils textUtils;
    private final ResourceManager resourceManager;
    private final TrainService trainService;
    private final DateTimeUtils dateTimeUtils;
    /**
     * Holds one selection per leg of a transfer; the second slot may be null outside a
     * second-transfer flow, and the constructor resets whichever slot this screen edits.
     */
    private final TransferPair<SelectedSeatsContainer> seatsContainer;
    private final ScheduleSearchParams scheduleSearchParams;
    private final SeatsAnalytics analytics;

    /**
     * Set after construction through setRouter; until then any path that shows a system message or
     * navigates would dereference null.
     */
    private Router router;
    private PromoCodeAnalytics promoCodeAnalytics;
    private PromoCodeFeatureFlagProvider promoCodeFeatureFlagProvider;
    private CarSchemeSeatsBduiHandler bduiHandler;
    /**
     * Built in the constructor with the same seatsContainer instance, so seats it records are the
     * ones read here for prices and summaries.
     */
    private SeatValidator seatValidator;
    /**
     * Null until onFirstViewAttach; released in onDestroy.
     */
    private Disposable newOrderParamsSubscription;

    public CarSchemeSeatsSelectionPresenter(CarSchemeSeatsSelectionContract.View view, NewOrderParams newOrderParams,
                                            ScheduleSearchParams scheduleSearchParams, ResourceManager resourceManager,
                                            TextUtils textUtils, TrainService trainService, DateTimeUtils dateTimeUtils,
                                            TransferPair<SelectedSeatsContainer> seatsContainer,
                                            SeatsAnalytics analytics, PromoCodeAnalytics promoCodeAnalytics,
                                            PromoCodeFeatureFlagProvider promoCodeFeatureFlagProvider,
                                            CarSchemeSeatsBduiHandler carSchemeSeatsBduiHandler) {
        this.view = view;
        this.newOrderParams = newOrderParams;
        this.resourceManager = resourceManager;
        this.scheduleSearchParams = scheduleSearchParams;
        this.textUtils = textUtils;
        this.trainService = trainService;
        this.dateTimeUtils = dateTimeUtils;
        this.seatsContainer = seatsContainer;
        this.analytics = analytics;
        this.promoCodeAnalytics = promoCodeAnalytics;
        this.promoCodeFeatureFlagProvider = promoCodeFeatureFlagProvider;
        this.bduiHandler = carSchemeSeatsBduiHandler;

        // Picks the package to validate against and clears the selection of the leg being edited,
        // so every new presenter starts with no seats chosen.
        final PackageItemData packageItemData;
        // With no package selected in the order, the package from trainPackageSeatOne is used
        // instead and only the first leg is cleared.
        if (newOrderParams.getSelectedPackage() == null) {
            seatsContainer.getFirst().clear();
            packageItemData = newOrderParams.trainPackageSeatOne.getSelectedPackage();
        } else {
            // On the second leg the second container is created on demand and emptied, while the
            // first leg's seats are kept for the booking.
            if (newOrderParams.isSecondTransfer()) {
                if (seatsContainer.getSecond() == null) {
                    seatsContainer.setSecond(new SelectedSeatsContainer());
                }
                seatsContainer.getSecond().clear();
            } else {
                // Outside a second transfer the first leg is emptied and the second slot dropped,
                // so no stale second-leg seats remain.
                seatsContainer.getFirst().clear();
                seatsContainer.setSecond(null);
            }
            packageItemData = newOrderParams.getSelectedPackage();
        }
        // The validator receives placement restrictions, the cars, their metadata and the required
        // seat count, plus the view's gender-dialog method as a callback it can call while
        // validating.
        this.seatValidator = new SeatValidator(packageItemData.hasPlacementRestrictions(),
                packageItemData.getCarList(),
                newOrderParams.getSelectedTrain().getReferences().getCarMetadata(),
                newOrderParams.getNecessarySeatsCount(),
                seatsContainer, view::showGenderChoosingDialog);
    }

    @Override
    public void setRouter(Router router) {
        this.router = router;
    }

    @Override
    public void onFirstViewAttach() {
        // Sent only on the first attach, so reattaching the view after a configuration change does
        // not count another screen show.
        AnalyticsTrain.Companion.sendEvent(Event.ChoiceOnSchemeScreen.Show);
        FunnelTracker.sendEvent("TrainScheme.Show");
        // Subscribed once here rather than in onViewAttach, so reattaches do not stack
        // subscriptions.
        subscribeOnNewOrderParams();
    }

    @Override
    public void onViewAttach() {
        // Full redraw on every attach. updateCarsView and updatePriceInfo read
        // getSelectedPackage() without a null check, so this path needs a selected package.
        updateTrainDirectionInfo();
        bduiHandler.init();
        view.setNewOrderParamsInfo(newOrderParams);
        view.setLaundryOptionMode(canChangeLaundry());
        view.setParametersSelectionAvailability(newOrderParams.areParametersSelectable());
        showBookingUpsaleStripe();
        updateCarsView();
        updateLaundry(newOrderParams.isLaundryIncluded());
        updatePriceInfo();
        analytics.trackSeatsSchemeShown(newOrderParams.getSelectedPackage(), newOrderParams.getSelectedTrain().getData().getNumber());
    }

    private void subscribeOnNewOrderParams() {
        // Observed on the main thread because the handler touches the view.
        newOrderParamsSubscription = newOrderParams.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newOrderParams -> {
                    // Skipped while no package is selected, since updateLaundry goes through
                    // updatePriceInfo, which reads the package's car list.
                    if (newOrderParams.getSelectedPackage() != null) {
                        updateLaundry(newOrderParams.isLaundryIncluded());
                    }
                });
    }

    /**
     * Null check covers onDestroy running without onFirstViewAttach having subscribed.
     */
    private void releaseNewOrderParamsSubscription() {
        if (newOrderParamsSubscription != null) {
            newOrderParamsSubscription.dispose();
        }
    }

    @Override
    public void onDestroy() {
        releaseNewOrderParamsSubscription();
        bduiHandler.destroy();
    }

    /**
     * The stripe and its show event appear only when the train details carry a booking upsale.
     */
    private void showBookingUpsaleStripe() {
        final DetailsUpsales.DetailsBookingUpsale bookingUpsale = newOrderParams.getSelectedTrain().getData().getUpsales().getBookingUpsale();
        if (bookingUpsale != null) {
            analytics.trackBookingLabelShow();
            view.showBookingUpsaleStripe(bookingUpsale.getAvailable().getBannerTitle());
        }
    }

    /**
     * Price is refreshed first because the laundry choice changes the total shown next to the
     * option.
     */
    private void updateLaundry(boolean isEnabled) {
        updatePriceInfo();
        view.setLaundryOptionData(getLaundryOptionMessage(), isEnabled);
    }

    /**
     * The view gets every car of the package plus the current leg's car number, seats and gender
     * seats, so it can mark the existing selection on the scheme.
     */
    private void updateCarsView() {
        final boolean isSecondTransfer = newOrderParams.isSecondTransfer();
        final SelectedSeatsContainer selectedSeatsContainer = seatsContainer.current(isSecondTransfer);

        view.setCarsData(newOrderParams.getSelectedPackage().getCarList(), newOrderParams.getSelectedTrain().getReferences().getCarMetadata(),
                selectedSeatsContainer.getCarNumber(), selectedSeatsContainer.getSeats(), selectedSeatsContainer.getMutableGenderSeats());
    }

    /**
     * The next button is switched only for a direct trip; transfer flows keep their own buttons
     * from initAcceptButton.
     */
    private void updatePriceInfo() {
        if (!newOrderParams.isTransfer()) {
            view.updateNextButton(isNonRefundableExist());
        }
        // Total for the current selection, counted as refundable only when no chosen seat is
        // non-refundable.
        final String humanPrice = getSummaryPriceString(!isNonRefundableExist());
        // Reference price: the highest adult price across the package's cars, used to decide
        // whether the total is exact.
        final String seatPrice = textUtils.getHumanPrice(PriceCalculator.INSTANCE.getMaxPriceForAdultInCarList(newOrderParams.getSelectedPackage().getCarList()));

        // A missing container counts as an empty selection here.
        final List<String> selectedSeats = Optional.ofNullable(seatsContainer.current(newOrderParams.isSecondTransfer()))
                .map(SelectedSeatsContainer::getSeats).orElse(new ArrayList<>());
        // The price gets a "from" prefix while it is only a lower bound
        final String priceString = ((selectedSeats.size() != 0 || humanPrice.equals(seatPrice)) && !isNonRefundableExist()) ? humanPrice
                : resourceManager.getString(R.string.from_preposition) + humanPrice;
        view.setSelectedTicketData(getSummaryMessage(), priceString);
    }

    /**
     * Checks the current leg's seats against the passengers and the package's cars.
     */
    private boolean isNonRefundableExist() {
        return RefundableCalculator.INSTANCE.isNonRefundableExist(seatsContainer.current(newOrderParams.isSecondTransfer()),
                newOrderParams.getPassengers(),
                newOrderParams.getSelectedPackage().getCarList());
    }

    private boolean isNonRefundableExistForCarList() {
        return RefundableCalculator.isNonRefundableExistForCarList(newOrderParams.getSelectedPackage().getCarList());
    }

    @Override
    public void initNonRefundableCheckbox() {
        // The checkbox appears only when the calculator finds non-refundable seats for the order's
        // selected car.
        view.showNonRefundableCheckbox(RefundableCalculator.isNonRefundableExistForSelectedCar(newOrderParams));
    }

    @Override
    public void onNonRefundableCheckboxClick(Boolean isRefundable) {
        // The first car holding non-refundable seats is passed to the view together with the flag.
        int carIndex = RefundableCalculator.getFirstCarIndexWithNonRefundableSeats(newOrderParams.getSelectedPackage().getCarList());
        view.showNonRefundableSeats(isRefundable, carIndex);
    }

    /**
     * Builds the direction header from the train's own end stations, not the passenger's route.
     */
    private void updateTrainDirectionInfo() {
        final InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> invokeResult = newOrderParams.getSelectedTrain();
        final DetailsResponse details = invokeResult.getData();
        final String departureStationName;
        final String arrivalStationName;

        // With no moving direction both names are null and the header gets no station names.
        if (details.getMovingDirection() == null || details.getMovingDirection().isEmpty()) {
            departureStationName = null;
            arrivalStationName = null;
        } else {
            final DetailsReferencesData references = invokeResult.getReferences();
            final Station departureStation = references.getStationByCode(details.getTrainDepartureStationCode());
            final Station arrivalStation = references.getStationByCode(details.getTrainArrivalStationCode());
            final City departureCity = references.getStationCity(departureStation);
            final City arrivalCity = references.getStationCity(arrivalStation);

            // City names win over station names; e.g. a departure city with a null name falls back
            // to the departure station's name.
            departureStationName = (departureCity == null || departureCity.getName() == null) ?
                    departureStation.getName() : departureCity.getName();
            arrivalStationName = (arrivalCity == null || arrivalCity.getName() == null) ?
                    arrivalStation.getName() : arrivalCity.getName();
        }
        view.setTrainDirectionHeader(departureStationName, arrivalStationName);
    }

    /**
     * Only the two CAN_CHANGE laundry types let the user toggle linen; a null package or any other
     * type gives false.
     */
    private boolean canChangeLaundry() {
        final PackageItemData packageItemData = newOrderParams.getSelectedPackage();
        final LaundryIncludeType includeType = (packageItemData != null) ? packageItemData.getLaundry() : null;
        return (includeType == LaundryIncludeType.INCLUDE_CAN_CHANGE) || (includeType == LaundryIncludeType.EXCLUDE_CAN_CHANGE);
    }

    /**
     * Titled with the attention string and shown through the router, so setRouter must have run.
     */
    private void showGenderTypeWarning(int messageResId) {
        final String title = resourceManager.getString(R.string.attention);
        final String message = resourceManager.getString(messageResId);
        router.showSystemMessage(title, message);
    }

    /**
     * Order of checks: the validator first decides on the seat, then the current leg's gender is
     * offered to the order through trySetGenderType. Only when the order accepts it is the screen
     * redrawn; ONLY_FEMALE and ONLY_MALE show a warning and leave the view as it was.
     */
    @Override
    public void onSeatSelect(String carNumber, String seatNumber) {
        final SeatValidator.SelectionResult selectionResult =
                seatValidator.selectNewSeat(carNumber, seatNumber, newOrderParams.isSecondTransfer());

        if (selectionResult.getResultCode() == SeatValidator.SelectionResultCode.SUCCESS) {
            final boolean isSecondTransfer = newOrderParams.isSecondTransfer();
            final UserChoiceGenderType selectSeatGenderType = seatsContainer.current(isSecondTransfer).getGender();
            final NewOrderParams.SetGenderTypeResult genderTypeResult = newOrderParams.trySetGenderType(selectSeatGenderType);
            switch (genderTypeResult) {
                case SUCCESS:
                    updateCarsView();
                    updatePriceInfo();
                    view.setNewOrderParamsInfo(newOrderParams);
                    break;
                case ONLY_FEMALE:
                    showGenderTypeWarning(R.string.gender_type_transfer_error_female);
                    break;
                case ONLY_MALE:
                    showGenderTypeWarning(R.string.gender_type_transfer_error_male);
                    break;
            }
        } else if (selectionResult.getResultCode() != SeatValidator.SelectionResultCode.GENDER_WANTED) {
            final String errorMessage;
            switch (selectionResult.getResultCode()) {
                case ERROR_ALL_WANTED_SEATS_ALREADY_SELECTED:
                    errorMessage = resourceManager.getString(R.string.seat_select_all_wanted_places_are_selected);
                    break;
                case ERROR_TOO_MUCH_SPACE_BETWEEN_SEATS:
                    errorMessage = resourceManager.getString(R.string.seat_select_nearby_places_are_only_available);
                    break;
                case ERROR_TOO_MANY_BOTTOM_SEATS:
                    errorMessage = resourceManager.getString(R.string.seat_select_more_than_two_bottom_seats_are_restricted);
                    break;
                case ERROR_DIFFERENT_GENDER_TYPES:
                    errorMessage = resourceManager.getString(R.string.seat_select_same_gender_type);
                    break;
                case ERROR_NOT_ENOUGH_AVAILABLE_SEATS:
                    // Example: two free seats on the storey and three tickets needed fill the
                    // message with the plural forms for two seats and three tickets.
                    final int seatsRemainedForStorey = seatValidator.getAvailableSeatsForStorey(seatNumber, carNumber);
                    final int necessarySeatsCount = newOrderParams.getNecessarySeatsCount();
                    errorMessage = resourceManager.getString(R.string.seat_select_not_enough_available_seats,
                            resourceManager.getQuantityString(R.plurals.free_seat_count, seatsRemainedForStorey, seatsRemainedForStorey),
                            resourceManager.getQuantityString(R.plurals.ticket_count, necessarySeatsCount, necessarySeatsCount));
                    break;
                default:
                    // Codes without their own text get an empty message but are still logged and
                    // shown.
                    errorMessage = "";
                    break;
            }
            // Logs required count, seats already chosen, 1 when the tapped seat was new or -1
            // otherwise, and the message.
            AnalyticsTrain.Companion.sendEvent(Event.ChoiceOnSchemeScreen.CantSelect.create(newOrderParams.getNecessarySeatsCount(),
                    seatsContainer.current(newOrderParams.isSecondTransfer()).getSeats().size(), selectionResult.isNewSeat() ? 1 : -1, errorMessage));

            final String title = resourceManager.getString(R.string.error);
            router.showSystemMessage(title, errorMessage);
        }
    }

    /**
     * Answer from the gender dialog; the validator records the gender only after the order accepts
     * it, so a refused choice leaves both unchanged.
     */
    @Override
    public void onUserChoiceGenderTypeSelected(UserChoiceGenderType userChoiceGenderType, String carNumber, String seatNumber) {
        final NewOrderParams.SetGenderTypeResult genderTypeResult = newOrderParams.trySetGenderType(userChoiceGenderType);
        switch (genderTypeResult) {
            case SUCCESS:
                AnalyticsTrain.Companion.sendEvent(Event.ChoiceOnSchemeScreen.ChoiceGender.create(userChoiceGenderType.toString()));
                seatValidator.setUserChoiceGenderType(userChoiceGenderType, carNumber, seatNumber,
                        newOrderParams.isSecondTransfer());

                updateCarsView();
                updatePriceInfo();
                view.setNewOrderParamsInfo(newOrderParams);
                break;
            case ONLY_FEMALE:
                showGenderTypeWarning(R.string.gender_type_transfer_error_female);
                break;
            case ONLY_MALE:
                showGenderTypeWarning(R.string.gender_type_transfer_error_male);
                break;
        }
    }

    @Override
    public void changeLaundryOption(boolean isLaundry) {
        // Only the order is changed here; the laundry row and price refresh through the
        // newOrderParams subscription.
        newOrderParams.setLaundry(isLaundry);
    }

    @Override
    public void onSpecifyParametersClick() {
        AnalyticsTrain.Companion.sendEvent(Event.ChoiceOnSchemeScreen.UseParameters);
        router.navigateTo("seats_selection_parameters_screen");
    }

    /**
     * Validates the selection, saves it into the order, then goes to the tariff screen when any
     * chosen seat is non-refundable, otherwise straight to passenger data.
     */
    @Override
    public void onSetPassengerDataButtonClick() {
        final List<String> selectedSeats = seatsContainer.current(newOrderParams.isSecondTransfer()).getSeats();
        if (checkSelectedSeats()) {
            AnalyticsTrain.Companion.sendEvent(Event.ChoiceOnSchemeScreen.Next.create(selectedSeats.toString()));
            saveSeatsParams(newOrderParams.getSelectedPackage());
            if (isNonRefundableExist()) {
                // The tariff event carries both totals, refundable first and non-refundable
                // second, so the choice can be compared.
                AnalyticsTrain.Companion.sendEvent(Event.ChooseTariff.Show.create(Pair.create(getSummaryPriceString(true), getSummaryPriceString(false))));
                router.navigateTo("refundable_screen");
            } else {
                router.navigateTo("new_wizard_passengers");
            }
        }
    }

    /**
     * Returns false and shows an error on the first broken rule; both errors are logged with their
     * message.
     */
    private boolean checkSelectedSeats() {
        final PackageItemData packageItemData = newOrderParams.getSelectedPackage();
        final List<String> selectedSeats = seatsContainer.current(newOrderParams.isSecondTransfer()).getSeats();

        // A gender car needs at least one chosen seat, because the gender rule applies to concrete
        // seats.
        if (packageItemData.isGender() && selectedSeats.isEmpty()) {
            final String errorMessage = resourceManager.getString(R.string.seat_select_seat_in_gender_car);
            AnalyticsTrain.Companion.sendEvent(Event.ChoiceOnSchemeScreen.ErrorOnNext.create(errorMessage));
            router.showSystemMessage(resourceManager.getString(R.string.error), errorMessage);
            return false;
        }

        // An empty selection in other cars passes, but a partial one does not. Example: three
        // seats needed and one chosen gives an error asking for two more.
        if (!selectedSeats.isEmpty() && selectedSeats.size() < newOrderParams.getNecessarySeatsCount()) {
            final int ticketsSeatsToBeSelected =
                    newOrderParams.getNecessarySeatsCount() - selectedSeats.size();
            final String errorMessage =
                    resourceManager.getString(R.string.seat_select_not_all_seats_are_selected,
                            resourceManager.getQuantityString(R.plurals.seat_count, ticketsSeatsToBeSelected, ticketsSeatsToBeSelected));
            AnalyticsTrain.Companion.sendEvent(Event.ChoiceOnSchemeScreen.ErrorOnNext.create(errorMessage));
            router.showSystemMessage(resourceManager.getString(R.string.error), errorMessage);
            return false;
        }
        return true;
    }

    /**
     * Writes the current leg's seats and car into the order under the package key; the stored
     * non-refundable flag is the inverse of isRefundable().
     */
    private void saveSeatsParams(final PackageItemData selectedPackage) {
        final boolean isSecondTransfer = newOrderParams.isSecondTransfer();
        newOrderParams.setNewSelectedSeatsParams(new BookOrderUserChoice(
                selectedPackage.getKey(),
                seatsContainer.current(isSecondTransfer).getSeats(),
                seatsContainer.current(isSecondTransfer).getCarNumber(),
                null,
                null,
                null,
                newOrderParams.getUserChoiceGenderType(),
                newOrderParams.isLaundryIncluded(),
                !newOrderParams.isRefundable()
        ));
    }

    @Override
    public void initAcceptButton() {
        // The view picks its buttons from the two transfer flags: direct trip, first leg or second
        // leg.
        view.onInitAcceptButton(newOrderParams.isTransfer(), newOrderParams.isSecondTransfer());
    }

    @Override
    public void initPromoButton() {
        // The button and its show event appear only when the promo feature flag enables the train
        // screen.
        if (promoCodeFeatureFlagProvider.isPromoEnabledForScreen(PromoScreenFilter.Train.INSTANCE)) {
            view.onInitPromoButton();
            promoCodeAnalytics.promoCodeWidgetShown(PromoCodeScreenConfig.Screen.TRAIN_CAR_SEATS_SELECTION, PromoCodeScreenConfig.Product.TRAIN);
        }
    }

    /**
     * First leg of a transfer: after validation and saving, the first leg is marked full and
     * package selection opens for the second train.
     */
    @Override
    public void openSelectTwoTrain() {
        if (checkSelectedSeats()) {
            saveSeatsParams(newOrderParams.getSelectedPackage());
            newOrderParams.setFirstTransferFull(true);
            router.navigateTo("service_package_selection_screen");
        }
    }

    /**
     * Second leg: after validation and saving, the whole transfer route opens for checking.
     */
    @Override
    public void openCheckTransferScreen() {
        if (checkSelectedSeats()) {
            saveSeatsParams(newOrderParams.getSelectedPackage());
            router.navigateTo("check_transfer_route_screen");
        }
    }

    @Override
    public void onBookingUpsaleStripeClick() {
        // The click is tracked before the null check, so it is logged even when no upsale is
        // present.
        analytics.trackBookingLabelClick();
        final DetailsUpsales.DetailsBookingUpsale bookingUpsale = newOrderParams.getSelectedTrain().getData().getUpsales().getBookingUpsale();
        if (bookingUpsale == null) {
            return;
        }
        final DetailsUpsales.DetailsBookingUpsale.DetailsModalView modalView = bookingUpsale.getAvailable().getModalView();
        final TutuInfoBottomSheetViewState bottomSheetViewState = new TutuInfoBottomSheetViewState(
                modalView.getHeader(),
                modalView.getParagraphs(),
                resourceManager.getString(ru.torbetra.design.core.R.string.btn_ok),
                () -> {
                    view.dismissBookingUpsaleBottomSheet();
                    return null;
                },
                () -> {
                    analytics.trackBookingDetailCloseClick();
                    return null;
                },
                null
        );
        view.showTutuInfoBottomSheet(bottomSheetViewState);
    }

    @Override
    public void onPromocodeButtonClick() {
        // Opens the promo screen tagged with this screen and the train product, the same pair used
        // for the widget-shown event.
        router.navigateTo(
                "promocode_screen",
                new PromoCodeScreenConfig(
                        new PromoCodeScreenLaunchMethod.Navigation(
                                PromoCodeScreenConfig.Screen.TRAIN_CAR_SEATS_SELECTION,
                                PromoCodeScreenConfig.Product.TRAIN)
                )
        );
    }

    @Override
    public void onBackPressed() {
        // Clears the order's saved seat choice before leaving, so the previous screen does not
        // keep seats from this one.
        newOrderParams.clearSelectedSeatsParams();
        router.exit();
    }

    /**
     * Example: two passengers give the plural ticket count for two, then the wagon type, then the
     * laundry part.
     */
    private String getSummaryMessage() {
        final int ticketsNumber = newOrderParams.getPassengers().size();
        final StringBuilder messageBuilder = new StringBuilder(
                resourceManager.getQuantityString(R.plurals.ticket_count, ticketsNumber, ticketsNumber))
                .append(" ")
                .append(textUtils.getHumanWagonType(newOrderParams.getSelectedPackage().getType()));

        final String laundryPart;
        // A toggleable option always states included or not included; a fixed option is mentioned
        // only when linen is included.
        if (canChangeLaundry()) {
            laundryPart = " " + resourceManager.getString(
                    newOrderParams.isLaundryIncluded() ? R.string.laundry_included : R.string.laundry_not_included);
        } else {
            laundryPart = newOrderParams.isLaundryIncluded() ? (" " + resourceManager.getString(R.string.laundry_included)) : "";
        }
        messageBuilder.append(laundryPart);

        return messageBuilder.toString();
    }

    /**
     * Total for the current leg with laundry and the given tariff; called with both tariffs when
     * the tariff event is sent.
     */
    private String getSummaryPriceString(final boolean isRefundable) {
        final PackageItemData selectedPackage = newOrderParams.getSelectedPackage();
        final Price totalPrice = PriceCalculator.INSTANCE.calculateFullPrice(
                seatsContainer.current(newOrderParams.isSecondTransfer()),
                newOrderParams.getPassengers(),
                newOrderParams.isLaundryIncluded(),
                selectedPackage.getLaundryPrice(),
                selectedPackage.getCarList(),
                isRefundable);
        return textUtils.getHumanPrice(totalPrice);
    }

    /**
     * Example: linen at 150 with two required seats gives a total of 300 in the same currency; a
     * package without a laundry price yields a null message.
     */
    private String getLaundryOptionMessage() {
        final Price laundryPrice = newOrderParams.getSelectedPackage().getLaundryPrice();
        if (laundryPrice != null) {
            final double adultsCount = newOrderParams.getNecessarySeatsCount();
            final double totalSum = adultsCount * laundryPrice.getAmount();
            return String.format(resourceManager.getString(R.string.linen_price), textUtils.getHumanPrice(laundryPrice),
                    (int) adultsCount, textUtils.getHumanPrice(new Price(totalSum, laundryPrice.getCurrency())));
        } else {
            return null;
        }
    }
}
