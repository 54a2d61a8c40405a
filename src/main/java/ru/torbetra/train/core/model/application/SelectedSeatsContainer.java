/*
 * Mutable holder for a seat selection in one car: the car number, seat ids, seat ids grouped by
 * gender type, and a chosen gender type. clear() resets all of these to the empty state, and
 * emptiness is judged by the car number alone.
 */
package ru.torbetra.train.core.model.application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType;

public class SelectedSeatsContainer {
	public String carNumber;
	public List<String> seats = new ArrayList<>();
	public Map<UserChoiceGenderType, List<String>> mutableGenderSeats = new HashMap<>();
	public UserChoiceGenderType gender = UserChoiceGenderType.UNDEFINED;

	public void clear() {
		carNumber = null;
		seats.clear();
		mutableGenderSeats.clear();
		gender = UserChoiceGenderType.UNDEFINED;
	}

	/**
	 * The seat lists are not consulted, so a container holding seats but no car number counts as
	 * empty.
	 */
	public boolean isEmpty() {
		return carNumber == null || carNumber.isEmpty();
	}

	public String getCarNumber() {
		return carNumber;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}

	public List<String> getSeats() {
		return seats;
	}

	public Map<UserChoiceGenderType, List<String>> getMutableGenderSeats() {
		return mutableGenderSeats;
	}

	public UserChoiceGenderType getGender() {
		return gender;
	}

	public void setGender(UserChoiceGenderType gender) {
		this.gender = gender;
	}
}
