/*
 * Holds the state of a train order being built: the passenger list, one TrainPackageSeat per leg
 * (two when the trip is a transfer), e-registration and refund flags, and the loaded schedule.
 * Almost every per-leg getter and setter goes through currentTrainPackage(), which picks leg two
 * only once transfer mode is on and the first leg is marked full. Changes are pushed to observers
 * by emitting this same instance on a BehaviorSubject, and both seat objects' own subjects are
 * forwarded into it. Selected state can be saved to and restored from SharedPreferences, with the
 * schedule response kept separately as JSON.
 */
package ru.torbetra.train.core.model.application;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.torbetra.core.ext.JsonExt;
import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.train.core.api.book.order.BookOrderUserChoice;
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType;
import ru.torbetra.train.core.api.common.WagonType;
import ru.torbetra.train.core.api.common.car.CarMetadata;
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType;
import ru.torbetra.train.core.api.common.references.DetailsReferencesData;
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData;
import ru.torbetra.train.core.api.details.DetailsRequest;
import ru.torbetra.train.core.api.details.DetailsResponse;
import ru.torbetra.train.core.api.details.TrainAlert;
import ru.torbetra.train.core.api.details.accomodation.AccomodationSeatRange;
import ru.torbetra.train.core.api.details.car.CarInfo;
import ru.torbetra.train.core.api.details.service.PackageItemData;
import ru.torbetra.train.core.api.details.service.PackagePassangerCount;
import ru.torbetra.train.core.api.schedule.ScheduleRequest;
import ru.torbetra.train.core.api.schedule.ScheduleResponse;
import ru.torbetra.train.core.api.schedule.item.change.ChangeItem;
import ru.torbetra.train.core.entity.PassengerWithTariffType;
import ru.torbetra.train.core.model.transfers.TransferRxContainer;
import ru.torbetra.train.core.utils.UtilKt;

@SuppressWarnings("UnusedReturnValue")
public class NewOrderParams {

	private static final Gson GSON = JsonExt.GSON;
	/**
	 * SharedPreferences keys used by saveToBundle and restoreFromBundle; both methods must use the
	 * same key for each value.
	 */
	private static final String STATE_PASSENGERS = "nop_state_passengers";
	private static final String DATA1 = "nop_train_package_seat_one";
	private static final String DATA2 = "nop_train_package_seat_two";
	private static final String STATE_EREG_STATE = "nop_ereg_state";
	private static final String STATE_IS_TRANSFER = "nop_is_transfer";
	private static final String STATE_IS_REFUNDABLE = "nop_is_refundable";
	private static final String STATE_IS_FIRST_TRANSFER_FULL = "nop_is_first_transfer_full";
	private static final String STATE_SELECTED_AUTOINPUT_PASSENGER =
		"selected_autoinput_passenger";
	private List<TrainAlert> alerts;

	public List<TrainAlert> getAlerts() {
		return alerts;
	}

	public void setAlerts(List<TrainAlert> alerts) {
		this.alerts = alerts;
	}

	public enum SetGenderTypeResult {
		SUCCESS, ONLY_FEMALE, ONLY_MALE
	}

	public TrainPackageSeat trainPackageSeatOne = new TrainPackageSeat();
	public TrainPackageSeat trainPackageSeatTwo = new TrainPackageSeat();
	/**
	 * BehaviorSubject replays the latest emitted instance to new subscribers; the constructor's
	 * first addPassengerByTariffType call emits, so subscribers always get a value at once.
	 */
	private final BehaviorSubject<NewOrderParams> subject = BehaviorSubject.create();
	private boolean refundable = true;
	private BookingResult bookingResult;
	/**
	 * Keys are always "0".."n-1" in tariff order after sortPassengers, which is why size() can
	 * serve as the next free key.
	 */
	private LinkedHashMap<String, PassengerWithTariffType> passengers;
	private boolean eregState;
	private boolean isTransfer;
	private boolean isFirstTransferFull;
	private InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData>
		scheduleResponse;
	private TransferRxContainer rxContainer;
	private ChangeItem changeItem;
	/**
	 * -1 is the value set on construction, by clear() and as the restore default.
	 */
	private int selectedAutoinputPassenger;
	private boolean isPassengerSelectedFromFullPassengersList;
	private boolean isUserWithSavedPassengers;
	private BestSeatsState bestSeatsState;
	@SuppressWarnings({"NullableProblems", "FieldCanBeLocal"})
	private String contactEmail;
	private String preselectedCarType;
	@SuppressWarnings("FieldCanBeLocal")
	private Boolean isPersonalDataConfirmed = false;

	public String getPreselectedCarType() {
		return preselectedCarType;
	}

	@SuppressWarnings("WeakerAccess")
	public List<PackageItemData> getCurrentTrainServicePackageList() {
		return getSelectedTrain().getData().getServicePackageList();
	}

	public void setPreselectedCarType(String preselectedCarType) {
		this.preselectedCarType = preselectedCarType;
	}

	public TransferPair<TrainPackageSeat> getTrainPackageSeatPair() {
		// The second slot is null unless transfer mode is on, so one-leg orders never expose
		// leg-two data.
		return new TransferPair<>(trainPackageSeatOne, isTransfer() ? trainPackageSeatTwo : null);
	}

	/**
	 * Must be called again whenever a seat object is replaced, otherwise changes on the new seat
	 * would not reach this object's observers.
	 */
	private void subscribeToTrainDataSubject() {
		//noinspection ResultOfMethodCallIgnored
		trainPackageSeatOne.subject.subscribe(trainPackageSeat -> subject.onNext(this));
		//noinspection ResultOfMethodCallIgnored
		trainPackageSeatTwo.subject.subscribe(trainPackageSeat -> subject.onNext(this));
	}

	public TrainPackageSeat currentTrainPackage() {
		// Leg two is current only when both isTransfer and isFirstTransferFull are true; e.g. a
		// transfer with leg one not yet full still edits leg one.
		return isSecondTransfer() ? trainPackageSeatTwo : trainPackageSeatOne;
	}

	@SuppressWarnings("WeakerAccess")
	public NewOrderParams(BookingResult bookingResult) {
		// Subscribing before adding the first passenger means seat events are forwarded from the
		// start; the order starts with one FULL passenger and e-registration on.
		subscribeToTrainDataSubject();
		this.bookingResult = bookingResult;
		passengers = new LinkedHashMap<>();
        selectedAutoinputPassenger = -1;
        isPassengerSelectedFromFullPassengersList = false;
        addPassengerByTariffType(PassengerTariffType.FULL);
		eregState = true;
	}

	public Observable<NewOrderParams> getObservable() {
		return subject;
	}

	public InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData>
	getScheduleResponse() {
		return scheduleResponse;
	}

	public void setScheduleResponse(InvokeResult<ScheduleRequest,
		ScheduleResponse, ScheduleReferencesData> scheduleResponse) {
		// Emits so observers react to a newly loaded schedule.
		this.scheduleResponse = scheduleResponse;
		subject.onNext(this);
	}

	public Map<String, PassengerWithTariffType> getPassengers() {
		return passengers;
	}

    public int getSelectedAutoinputPassenger() {
        return selectedAutoinputPassenger;
    }

    public boolean isPassengerSelectedFromFullPassengersList() {
        return isPassengerSelectedFromFullPassengersList;
    }

    public boolean isUserWithSavedPassengers() {
        return isUserWithSavedPassengers;
    }

	public boolean isTransfer() {
		return isTransfer;
	}

	public void setTransfer(boolean isTransfer) {
		this.isTransfer = isTransfer;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public int getNecessarySeatsCount() {
		// Babies do not need their own seat: 2 FULL + 1 CHILD + 1 BABY gives 4 - 1 = 3.
		int necessarySeatsCount = passengers.size();
		for (PassengerWithTariffType passengerWithTariffType : passengers.values())
			if (passengerWithTariffType.getType() == PassengerTariffType.BABY)
				necessarySeatsCount--;
		return necessarySeatsCount;
	}

	@SuppressWarnings("WeakerAccess")
	public void addPassengerByTariffType(PassengerTariffType type) {
		// The new key is a temporary one; sortPassengers then renumbers all keys in tariff order
		// before observers are notified.
		passengers.put("" + passengers.size(), new PassengerWithTariffType(type));
		sortPassengers();
		subject.onNext(this);
	}

	@SuppressWarnings("WeakerAccess")
	public void setNewPassengers(Map<PassengerTariffType, Integer> passengers) {
		// Replaces the whole list; entries are added in the map's iteration order, then sorted.
		// E.g. {CHILD:1, FULL:2} ends as "0"=FULL, "1"=FULL, "2"=CHILD. A count of zero or less
		// adds nobody of that type.
		this.passengers.clear();
		for (Map.Entry<PassengerTariffType, Integer> tariffTypeIntegerEntry :
			passengers.entrySet()) {
			for (int i = 0; i < tariffTypeIntegerEntry.getValue(); ++i)
				this.passengers.put("" + this.passengers.size(),
					new PassengerWithTariffType(tariffTypeIntegerEntry.getKey()));
		}
		sortPassengers();
		subject.onNext(this);
	}

	public void addPassengers(List<PassengerWithTariffType> passengers) {
		// A null or empty list leaves the current passengers untouched instead of clearing them.
		if (passengers == null || passengers.isEmpty()) return;
		this.passengers.clear();
		for (int i = 0; i < passengers.size(); i++) {
			this.passengers.put("" + i, passengers.get(i));
		}
		sortPassengers();
		subject.onNext(this);
	}

	@SuppressWarnings("UnusedReturnValue")
	public boolean removePassengerByTariffType(PassengerTariffType type) {
		String passengerKey = null;
		// Only the first passenger of the type in key order is removed; since keys follow tariff
		// order, that is the lowest-keyed one.
		for (Map.Entry<String, PassengerWithTariffType> passengerWithTariffTypeEntry :
			passengers.entrySet()) {
			if (passengerWithTariffTypeEntry.getValue().getType() == type) {
				passengerKey = passengerWithTariffTypeEntry.getKey();
				break;
			}
		}
		if (passengerKey != null) {
			passengers.remove(passengerKey);
			// Re-sorting renumbers keys so they stay contiguous after the gap left by the removal.
			sortPassengers();
			subject.onNext(this);
			return true;
		}
		return false;
	}

	private void sortPassengers() {
		List<PassengerWithTariffType> passengerWithTariffTypeList = new ArrayList<>(
			passengers.values());
		// Collections.sort is stable, so passengers of the same tariff keep their relative order;
		// the subtraction is safe because indexes are 0..3.
		Collections.sort(passengerWithTariffTypeList, (passenger1, passenger2) ->
			getPassengerWithTariffTypeSortIndex(passenger1.getType()) -
				getPassengerWithTariffTypeSortIndex(passenger2.getType()));
		// Rebuilding the map reassigns keys by position, so a passenger's key can change after any
		// add or remove; callers must not hold keys across those calls.
		passengers.clear();
		for (PassengerWithTariffType passengerWithTariffType : passengerWithTariffTypeList) {
			passengers.put("" + passengers.size(), passengerWithTariffType);
		}
	}

	private int getPassengerWithTariffTypeSortIndex(PassengerTariffType type) {
		// FULL, CHILD, BABY sort in that order; any other tariff type keeps index 0 and sorts
		// before FULL.
		int index = 0;
		switch (type) {
			case FULL:
				index = 1;
				break;
			case CHILD:
				index = 2;
				break;
			case BABY:
				index = 3;
				break;
		}
		return index;
	}

	/**
	 * Writes directly without sorting or emitting, so observers are not notified and the tariff
	 * order is not re-checked.
	 */
	public void updatePassenger(String key, PassengerWithTariffType passengerWithTariffType) {
		passengers.put(key, passengerWithTariffType);
	}

	public void clearPassenger(String passengerKey) {
		// The key must exist; the passenger is replaced with a blank one of the same tariff type,
		// dropping entered data and any extra tariff.
		PassengerTariffType type = passengers.get(passengerKey).getType();
		PassengerWithTariffType passenger = new PassengerWithTariffType(type);
		passenger.setExtraTariff(null);
		passengers.put(passengerKey, passenger);
	}

	public void setSelectedPackage(PackageItemData selectedPackage) {
		currentTrainPackage().setSelectedPackage(selectedPackage);
	}

	public void clearSelectedPackage() {
		currentTrainPackage().setSelectedPackage(null);
	}

	public void setSelectedTrain(InvokeResult<DetailsRequest, DetailsResponse,
		DetailsReferencesData> selectedTrain) {
		// Picking a new first-leg train resets e-registration to on and discards the previous
		// booking result.
		eregState = true;
		bookingResult.clear();
		trainPackageSeatOne.setSelectedTrain(selectedTrain);
		// When the selected trains do not require a ticket for a baby, one BABY passenger is
		// dropped; only one is removed per call.
		if (selectedTrain != null && !UtilKt.strictPassengersCount(getSelectedTrainPair()).getNeedTicketForBaby())
			removePassengerByTariffType(PassengerTariffType.BABY);
	}

	public void setSelectedTrainTwo(InvokeResult<DetailsRequest, DetailsResponse,
		DetailsReferencesData> selectedTrainTwo) {
		// Unlike setSelectedTrain this leaves eregState unchanged and emits before the possible
		// baby removal, so observers may get a second event.
		trainPackageSeatTwo.setSelectedTrain(selectedTrainTwo);
		bookingResult.clear();
		subject.onNext(this);
		if (selectedTrainTwo != null && !UtilKt.strictPassengersCount(getSelectedTrainPair()).getNeedTicketForBaby())
			removePassengerByTariffType(PassengerTariffType.BABY);
	}

	public void clearSelectedTrainData() {
		// On leg two only that leg is cleared and the first leg is unmarked as full, which makes
		// leg one current again; otherwise both legs are cleared and transfer mode ends.
		if (isSecondTransfer()) {
			isFirstTransferFull = false;
			trainPackageSeatTwo.clearSelectedTrainData();
		} else {
			trainPackageSeatOne.clearSelectedTrainData();
			isTransfer = false;
			trainPackageSeatTwo.clearSelectedTrainData();
		}
		subject.onNext(this);
	}

	@SuppressWarnings("UnusedReturnValue")
	public void setNewSelectedSeatsParams(BookOrderUserChoice selectedSeatsParams) {
		currentTrainPackage().setSelectedSeatsParams(selectedSeatsParams);
	}

	public void clearSelectedSeatsParams() {
		currentTrainPackage().setSelectedSeatsParams(null);
	}

	@SuppressWarnings("unused")
	public boolean isLaundryIncluded() {
		return currentTrainPackage().isLaundryIncluded();
	}

	@SuppressWarnings("unused")
	public void setLaundry(boolean laundry) {
		currentTrainPackage().setLaundryIncluded(laundry);
	}

	public boolean availableEreg() {
		// Both legs' package and seat choices must be present. For each leg, with no car number
		// chosen any car with e-registration in the package is enough; with a number, the matching
		// car decides, and an unmatched number gives false. Leg results are combined with AND, so
		// a transfer needs e-registration on both legs.
		if (getSelectedPackagePair() == null || getSelectedSeatsParamsPair() == null) return false;
		return UtilKt.concat(getSelectedPackagePair(), getSelectedSeatsParamsPair()).map((pair) -> {
			String carNumber = pair.component2().getCarNumber();
			for (CarInfo carInfo : pair.component1().getCarList()) {
				if (carNumber == null && carInfo.isHasEregistration()) return true;
				if (carNumber != null && carInfo.getNumber().equals(carNumber))
					return carInfo.isHasEregistration();
			}
			return false;
		}).merge((a, b) -> a && b);
	}


	public boolean areParametersSelectable() {
		// Uses only the current leg's package; no package means nothing is selectable.
		PackageItemData mainPackage = getSelectedPackage();
		if (mainPackage != null) {
			AccomodationSeatRange seatsRange =
				mainPackage.getAccommodations() == null ? null :
					mainPackage.getAccommodations()
						.getSeatsRange();
			if (seatsRange != null && seatsRange.isEnabled()) return true;
			if (mainPackage.isGender()) return true;
			// Placement choice counts only for more than one seated passenger or a PLAZCARD car;
			// e.g. one adult in any other car type with placements gives false.
			if (mainPackage.getAccommodations() != null && mainPackage.getAccommodations()
				.getPlacement() != null && mainPackage.getAccommodations()
				.getPlacement().size() > 0 &&
				(getNecessarySeatsCount() > 1 || mainPackage.getType() == WagonType.PLAZCARD))
				return true;
		}
		return false;
	}

	public boolean eregState() {
		// The stored flag is the user's wish; it only counts when the selected cars actually offer
		// e-registration.
		return eregState && availableEreg();
	}

	public void setEregState(boolean eregState) {
		this.eregState = eregState;
		subject.onNext(this);
	}

	public void setRxContainer(TransferRxContainer rxContainer) {
		this.rxContainer = rxContainer;
	}

	public TransferRxContainer getRxContainer() {
		return rxContainer;
	}

	public void setChangeItem(ChangeItem changeItem) {
		this.changeItem = changeItem;
	}

	public ChangeItem getChangeItem() {
		return changeItem;
	}

	public void setFirstTransferFull(boolean firstTransferFull) {
		isFirstTransferFull = firstTransferFull;
	}

	public UserChoiceGenderType getUserChoiceGenderType() {
		return currentTrainPackage().getUserChoiceGenderType();
	}

	public boolean isRefundable() {
		return refundable;
	}

	public void setRefundable(boolean refundable) {
		this.refundable = refundable;
	}

	public void setSelectedAutoinputPassenger(int selectedAutoinputPassenger) {
		this.selectedAutoinputPassenger = selectedAutoinputPassenger;
	}

    public void setIsPassengerSelectedFromFullPassengersList(
		boolean isPassengerSelectedFromFullPassengersList) {
        this.isPassengerSelectedFromFullPassengersList = isPassengerSelectedFromFullPassengersList;
    }

    public void setIsUserWithSavedPassengers(boolean isUserWithSavedPassengers) {
        this.isUserWithSavedPassengers = isUserWithSavedPassengers;
    }

	public SetGenderTypeResult trySetGenderType(UserChoiceGenderType newGenderType) {
		// On leg one the gender choice is always stored. On leg two a male or female choice must
		// match leg one's choice, otherwise the required gender is returned and nothing is stored.
		if (isSecondTransfer()) {
			UserChoiceGenderType firstTransferGenderType =
				trainPackageSeatOne.getUserChoiceGenderType();
			if (firstTransferGenderType == null || newGenderType == null) {
				trainPackageSeatTwo.setUserChoiceGenderType(newGenderType);
				return SetGenderTypeResult.SUCCESS;
			} else if (newGenderType == UserChoiceGenderType.FEMALE ||
				newGenderType == UserChoiceGenderType.MALE) {
				// FEMALE falls through into MALE: a FEMALE leg one with FEMALE requested passes
				// both checks and is stored; a MALE leg one with FEMALE requested returns
				// ONLY_MALE.
				switch (firstTransferGenderType) {
					case FEMALE:
						if (newGenderType != firstTransferGenderType) {
							return SetGenderTypeResult.ONLY_FEMALE;
						}
					case MALE:
						if (newGenderType != firstTransferGenderType) {
							return SetGenderTypeResult.ONLY_MALE;
						}
				}
				trainPackageSeatTwo.setUserChoiceGenderType(newGenderType);
				return SetGenderTypeResult.SUCCESS;
			}
		} else {
			trainPackageSeatOne.setUserChoiceGenderType(newGenderType);
			return SetGenderTypeResult.SUCCESS;
		}
		return SetGenderTypeResult.SUCCESS;
	}

	public boolean isSecondTransfer() {
		return isTransfer && isFirstTransferFull;
	}

	@SuppressWarnings("WeakerAccess")
	public boolean isSuburban() {
		// Requires a selected train on the current leg; with none this call throws a
		// NullPointerException.
		return getSelectedTrain().getData().isSuburban();
	}

	public PackageItemData getSelectedPackage() {
		return currentTrainPackage().getSelectedPackage();
	}

	@SuppressWarnings("WeakerAccess")
	public TransferPair<PackageItemData> getSelectedPackagePair() {
		// mapNullable is used because a leg may have no package chosen yet, while
		// getSelectedTrainPair uses map.
		return getTrainPackageSeatPair().mapNullable(TrainPackageSeat::getSelectedPackage);
	}

	public InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> getSelectedTrain
		() {
		return currentTrainPackage().getSelectedTrain();
	}

	public TransferPair<InvokeResult<DetailsRequest,
		DetailsResponse, DetailsReferencesData>> getSelectedTrainPair() {
		return getTrainPackageSeatPair().map(TrainPackageSeat::getSelectedTrain);
	}

	public InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> getSelectedTrainOne
		() {
		return trainPackageSeatOne.getSelectedTrain();
	}

	@SuppressWarnings("WeakerAccess")
	public InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> getSelectedTrainTwo
		() {
		return trainPackageSeatTwo.getSelectedTrain();
	}

	@SuppressWarnings("WeakerAccess")
	public TransferPair<BookOrderUserChoice> getSelectedSeatsParamsPair() {
		return getTrainPackageSeatPair().mapNullable(TrainPackageSeat::getSelectedSeatsParams);
	}

	public void saveToBundle(SharedPreferences preferences) {
		// apply() writes asynchronously. The schedule response, best-seats state, booking result,
		// contact email, change item, alerts and personal-data flag are not saved here; the
		// schedule has its own JSON methods.
		preferences.edit()
			.putString(STATE_PASSENGERS, GSON.toJson(passengers))
			.putString(DATA1, GSON.toJson(trainPackageSeatOne))
			.putString(DATA2, GSON.toJson(trainPackageSeatTwo))
			.putBoolean(STATE_EREG_STATE, eregState)
			.putBoolean(STATE_IS_TRANSFER, isTransfer)
			.putBoolean(STATE_IS_REFUNDABLE, refundable)
			.putBoolean(STATE_IS_FIRST_TRANSFER_FULL, isFirstTransferFull)
			.putInt(STATE_SELECTED_AUTOINPUT_PASSENGER, selectedAutoinputPassenger)
			.apply();
	}

	public String getScheduleResponseAsJson() {
		return GSON.toJson(scheduleResponse);
	}

	public void restoreScheduleResponseFromJson(String scheduleResponseAsJson) {
		if (scheduleResponseAsJson != null) {
			// The TypeToken keeps the generic parameters so Gson can rebuild the nested types; a
			// null string leaves the current response unchanged.
			Type type = new TypeToken<InvokeResult<ScheduleRequest,
				ScheduleResponse, ScheduleReferencesData>>() {
			}.getType();
			scheduleResponse = GSON.fromJson(scheduleResponseAsJson, type);
		}
	}

	public void restoreFromBundle(SharedPreferences preferences) {
		// Same TypeToken approach for the passenger map so values are rebuilt as
		// PassengerWithTariffType.
		Type type = new TypeToken<LinkedHashMap<String, PassengerWithTariffType>>() {
		}.getType();
		passengers = GSON.fromJson(preferences.getString(STATE_PASSENGERS, ""), type);
		trainPackageSeatOne = GSON.fromJson(preferences.getString(DATA1, ""), TrainPackageSeat
			.class);
		trainPackageSeatTwo = GSON.fromJson(preferences.getString(DATA2, ""), TrainPackageSeat
			.class);
		// The restored seats are new objects, so their subjects must be forwarded again. Note the
		// defaults: eregState restores as false, while the constructor and clear() use true.
		subscribeToTrainDataSubject();
		eregState = preferences.getBoolean(STATE_EREG_STATE, false);
		isTransfer = preferences.getBoolean(STATE_IS_TRANSFER, false);
		refundable = preferences.getBoolean(STATE_IS_REFUNDABLE, true);
		isFirstTransferFull = preferences.getBoolean(STATE_IS_FIRST_TRANSFER_FULL, false);
		// Restoring does not emit, so observers see the new state only on the next change.
		selectedAutoinputPassenger = preferences.getInt(STATE_SELECTED_AUTOINPUT_PASSENGER, -1);
	}

	/**
	 * Resets leg, transfer and flag state but keeps the passengers, booking result and contact
	 * email.
	 */
	public void clear() {
		eregState = true;
		scheduleResponse = null;
		trainPackageSeatOne = new TrainPackageSeat();
		trainPackageSeatTwo = new TrainPackageSeat();
		// Fresh seat objects need their subjects forwarded, as in the constructor.
		subscribeToTrainDataSubject();
		isTransfer = false;
		isFirstTransferFull = false;
		refundable = true;
		selectedAutoinputPassenger = -1;
		bestSeatsState = null;
		subject.onNext(this);
	}

	@SuppressWarnings("WeakerAccess")
	public boolean shouldConfirmNonFullTariffTypesNumber(PackagePassangerCount passangerCount) {
		int selectedPackageChildMaxAge;
		int selectedPackageBabyMaxAge;
		PackageItemData selectedPackage = getSelectedPackage();
		// Age limits come from the current leg's package, or, with none chosen, from the first
		// package of the selected train, so that train must have at least one package.
		if (selectedPackage != null) {
			selectedPackageChildMaxAge = getSelectedPackage().getPassengersCount().getChildMaxAge();
			selectedPackageBabyMaxAge = getSelectedPackage().getPassengersCount().getBabyMaxAge();
		} else {
			PackagePassangerCount passengersCount =
				getSelectedTrain().getData().getServicePackageList().get(0).getPassengersCount();
			selectedPackageChildMaxAge = passengersCount.getChildMaxAge();
			selectedPackageBabyMaxAge = passengersCount.getBabyMaxAge();
		}

		int onPassengerCountChildMaxAge = passangerCount.getChildMaxAge();
		int onPassengerCountBabyMaxAge = passangerCount.getBabyMaxAge();
		// True when either age limit differs; e.g. a child limit of 10 against a selected 12 means
		// the child and baby counts must be confirmed again.
		return onPassengerCountBabyMaxAge != selectedPackageBabyMaxAge ||
			selectedPackageChildMaxAge != onPassengerCountChildMaxAge;
	}

	@SuppressWarnings("unused")
	public boolean packageHasAllCarSchemes(PackageItemData packageItemData) {
		List<CarInfo> carInfoList = packageItemData.getCarList();
		DetailsReferencesData detailsReferencesData = getSelectedTrain().getReferences();
		List<CarMetadata> carMetadataList = detailsReferencesData.getCarMetadata();
		// A car without a metadata code fails at once; a car whose code matches metadata without
		// scheme data also fails. A code with no matching metadata entry does not fail the check.
		for (CarInfo carInfo : carInfoList) {
			if (carInfo.getCarMetadataCode() == null) return false;
			for (CarMetadata carMetadata : carMetadataList) {
				if (carMetadata.getCode() != null && carMetadata.getCode().equals(carInfo
					.getCarMetadataCode())) {
					if (carMetadata.getSchemeData() == null) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public Boolean getPersonalDataConfirmed() {
		return isPersonalDataConfirmed;
	}

	public void setPersonalDataConfirmed(final Boolean personalDataConfirmed) {
		this.isPersonalDataConfirmed = personalDataConfirmed;
	}

	public BestSeatsState getBestSeatsState() {
		return bestSeatsState;
	}

	public void setBestSeatsState(BestSeatsState bestSeatsState) {
		// Emits so observers pick up the new best-seats state; clear() resets it to null.
		this.bestSeatsState = bestSeatsState;
		subject.onNext(this);
	}

	public BookingResult getBookingResult() {
		return bookingResult;
	}
}
