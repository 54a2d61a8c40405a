/*
 * Pairs a tariff type with an optional passenger and an optional extra tariff. The type is
 * required at construction, and each part can be replaced through its setter.
 * convertToTrainServerPassenger flattens one such pair into the PassengerItemData request shape.
 * It reformats dates to dd.MM.yyyy and folds the military category and service start date into a
 * single MilitaryInfo value.
 */
package ru.torbetra.train.core.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.format.DateTimeFormatter;

import ru.torbetra.core.data.api.train.common.passenger.MilitaryInfo;
import ru.torbetra.train.core.api.common.passenger.PassengerItemData;
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType;

public class PassengerWithTariffType {
    private @NonNull
    PassengerTariffType type;
    private @Nullable
    Passenger passenger;
    private @Nullable
    ExtraTariff extraTariff;

    public PassengerWithTariffType(@NonNull PassengerTariffType type) {
        this.type = type;
    }

    public PassengerWithTariffType(@NonNull PassengerTariffType type, @Nullable Passenger passenger) {
        this.type = type;
        this.passenger = passenger;
    }

    public PassengerWithTariffType(@NonNull PassengerTariffType type, @Nullable Passenger passenger, @Nullable ExtraTariff extraTariff) {
        this.type = type;
        this.passenger = passenger;
        this.extraTariff = extraTariff;
    }

    public @NonNull
    PassengerTariffType getType() {
        return type;
    }

    public void setType(@NonNull PassengerTariffType type) {
        this.type = type;
    }

    public @Nullable
    Passenger getPassenger() {
        return passenger;
    }

    public void setPassenger(@Nullable Passenger passenger) {
        this.passenger = passenger;
    }

    public @Nullable
    ExtraTariff getExtraTariff() {
        return extraTariff;
    }

    public void setExtraTariff(@Nullable ExtraTariff extraTariff) {
        this.extraTariff = extraTariff;
    }

    /**
     * Requires getPassenger() to be non-null, since its fields are read without a check; parentId
     * and the tariff type pass through unchanged.
     */
    public static PassengerItemData convertToTrainServerPassenger(String parentId, @NonNull PassengerWithTariffType passengerData) {

        PassengerTariffType type = passengerData.getType();
        Passenger passenger = passengerData.getPassenger();

        // Formats the service start date with the same dd.MM.yyyy pattern Passenger uses, e.g.
        // 2020-09-01 becomes "01.09.2020".
        String militaryDate = null;
        if (passenger.getMilitaryServiceStartDate() != null) {
            militaryDate = passenger.getMilitaryServiceStartDate().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        }

        // MilitaryInfo is built only when a category is set: a start date without a category is
        // dropped, while a category without a date gives MilitaryInfo a null date.
        MilitaryInfo militaryInfo = null;
        if (passenger.getMilitaryCategoryDocumentType() != null) {
            militaryInfo = new MilitaryInfo(passenger.getMilitaryCategoryDocumentType().getValue(), militaryDate);
        }

        return new PassengerItemData(
                type,
                parentId,
                passenger.getLastName(),
                passenger.getFirstName(),
                passenger.getMiddleName(),
                passenger.getGenderType(),
                passenger.getDocumentType(),
                militaryInfo,
                passenger.getDocumentNumber(),
                passenger.getCitizenship(),
                passenger.getBirthPlace(),
                Passenger.getDateForTrainService(passenger.getBirthday()),
                passenger.getEmail(),
                passenger.getPhone(),
                passengerData.extraTariff

        );
    }
}
