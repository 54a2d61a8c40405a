/*
 * Extends the passenger record with fields tied to a placed order: the ordered seat, the
 * provider's seat number, tariff and seat description, the ticket number and a return-blank flag.
 * Only the two seat fields have setters. This class never assigns the provider tariff, seat
 * description, ticket number or flag, so they stay null or false unless something outside it sets
 * them.
 */
package ru.torbetra.train.core.api.common.passenger;

import ru.torbetra.core.data.api.GenderType;
import ru.torbetra.core.data.api.PassengerDocumentType;
import ru.torbetra.core.data.api.train.common.passenger.MilitaryInfo;

public class OrderPassengerItemData extends PassengerItemData {
    private String orderedSeat;
    private String providerSeatNumber;
    private String providerTariff;
    private String providerSeatDescription;
    private String ticketNumber;
    private boolean canReturnBlank;

    public OrderPassengerItemData(PassengerTariffType type,
                                  String id,
                                  String lastName,
                                  String firstName,
                                  String middleName,
                                  GenderType genderType,
                                  PassengerDocumentType documentType,
                                  MilitaryInfo militaryInfo,
                                  String documentNumber,
                                  String citizenship,
                                  String birthPlace,
                                  String birthDate,
                                  String email, String phone) {
        // Passes null as the ExtraTariff. That fails the parent's instanceof check, so an instance
        // built here starts with withSchoolCertificate false and a null tariff string.
        super(type, id, lastName, firstName, middleName, genderType, documentType, militaryInfo, documentNumber,
                citizenship, birthPlace, birthDate, email, phone, null);
    }

    public String getOrderedSeat() {
        return orderedSeat;
    }

    public String getProviderSeatNumber() {
        return providerSeatNumber;
    }

    public String getProviderTariff() {
        return providerTariff;
    }

    public String getProviderSeatDescription() {
        return providerSeatDescription;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    /**
     * Reads the flag under a name without the is/get prefix. It is false for every object this
     * constructor builds.
     */
    public boolean canReturnBlank() {
        return canReturnBlank;
    }

    /**
     * Only this setter and the next can change order data after construction.
     */
    public void setOrderedSeat(String orderedSeat) {
        this.orderedSeat = orderedSeat;
    }

    public void setProviderSeatNumber(String providerSeatNumber) {
        this.providerSeatNumber = providerSeatNumber;
    }
}
