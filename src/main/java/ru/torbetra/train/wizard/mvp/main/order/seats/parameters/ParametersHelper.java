/*
 * Works out which seat-choice options an order screen should offer. It uses the selected package
 * and the number of seats needed, both read once in the constructor. The shouldShow methods decide
 * which option groups appear, and the getAvailable methods build each group's list. Those lists
 * begin with null as the no-preference entry. The seat range depends on the car passed to
 * setCarNumber, so set the car before calling getAvailableSeatRange.
 */
package ru.torbetra.train.wizard.mvp.main.order.seats.parameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType;
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceLevel;
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceSeatRange;
import ru.torbetra.train.core.api.common.WagonType;
import ru.torbetra.train.core.api.details.AvailableSeatsCount;
import ru.torbetra.train.core.api.details.accomodation.AccomodationPlacement;
import ru.torbetra.train.core.api.details.accomodation.AccomodationSeatRange;
import ru.torbetra.train.core.api.details.car.CarSeatsRange;
import ru.torbetra.train.core.model.application.NewOrderParams;

public class ParametersHelper {

    private String carNumber;

    private WagonType wagonType;
    private AccomodationSeatRange seatsRange;
    private AvailableSeatsCount availableSeatsCount;
    private List<AccomodationPlacement> placement;
    private boolean isGender;
    private int selectedPlacesCount;

    /**
     * seatsRange and placement stay null when the package has no accommodations.
     * shouldShowSeatRange and shouldShowPlacement check for that null.
     */
    public ParametersHelper(NewOrderParams newOrderParams) {
        if (newOrderParams.getSelectedPackage().getAccommodations() != null) {
            seatsRange = newOrderParams.getSelectedPackage().getAccommodations().getSeatsRange();
            placement = newOrderParams.getSelectedPackage().getAccommodations().getPlacement();
        }
        availableSeatsCount = newOrderParams.getSelectedPackage().getAvailableSeatsCount();
        selectedPlacesCount = newOrderParams.getNecessarySeatsCount();
        isGender = newOrderParams.getSelectedPackage().isGender();
        wagonType = newOrderParams.getSelectedPackage().getType();
    }

    public boolean shouldShowSeatRange() {
        return seatsRange != null && seatsRange.isEnabled();
    }

    /**
     * Car numbers come from the seat range data, so the car picker follows the seat range exactly.
     */
    public boolean shouldShowCarNumber() {
        return shouldShowSeatRange();
    }

    /**
     * Levels appear only when the package reports top seats. A getTop of 0 hides them.
     */
    public boolean shouldShowLevels() {
        return availableSeatsCount != null && availableSeatsCount.getTop() != 0;
    }

    /**
     * Needs at least one placement, plus either more than one seat or a PLAZCARD car. For example,
     * one seat in any other car type hides the group.
     */
    public boolean shouldShowPlacement() {
        return placement != null
                && !placement.isEmpty()
                && (selectedPlacesCount > 1 || wagonType == WagonType.PLAZCARD);
    }

    public boolean shouldShowGender() {
        return isGender;
    }

    /**
     * Dereferences seatsRange, so call it only when shouldShowSeatRange is true. Returns null when
     * there are no cars. With no car set, the result spans the lowest from to the highest to:
     * ranges 1-10 and 5-20 give 1-20. With a car set, the first car whose number matches supplies
     * its own range.
     */
    public UserChoiceSeatRange getAvailableSeatRange() {
        UserChoiceSeatRange availableSeatRange = null;

        List<CarSeatsRange> carSeatsRanges = seatsRange.getCars();
        if (carSeatsRanges != null && !carSeatsRanges.isEmpty()) {
            int minalowed = Integer.MAX_VALUE;
            int maxallowed = Integer.MIN_VALUE;

            for (CarSeatsRange carSeatsRange : carSeatsRanges) {
                if (carNumber == null) {
                    minalowed = Math.min(minalowed, carSeatsRange.getFrom());
                    maxallowed = Math.max(maxallowed, carSeatsRange.getTo());
                } else if (carNumber.equals(carSeatsRange.getCarNumber())) {
                    minalowed = carSeatsRange.getFrom();
                    maxallowed = carSeatsRange.getTo();
                    break;
                }
            }

            availableSeatRange = new UserChoiceSeatRange(minalowed, maxallowed);
        }

        return availableSeatRange;
    }

    public List<String> getAvailableCarNumbers() {
        List<String> carNumbers = new ArrayList<>();
        // The leading null stands for any car and pairs with setCarNumber(null).
        carNumbers.add(null);

        if (seatsRange != null) {
            for (CarSeatsRange carSeatsRange : seatsRange.getCars()) {
                carNumbers.add(carSeatsRange.getCarNumber());
            }
        }

        return carNumbers;
    }

    public List<UserChoiceLevel> getAvailableLevels() {
        List<UserChoiceLevel> levels = new ArrayList<>();

        // Null means no level preference. For 1 to 4 seats, each added pair sums to the seat
        // count; for example, 3 seats give 1+2, 2+1 and 3+0. Any other count yields only the null
        // entry.
        levels.add(null);

        switch (selectedPlacesCount) {
            case 1:
                levels.add(new UserChoiceLevel(0, 1));
                levels.add(new UserChoiceLevel(1, 0));
                break;

            case 2:
                levels.add(new UserChoiceLevel(0, 2));
                levels.add(new UserChoiceLevel(1, 1));
                levels.add(new UserChoiceLevel(2, 0));
                break;

            case 3:
                levels.add(new UserChoiceLevel(1, 2));
                levels.add(new UserChoiceLevel(2, 1));
                levels.add(new UserChoiceLevel(3, 0));
                break;

            case 4:
                levels.add(new UserChoiceLevel(2, 2));
                levels.add(new UserChoiceLevel(3, 1));
                levels.add(new UserChoiceLevel(4, 0));
                break;
        }

        return levels;
    }

    public List<AccomodationPlacement> getAvailablePlacements() {
        List<AccomodationPlacement> placements = new ArrayList<>();
        placements.add(null);

        // A single seat offers only NOT_SIDE, whatever the package lists. For more seats, all
        // package placements are added, which requires placement to be non-null.
        if (selectedPlacesCount == 1) {
            placements.add(AccomodationPlacement.NOT_SIDE);
        } else {
            placements.addAll(placement);
        }

        return placements;
    }

    public List<UserChoiceGenderType> getAvailableGenderTypes() {
        // A fixed list with null first as no preference. Arrays.asList returns a fixed-size list,
        // so callers cannot add or remove entries.
        return Arrays.asList(
                null,
                UserChoiceGenderType.MIXED,
                UserChoiceGenderType.MALE,
                UserChoiceGenderType.FEMALE
        );
    }

    /**
     * Null returns getAvailableSeatRange to the range across all cars.
     */
    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

}
