/*
 * Carries one passenger's identity, document, contact and status data. The constructor stores
 * every field as given. Only when it receives a selected school tariff does it set the
 * school-certificate flag and the tariff string to the schoolchild name. The outer status code and
 * description have no setters in this class and start null, and isActive works out the passenger's
 * standing from that code alone. The tariff string can be blanked by clearSchoolTariff but has no
 * getter here.
 */
package ru.torbetra.train.core.api.common.passenger;

import ru.torbetra.core.data.api.GenderType;
import ru.torbetra.core.data.api.PassengerDocumentType;
import ru.torbetra.core.data.api.train.common.passenger.MilitaryInfo;
import ru.torbetra.train.core.api.order.status.OrderOuterStatusType;
import ru.torbetra.train.core.entity.ExtraTariff;

public class PassengerItemData {
    private static final String SCHOOL_TARIFF_NAME = "schoolchild";
    private PassengerTariffType type;
    private String id;
    private String lastName;
    private String firstName;
    private String middleName;
    private GenderType genderType;
    private PassengerDocumentType documentType;
    private MilitaryInfo militaryInfo;
    private String documentNumber;
    private String citizenship;
    private String birthPlace;
    private String birthDate;
    private String email;
    private String phone;
    private OrderOuterStatusType outerStatusCode;
    private String outerStatusDescription;
    /**
     * Set to true by the constructor for a selected school tariff and changeable through
     * setIsWithSchoolCertificate. clearSchoolTariff does not reset it.
     */
    private boolean withSchoolCertificate;
    /**
     * Null unless the constructor saw a selected school tariff, when it becomes the schoolchild
     * name. clearSchoolTariff sets it to an empty string, not null.
     */
    private String tariff;

    public PassengerItemData(PassengerTariffType type,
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
                             String email,
                             String phone,
                             ExtraTariff tariff) {
        this.type = type;
        this.id = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.genderType = genderType;
        this.documentType = documentType;
        this.militaryInfo = militaryInfo;
        this.documentNumber = documentNumber;
        this.citizenship = citizenship;
        this.birthPlace = birthPlace;
        this.birthDate = birthDate;
        this.email = email;
        this.phone = phone;

        // instanceof is false for null, so a null tariff or any other ExtraTariff subtype leaves
        // the flag false and tariff null. A SchoolTariff that is not selected has the same result.
        if (tariff instanceof ExtraTariff.SchoolTariff
                && ((ExtraTariff.SchoolTariff) tariff).isSelected()) {
            this.withSchoolCertificate = true;
            this.tariff = SCHOOL_TARIFF_NAME;
        }
    }

    /**
     * True only for the five listed outer statuses; a null code or any other value gives false.
     * The == operator compares enum constants by identity and does not throw on null.
     */
    public boolean isActive() {
        return outerStatusCode == OrderOuterStatusType.PAYED_WITHOUT_ER ||
                outerStatusCode == OrderOuterStatusType.DELAYED_PAYMENT ||
                outerStatusCode == OrderOuterStatusType.PAYED_WITH_ER ||
                outerStatusCode == OrderOuterStatusType.PRINTED ||
                outerStatusCode == OrderOuterStatusType.WAIT_FOR_PAYMENT;
    }

    public PassengerTariffType getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public GenderType getGenderType() {
        return genderType;
    }

    public PassengerDocumentType getDocumentType() {
        return documentType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public OrderOuterStatusType getOuterStatusCode() {
        return outerStatusCode;
    }

    public String getOuterStatusDescription() {
        return outerStatusDescription;
    }

    public MilitaryInfo getMilitaryInfo() {
        return militaryInfo;
    }

    public boolean isWithSchoolCertificate() {
        return withSchoolCertificate;
    }

    /**
     * Takes a boxed Boolean that is unboxed on assignment, so passing null throws
     * NullPointerException.
     */
    public void setIsWithSchoolCertificate(Boolean isWithSchoolCertificate) {
        this.withSchoolCertificate = isWithSchoolCertificate;
    }

    /**
     * Blanks only the tariff string. withSchoolCertificate keeps its value, so the two can
     * disagree until setIsWithSchoolCertificate is also called.
     */
    public void clearSchoolTariff() {
        tariff = "";
    }
}
