/*
 * Tracks a train selection in progress, holding the chosen train details result, service package,
 * seat choice, gender type and laundry flag, and emits the whole object on an RxJava 1
 * PublishSubject after each setter. The laundry flag is derived lazily from the selected package's
 * laundry type until set explicitly, and is reset whenever the package changes or
 * clearSelectedTrainData runs.
 */
package ru.torbetra.train.core.model.application;

import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.train.core.api.book.order.BookOrderUserChoice;
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType;
import ru.torbetra.train.core.api.common.references.DetailsReferencesData;
import ru.torbetra.train.core.api.details.DetailsRequest;
import ru.torbetra.train.core.api.details.DetailsResponse;
import ru.torbetra.train.core.api.details.LaundryIncludeType;
import ru.torbetra.train.core.api.details.service.PackageItemData;

import rx.subjects.PublishSubject;

public class TrainPackageSeat {

	private PackageItemData selectedPackage;
	private Boolean isLaundryIncluded;
	private BookOrderUserChoice selectedSeatsParams;
	private UserChoiceGenderType userChoiceGenderType;
	private InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> selectedTrain;

	/**
	 * transient keeps the subject out of serialization (Gson skips transient fields); final so
	 * every setter feeds one shared stream.
	 */
	public final transient PublishSubject<TrainPackageSeat> subject = PublishSubject.create();

	public PackageItemData getSelectedPackage() {
		return selectedPackage;
	}

	public void setSelectedPackage(PackageItemData selectedPackage) {
		this.selectedPackage = selectedPackage;
		// Null forces the next isLaundryIncluded call to derive the flag again from the new
		// package.
		this.isLaundryIncluded = null;
		subject.onNext(this);
	}

	public BookOrderUserChoice getSelectedSeatsParams() {
		return selectedSeatsParams;
	}

	public void setSelectedSeatsParams(BookOrderUserChoice selectedSeatsParams) {
		this.selectedSeatsParams = selectedSeatsParams;
		subject.onNext(this);
	}

	/**
	 * Resets the package and laundry flag without emitting, unlike the setters; the selected train
	 * is kept.
	 */
	public void clearSelectedTrainData() {
		selectedPackage = null;
		isLaundryIncluded = null;
	}

	public boolean isLaundryIncluded() {
		if (isLaundryIncluded == null) {
			isLaundryIncluded = lazyInitLayndryIncluded();
		}
		return isLaundryIncluded;
	}

	/**
	 * Maps INCLUDE_CAN_CHANGE and INCLUDED_NO_CHANGE to true and any other or null laundry type to
	 * false; needs selectedPackage to be set.
	 */
	private boolean lazyInitLayndryIncluded() {
		LaundryIncludeType laundry = selectedPackage.getLaundry();
		if (laundry == null) {
			return false;
		} else {
			switch (laundry) {
				case INCLUDE_CAN_CHANGE:
				case INCLUDED_NO_CHANGE:
					return true;
				default:
					return false;
			}
		}
	}

	public void setLaundryIncluded(boolean laundryIncluded) {
		isLaundryIncluded = laundryIncluded;
		subject.onNext(this);
	}

	public UserChoiceGenderType getUserChoiceGenderType() {
		return userChoiceGenderType;
	}

	void setUserChoiceGenderType(UserChoiceGenderType userChoiceGenderType) {
		// UNDEFINED is stored as null, so the getter never returns UNDEFINED.
		this.userChoiceGenderType = UserChoiceGenderType.UNDEFINED == userChoiceGenderType ? null : userChoiceGenderType;
		subject.onNext(this);
	}

	public InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> getSelectedTrain() {
		return selectedTrain;
	}

	public void setSelectedTrain(InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> selectTrain) {
		this.selectedTrain = selectTrain;
		subject.onNext(this);
	}
}
