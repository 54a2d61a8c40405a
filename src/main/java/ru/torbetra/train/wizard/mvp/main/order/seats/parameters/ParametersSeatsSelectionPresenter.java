/*
 * Presenter for the step where the buyer narrows seat preferences (car number, seat range, level,
 * placement and gender) and toggles bed linen before going on to passenger entry or a second
 * transfer leg. Car, range, level and placement are kept in presenter fields. Gender and laundry
 * live in the shared NewOrderParams, and the laundry setting is also watched through its
 * observable. Each setter updates its field and redraws the matching row, with visibility decided
 * by ParametersHelper. The choices reach NewOrderParams only when saveSeatsParams packs them into
 * a BookOrderUserChoice, just before navigating away.
 */
package ru.torbetra.train.wizard.mvp.main.order.seats.parameters;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import ru.torbetra.design.core.TutuInfoBottomSheetViewState;
import ru.torbetra.train.core.api.book.order.BookOrderUserChoice;
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType;
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceLevel;
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceSeatRange;
import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.details.DetailsResponse;
import ru.torbetra.train.core.api.details.LaundryIncludeType;
import ru.torbetra.train.core.api.details.accomodation.AccomodationPlacement;
import ru.torbetra.train.core.api.details.service.PackageItemData;
import ru.torbetra.train.core.api.upsales.DetailsUpsales;
import ru.torbetra.train.core.model.application.ITransferPair;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.mvp.main.order.common.PriceCalculator;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain;
import ru.torbetra.train.wizard.model.analytics.Event;
import ru.torbetra.train.wizard.mvp.main.order.seats.SeatsAnalytics;
import ru.torbetra.train.wizard.navigator.Router;

public class ParametersSeatsSelectionPresenter implements ParametersSeatsSelectionContract.Presenter {

	private final ParametersSeatsSelectionContract.View view;
	private final NewOrderParams newOrderParams;
	private final TextUtils textUtils;
	private final ResourceManager resourceManager;
	private final ITransferPair<SelectedSeatsContainer> seatsContainer;
	private final SeatsAnalytics analytics;
	private final ParametersHelper parametersHelper;
	/**
	 * Pending choices held only here until saveSeatsParams runs. null means the user picked
	 * nothing, and analytics reports that as not chosen.
	 */
	private String carNumber;
	private UserChoiceSeatRange seatRange;
	private UserChoiceLevel level;
	private AccomodationPlacement placement;
	/**
	 * Created in onFirstViewAttach and disposed in onDestroy, so it lives for the whole presenter,
	 * not one view attachment.
	 */
	private Disposable newOrderParamsSubscription;
	/**
	 * Injected after construction. setGender and every navigation method dereference it, so
	 * setRouter must be called before the user can act.
	 */
	private Router router;

	public ParametersSeatsSelectionPresenter(ParametersSeatsSelectionContract.View view, NewOrderParams newOrderParams, TextUtils textUtils, ResourceManager resourceManager, ITransferPair<SelectedSeatsContainer> seatsContainer, SeatsAnalytics analytics) {
		this.view = view;
		this.newOrderParams = newOrderParams;
		this.textUtils = textUtils;
		this.resourceManager = resourceManager;
		this.seatsContainer = seatsContainer;
		this.analytics = analytics;
		this.parametersHelper = new ParametersHelper(newOrderParams);
		// ParametersHelper must exist before this call, because the default car number is read
		// from its list of available cars.
		this.carNumber = getDefaultCarNumber();
		parametersHelper.setCarNumber(this.carNumber);
	}

	@Override
	public void setRouter(Router router) {
		this.router = router;
	}

	@Override
	public void onFirstViewAttach() {
		subscribeOnNewOrderParams();
		AnalyticsTrain.Companion.sendEvent(Event.ChoiceParametersScreen.Show);
	}

	@Override
	public void onViewAttach() {
		// Runs on every attach, so a recreated view is fully redrawn from presenter fields and
		// NewOrderParams rather than from its own state.
		initAcceptButton();

		view.showNewOrderParamsInfo(newOrderParams);
		view.showSummaryTicketData(getSummaryMessage(), getSummaryPriceString());

		// Assumes the selected train's data is a DetailsResponse. Only the booking upsale can be
		// absent here, which hides the banner.
		DetailsUpsales.DetailsBookingUpsale bookingUpsale = newOrderParams.getSelectedTrain().getData().getUpsales().getBookingUpsale();
		if (bookingUpsale != null) {
			view.showBookingUpsaleView(bookingUpsale.getAvailable().getBannerTitle());
			analytics.trackBookingLabelShow();
		}

		view.setLaundryOptionEnabled(canChangeLaundry());

		// Redraws totals and the laundry row from the current flag, so the screen is right even
		// before the subscription delivers anything.
		updateLaundry(newOrderParams.isLaundryIncluded());

		view.showCarNumber(
			parametersHelper.shouldShowCarNumber(),
			carNumber
		);

		view.showSeatRange(
			parametersHelper.shouldShowSeatRange(),
			seatRange
		);

		view.showLevels(
			parametersHelper.shouldShowLevels(),
			level
		);

		view.showPlacement(
			parametersHelper.shouldShowPlacement(),
			placement
		);

		view.showGender(
			parametersHelper.shouldShowGender(),
			newOrderParams.getUserChoiceGenderType()
		);
	}

	private void subscribeOnNewOrderParams() {
		newOrderParamsSubscription = newOrderParams
			.getObservable()
			// Observed on the main thread, as the scheme screen does: the subject's first value then comes after
			// onViewAttach has made the footer that showSummaryTicketData binds.
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(params -> {
				// Emissions without a selected package are ignored, because updateLaundry reads
				// laundry and car data from that package. Errors are only printed, which ends the
				// subscription.
				if (params.getSelectedPackage() != null) {
					updateLaundry(params.isLaundryIncluded());
				}
			}, Throwable::printStackTrace);
	}

	private void updateLaundry(boolean isLaundryIncluded) {
		updatePriceInfo();

		view.showLaundryData(getLaundryOptionMessage(), isLaundryIncluded);
	}

	private void updatePriceInfo() {
		view.showSummaryTicketData(getSummaryMessage(), getSummaryPriceString());
	}

	private void releaseNewOrderParamsSubscription() {
		if (newOrderParamsSubscription != null) {
			newOrderParamsSubscription.dispose();
		}
	}

	@Override
	public void onDestroy() {
		releaseNewOrderParamsSubscription();
	}

	private boolean canChangeLaundry() {
		final LaundryIncludeType type = newOrderParams.getSelectedPackage().getLaundry();
		// Only the two CAN_CHANGE variants let the user toggle linen. Any other value fixes it,
		// which disables the switch and drops the linen note from the summary.
		return type == LaundryIncludeType.INCLUDE_CAN_CHANGE || type == LaundryIncludeType.EXCLUDE_CAN_CHANGE;
	}

	/**
	 * Если в списке ровно два элемента, по умолчанию выбирается второй из них
	 */
	private String getDefaultCarNumber() {
		final List<String> availableCarNumbers = parametersHelper.getAvailableCarNumbers();
		// For example, available cars ["a", "b"] preselect "b". With one car or three or more,
		// nothing is preselected and the user chooses.
		return availableCarNumbers.size() == 2 ? availableCarNumbers.get(1) : null;
	}

	@Override
	public void onLaundryOptionChanged() {
		// Only flips the flag in NewOrderParams. Nothing is redrawn here; the laundry row and
		// totals refresh when the observable delivers params that have a selected package.
		newOrderParams.setLaundry(!newOrderParams.isLaundryIncluded());
	}

	@Override
	public void showCarNumberPicker() {
		view.showCarNumberPicker(parametersHelper.getAvailableCarNumbers(), carNumber);
	}

	@Override
	public void showSeatRangePicker() {
		view.showSeatRangePicker(
			parametersHelper.getAvailableSeatRange(),
			seatRange
		);
	}

	@Override
	public void showLevelPicker() {
		view.showLevelPicker(
			parametersHelper.getAvailableLevels(),
			level
		);
	}

	@Override
	public void showPlacementPicker() {
		view.showPlacementPicker(
			parametersHelper.getAvailablePlacements(),
			placement
		);
	}

	@Override
	public void showGenderPicker() {
		List<UserChoiceGenderType> genderTypesList = parametersHelper.getAvailableGenderTypes();

		final UserChoiceGenderType genderType = newOrderParams.getUserChoiceGenderType();
		// On the second transfer leg with a gender already chosen, a MALE or FEMALE choice keeps
		// only that gender and MIXED. For example, chosen FEMALE with available [MALE, FEMALE,
		// MIXED] yields [FEMALE, MIXED]. Any other chosen type leaves the list unfiltered.
		if (newOrderParams.isSecondTransfer() && genderType != null) {
			genderTypesList = Observable
				.fromIterable(genderTypesList)
				.filter(type -> {
					switch (genderType) {
						case MALE:
							return type == genderType || type == UserChoiceGenderType.MIXED;
						case FEMALE:
							return type == genderType || type == UserChoiceGenderType.MIXED;
						default:
							return true;
					}
				})
				.toList().blockingGet();
		}

		view.showGenderPicker(
			genderTypesList,
			genderType
		);
	}

	@Override
	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		// The helper needs the car number because the available seat range it returns depends on
		// the chosen car.
		parametersHelper.setCarNumber(carNumber);

		view.showCarNumber(
			parametersHelper.shouldShowCarNumber(),
			carNumber
		);

		// An existing range is clipped to the new car's bounds. For example, chosen 10–40 with
		// available 1–36 becomes 10–36. With no car or no range, the stored range is left as is.
		if (this.carNumber != null && seatRange != null) {
			final UserChoiceSeatRange range = parametersHelper.getAvailableSeatRange();

			// сужает выбранный диапазон мест до доступного
			seatRange = new UserChoiceSeatRange(
				Math.max(seatRange.getFrom(), range.getFrom()),
				Math.min(seatRange.getTo(), range.getTo())
			);

			view.showSeatRange(
				parametersHelper.shouldShowSeatRange(),
				seatRange
			);
		}
	}

	@Override
	public void setSeatRange(UserChoiceSeatRange seatRange) {
		this.seatRange = seatRange;

		view.showSeatRange(
			parametersHelper.shouldShowSeatRange(),
			this.seatRange
		);
	}

	@Override
	public void setLevel(UserChoiceLevel level) {
		this.level = level;

		view.showLevels(
			parametersHelper.shouldShowLevels(),
			this.level
		);
	}

	@Override
	public void setPlacement(AccomodationPlacement placement) {
		this.placement = placement;

		view.showPlacement(
			parametersHelper.shouldShowPlacement(),
			placement
		);
	}

	@Override
	public void setGender(UserChoiceGenderType type) {
		// NewOrderParams decides whether the gender fits the other transfer leg. Only SUCCESS
		// updates the row; the rejecting results show a message and leave the previous gender in
		// place.
		switch (newOrderParams.trySetGenderType(type)) {
			case SUCCESS:
				view.showGender(
					parametersHelper.shouldShowGender(),
					type
				);
				break;
			case ONLY_FEMALE:
				router.showSystemMessage(
					resourceManager.getString(R.string.attention),
					resourceManager.getString(R.string.gender_type_transfer_error_female)
				);
				break;
			case ONLY_MALE:
				router.showSystemMessage(
					resourceManager.getString(R.string.attention),
					resourceManager.getString(R.string.gender_type_transfer_error_male)
				);
				break;
		}
	}

	private boolean checkGenderOrShowMessage() {
		// Gender is required only when the helper shows the gender row. The hidden row never
		// blocks moving on.
		if (parametersHelper.shouldShowGender() && newOrderParams.getUserChoiceGenderType() == null) {
			view.showGenderSelectionError();
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void onSetPassengerDataButtonClick() {
		if (checkGenderOrShowMessage()) {
			// Saved before the analytics event and navigation, so the next screen finds the user's
			// choice in NewOrderParams.
			saveSeatsParams();

			AnalyticsTrain.Companion analyticsTrain = AnalyticsTrain.Companion;
			analyticsTrain.sendEvent(Event.ChoiceParametersScreen.Next.create(
				carNumber != null,
				seatRange != null,
				seatRange != null ? seatRange.getFrom() + "-" + seatRange.getTo() : null,
				level != null ? level.toString() : null,
				placement != null ? placement.toString() : null,
				newOrderParams.getUserChoiceGenderType() != null ? newOrderParams.getUserChoiceGenderType().toString() : null,
				newOrderParams.isLaundryIncluded())
			);

			router.navigateTo("new_wizard_passengers");
		}
	}

	@Override
	public void initAcceptButton() {
		view.onInitAcceptButton(
			newOrderParams.isTransfer(),
			newOrderParams.isSecondTransfer());
	}

	@Override
	public void openSelectTwoTrain() {
		if (checkGenderOrShowMessage()) {
			saveSeatsParams();
			// Marks the first leg as complete before the package selection screen opens for the
			// second train.
			newOrderParams.setFirstTransferFull(true);
			router.navigateTo("service_package_selection_screen");
		}
	}

	@Override
	public void openCheckTransferScreen() {
		// Unlike the other two exits, this one skips the gender check and saves whatever is
		// chosen, including a null gender.
		saveSeatsParams();
		router.navigateTo("check_transfer_route_screen");
	}

	@Override
	public void onBookingUpsaleStripeClick() {
		analytics.trackBookingLabelClick();

		// The title, body paragraphs and button label are fixed text. The two callbacks return
		// null because they implement Unit-returning function types.
		TutuInfoBottomSheetViewState bottomSheetViewState = new TutuInfoBottomSheetViewState(
			"Можно оплатить потом",
			Arrays.asList(
				"При оформлении билетов выберите «Оплатить потом», чтобы сохранить их\u00A0за\u00A0собой и\u00A0оплатить в\u00A0любое время до\u00A015:00\u00A016\u00A0сентября (мск). Стоимость услуги\u00A0— 99\u00A0₽. ",
				"Если передумаете, билеты аннулируются, а\u00A0стоимость услуги не вернётся.",
				"Оплата только картой."
			),
			"Хорошо", () -> {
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

	private void saveSeatsParams() {
		// The second argument is always null here. The last flag is the inverse of isRefundable,
		// so a non-refundable order passes true.
		newOrderParams.setNewSelectedSeatsParams(new BookOrderUserChoice(
			newOrderParams.getSelectedPackage().getKey(),
			null,
			carNumber,
			seatRange,
			level,
			placement,
			newOrderParams.getUserChoiceGenderType(),
			newOrderParams.isLaundryIncluded(),
			!newOrderParams.isRefundable()
		));
	}

	@Override
	public void onBackPressed() {
		// Dropping saved params before exiting keeps a later visit to this step from seeing stale
		// choices.
		newOrderParams.clearSelectedSeatsParams();
		router.exit();
	}

	private String getSummaryMessage() {
		// The ticket count is the passenger list size, fed to the plural resource as both the
		// selector and the number shown.
		final int ticketsCount = newOrderParams.getPassengers().size();
		StringBuilder stringBuilder =
			new StringBuilder()
				.append(resourceManager.getQuantityString(R.plurals.ticket_count, ticketsCount, ticketsCount))
				.append(" ")
				.append(textUtils.getHumanWagonType(newOrderParams.getSelectedPackage().getType()));

		String laundryDataMessage = "";
		// The linen phrase appears only when linen is switchable; a fixed linen setting adds
		// nothing to the summary.
		if (canChangeLaundry()) {
			laundryDataMessage = new StringBuilder()
				.append(" ")
				.append(newOrderParams.isLaundryIncluded()
					? resourceManager.getString(R.string.laundry_included)
					: resourceManager.getString(R.string.laundry_not_included))
				.toString();
		}

		stringBuilder.append(laundryDataMessage);

		return stringBuilder.toString();
	}

	private String getSummaryPriceString() {
		final PackageItemData selectedTransfer = newOrderParams.getSelectedPackage();
		// The full price covers the current leg's selected seats, all passengers, and linen when
		// included, with the final argument always true.
		final Price totalPrice = PriceCalculator.INSTANCE.calculateFullPrice( seatsContainer.current(newOrderParams.isSecondTransfer()),
				newOrderParams.getPassengers(),
				newOrderParams.isLaundryIncluded(),
				selectedTransfer.getLaundryPrice(),
				selectedTransfer.getCarList(), true);

		return textUtils.getHumanPrice(totalPrice);
	}

	private String getLaundryOptionMessage() {
		Price laundryPrice = newOrderParams.getSelectedPackage().getLaundryPrice();

		if (laundryPrice != null) {
			// Linen is charged per necessary seat, not per passenger entry. For example, a price
			// of 150 with 3 seats formats as 150, 3 and a total of 450 in the same currency.
			int passengerCount = newOrderParams.getNecessarySeatsCount();
			return String.format(
				resourceManager.getString(R.string.linen_price),
				textUtils.getHumanPrice(laundryPrice),
				passengerCount,
				textUtils.getHumanPrice(new Price(laundryPrice.getAmount() * passengerCount, laundryPrice.getCurrency()))
			);
		} else {
			// Without a linen price the view gets null for the message, while the toggle state is
			// still passed alongside.
			return null;
		}
	}
}
