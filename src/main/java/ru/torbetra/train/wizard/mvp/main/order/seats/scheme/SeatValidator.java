/*
 * Checks each seat tap on a car scheme against the order and records the accepted choice in the
 * current leg's SelectedSeatsContainer. A tap on a chosen seat takes it back; a tap in another car
 * starts the choice over in that car. A new seat is refused when all wanted seats are chosen, when
 * its storey has too few free seats for the order, when a restricted package would get seats from
 * different coupes or more than two bottom seats, or when its gender coupe differs from the seats
 * already chosen. A seat in a coupe whose gender is still open asks the user for the gender first;
 * setUserChoiceGenderType then records it.
 */
package ru.torbetra.train.wizard.mvp.main.order.seats.scheme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.torbetra.core.data.api.train.common.car.seat.LevelType;
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType;
import ru.torbetra.train.core.api.common.car.CarMetadata;
import ru.torbetra.train.core.api.common.car.seat.SeatInfoItem;
import ru.torbetra.train.core.api.details.car.CarInfo;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;

public class SeatValidator {

    private static final int MAX_BOTTOM_SEATS = 2;

    public enum SelectionResultCode {
        SUCCESS,
        GENDER_WANTED,
        ERROR_ALL_WANTED_SEATS_ALREADY_SELECTED,
        ERROR_TOO_MUCH_SPACE_BETWEEN_SEATS,
        ERROR_TOO_MANY_BOTTOM_SEATS,
        ERROR_DIFFERENT_GENDER_TYPES,
        ERROR_NOT_ENOUGH_AVAILABLE_SEATS
    }

    public static class SelectionResult {
        private final SelectionResultCode resultCode;
        private final boolean isNewSeat;

        SelectionResult(SelectionResultCode resultCode, boolean isNewSeat) {
            this.resultCode = resultCode;
            this.isNewSeat = isNewSeat;
        }

        public SelectionResultCode getResultCode() {
            return resultCode;
        }

        public boolean isNewSeat() {
            return isNewSeat;
        }
    }

    /**
     * Asks the user for the gender of the coupe that holds the seat.
     */
    public interface GenderChoiceRequest {
        void request(String seatNumber, String carNumber);
    }

    private final boolean hasPlacementRestrictions;
    private final List<CarInfo> carList;
    private final List<CarMetadata> carMetadata;
    private final int necessarySeatsCount;
    private final TransferPair<SelectedSeatsContainer> seatsContainer;
    private final GenderChoiceRequest genderChoiceRequest;

    public SeatValidator(boolean hasPlacementRestrictions,
                         List<CarInfo> carList,
                         List<CarMetadata> carMetadata,
                         int necessarySeatsCount,
                         TransferPair<SelectedSeatsContainer> seatsContainer,
                         GenderChoiceRequest genderChoiceRequest) {
        this.hasPlacementRestrictions = hasPlacementRestrictions;
        this.carList = carList;
        this.carMetadata = carMetadata;
        this.necessarySeatsCount = necessarySeatsCount;
        this.seatsContainer = seatsContainer;
        this.genderChoiceRequest = genderChoiceRequest;
    }

    public SelectionResult selectNewSeat(String carNumber, String seatNumber, boolean isSecondTransfer) {
        SelectedSeatsContainer container = seatsContainer.current(isSecondTransfer);
        if (!carNumber.equals(container.getCarNumber())) {
            container.clear();
        }
        if (container.getSeats().contains(seatNumber)) {
            removeSeat(container, seatNumber);
            return new SelectionResult(SelectionResultCode.SUCCESS, false);
        }
        if (container.getSeats().size() >= necessarySeatsCount) {
            return new SelectionResult(SelectionResultCode.ERROR_ALL_WANTED_SEATS_ALREADY_SELECTED, true);
        }
        if (container.getSeats().isEmpty() && getAvailableSeatsForStorey(seatNumber, carNumber) < necessarySeatsCount) {
            return new SelectionResult(SelectionResultCode.ERROR_NOT_ENOUGH_AVAILABLE_SEATS, true);
        }
        Map<String, SeatInfoItem> seatsInfo = getSeatsInfo(carNumber);
        if (hasPlacementRestrictions && !container.getSeats().isEmpty()) {
            SeatInfoItem newSeat = seatsInfo.get(seatNumber);
            SeatInfoItem firstSeat = seatsInfo.get(container.getSeats().get(0));
            if (newSeat != null && firstSeat != null && newSeat.getCoupe() != null
                && !newSeat.getCoupe().equals(firstSeat.getCoupe())) {
                return new SelectionResult(SelectionResultCode.ERROR_TOO_MUCH_SPACE_BETWEEN_SEATS, true);
            }
            if (newSeat != null && newSeat.getLevel() == LevelType.BOTTOM
                && countBottomSeats(container.getSeats(), seatsInfo) >= MAX_BOTTOM_SEATS) {
                return new SelectionResult(SelectionResultCode.ERROR_TOO_MANY_BOTTOM_SEATS, true);
            }
        }
        UserChoiceGenderType seatGender = getSeatGender(carNumber, seatNumber);
        if (seatGender == UserChoiceGenderType.UNDEFINED) {
            genderChoiceRequest.request(seatNumber, carNumber);
            return new SelectionResult(SelectionResultCode.GENDER_WANTED, true);
        }
        if (seatGender != null && container.getGender() != UserChoiceGenderType.UNDEFINED
            && container.getGender() != seatGender) {
            return new SelectionResult(SelectionResultCode.ERROR_DIFFERENT_GENDER_TYPES, true);
        }
        addSeat(container, carNumber, seatNumber, seatGender);
        return new SelectionResult(SelectionResultCode.SUCCESS, true);
    }

    /**
     * Records the seat that waited for the gender answer, with the gender the user chose.
     */
    public void setUserChoiceGenderType(UserChoiceGenderType genderType, String carNumber, String seatNumber,
                                        boolean isSecondTransfer) {
        addSeat(seatsContainer.current(isSecondTransfer), carNumber, seatNumber, genderType);
    }

    /**
     * Free seats of the car on the storey of the given seat; a car without storey data counts all
     * of its free seats.
     */
    public int getAvailableSeatsForStorey(String seatNumber, String carNumber) {
        CarInfo carInfo = getCarInfo(carNumber);
        if (carInfo == null || carInfo.getAvailableSeats() == null) {
            return 0;
        }
        Map<String, SeatInfoItem> seatsInfo = getSeatsInfo(carNumber);
        SeatInfoItem seatInfo = seatsInfo.get(seatNumber);
        if (seatInfo == null || seatInfo.getStorey() == null) {
            return carInfo.getAvailableSeats().size();
        }
        int count = 0;
        for (String seat : carInfo.getAvailableSeats()) {
            SeatInfoItem info = seatsInfo.get(seat);
            if (info != null && info.getStorey() == seatInfo.getStorey()) {
                count++;
            }
        }
        return count;
    }

    private void addSeat(SelectedSeatsContainer container, String carNumber, String seatNumber,
                         UserChoiceGenderType genderType) {
        container.setCarNumber(carNumber);
        container.getSeats().add(seatNumber);
        if (genderType != null) {
            container.setGender(genderType);
            List<String> genderSeats = container.getMutableGenderSeats().get(genderType);
            if (genderSeats == null) {
                genderSeats = new ArrayList<>();
                container.getMutableGenderSeats().put(genderType, genderSeats);
            }
            genderSeats.add(seatNumber);
        }
    }

    private void removeSeat(SelectedSeatsContainer container, String seatNumber) {
        container.getSeats().remove(seatNumber);
        for (List<String> genderSeats : container.getMutableGenderSeats().values()) {
            genderSeats.remove(seatNumber);
        }
        if (container.getSeats().isEmpty()) {
            container.clear();
        }
    }

    private int countBottomSeats(List<String> seats, Map<String, SeatInfoItem> seatsInfo) {
        int count = 0;
        for (String seat : seats) {
            SeatInfoItem info = seatsInfo.get(seat);
            if (info != null && info.getLevel() == LevelType.BOTTOM) {
                count++;
            }
        }
        return count;
    }

    /**
     * The gender group the car lists the seat in, or null when the car has no gender coupes for it.
     */
    private UserChoiceGenderType getSeatGender(String carNumber, String seatNumber) {
        CarInfo carInfo = getCarInfo(carNumber);
        if (carInfo == null) {
            return null;
        }
        for (Map.Entry<UserChoiceGenderType, List<String>> entry : carInfo.getGenderSeatList().entrySet()) {
            if (entry.getValue() != null && entry.getValue().contains(seatNumber)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private CarInfo getCarInfo(String carNumber) {
        for (CarInfo carInfo : carList) {
            if (carInfo.getNumber().equals(carNumber)) {
                return carInfo;
            }
        }
        return null;
    }

    private Map<String, SeatInfoItem> getSeatsInfo(String carNumber) {
        CarInfo carInfo = getCarInfo(carNumber);
        if (carInfo != null && carMetadata != null) {
            for (CarMetadata metadata : carMetadata) {
                if (metadata.getCode().equals(carInfo.getCarMetadataCode()) && metadata.getSeatsInfo() != null) {
                    return metadata.getSeatsInfo();
                }
            }
        }
        return Collections.emptyMap();
    }
}
