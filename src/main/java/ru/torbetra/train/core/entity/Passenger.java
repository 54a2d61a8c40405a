/*
 * Models a traveller's personal and document data as a mutable bean that moves between the user
 * service's record format and the train service's date format. Records from the user service enter
 * through the PassengerDataItem constructor, which parses their yyyy-MM-dd birthday into a
 * LocalDate. On the way out, getDateForTrainService renders dates as dd.MM.yyyy. equals requires
 * matching server and local IDs and then defers to hasEqualData, which compares only personal and
 * document fields, so callers can also match records on content alone. Both date helpers log
 * failures and return null instead of throwing.
 */
package ru.torbetra.train.core.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import ru.torbetra.core.data.api.GenderType;
import ru.torbetra.core.data.api.PassengerDocumentType;
import ru.torbetra.core.data.api.user.passengers.PassengerDataItem;
import ru.torbetra.train.core.api.MilitaryCategoryDocumentType;

import timber.log.Timber;

public class Passenger {
    /**
     * Output pattern for the train service, e.g. the date 1990-05-17 is written as "17.05.1990".
     */
    private static final DateTimeFormatter DATE_FORMAT_TRAIN_SERVICE =
        DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /**
     * Input pattern for the user service, e.g. "1990-05-17".
     */
    private static final DateTimeFormatter DATE_FORMAT_USER_SERVICE =
        DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * May be null, as the one-argument constructor and the setter both allow.
     */
    private String serverId;
    private String lastName;
    private String firstName;
    private String middleName;
    private GenderType genderType;
    private PassengerDocumentType documentType;
    private MilitaryCategoryDocumentType militaryCategoryDocumentType;
    private LocalDate militaryServiceStartDate;
    private String documentNumber;
    private String documentExpiration;
    private LocalDate birthday;
    private String birthPlace;
    private String citizenship;
    private String email;
    private String phone;
    /**
     * Has no setter, so only the full constructor can assign it; the PassengerDataItem constructor
     * always leaves it null.
     */
    private Integer localId;

    /**
     * Parameter order differs from field order: localId is second and documentNumber comes before
     * the two military fields, so positional callers must follow this signature, not the field
     * list.
     */
    public Passenger(
        String serverId,
        Integer localId,
        String lastName,
        String firstName,
        String middleName,
        GenderType genderType,
        PassengerDocumentType documentType,
        String documentNumber,
        MilitaryCategoryDocumentType militaryCategoryDocumentType,
        LocalDate militaryServiceStartDate,
        String documentExpiration,
        LocalDate birthday,
        String birthPlace,
        String citizenship,
        String email,
        String phone
    ) {
        // Delegates so serverId is assigned in one place before the remaining fields.
        this(serverId);
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.genderType = genderType;
        this.documentType = documentType;
        this.militaryCategoryDocumentType = militaryCategoryDocumentType;
        this.militaryServiceStartDate = militaryServiceStartDate;
        this.documentNumber = documentNumber;
        this.documentExpiration = documentExpiration;
        this.birthday = birthday;
        this.birthPlace = birthPlace;
        this.citizenship = citizenship;
        this.email = email;
        this.phone = phone;
        this.localId = localId;
    }

    public Passenger(@Nullable String serverId) {
        this.serverId = serverId;
    }

    /**
     * Builds from a user-service record; localId and both military fields are not taken from the
     * record and start null, and a missing or unparseable birthday becomes null instead of failing
     * construction.
     */
    public Passenger(@NonNull PassengerDataItem item) {
        this(
            item.getId(),
            null,
            item.getLastName(),
            item.getFirstName(),
            item.getMiddleName(),
            item.getSex(),
            item.getDocumentType(),
            item.getDocumentNumber(),
            null,
            null,
            item.getDocumentExpiration(),
            convertBirthdayFromUserService(item.getBirthday()),
            item.getBirthPlace(),
            item.getCitizenship(),
            item.getEmail(),
            item.getPhone()
        );
    }

    @Nullable
    public String getServerId() {
        return serverId;
    }

    public void setServerId(@Nullable String serverId) {
        this.serverId = serverId;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public GenderType getGenderType() {
        return genderType;
    }

    public void setGenderType(GenderType genderType) {
        this.genderType = genderType;
    }

    public PassengerDocumentType getDocumentType() {
        return documentType;
    }

    public void setDocumentType(PassengerDocumentType documentType) {
        this.documentType = documentType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getDocumentExpiration() {
        return documentExpiration;
    }

    public void setDocumentExpiration(String documentExpiration) {
        this.documentExpiration = documentExpiration;
    }

    @Nullable
    public Integer getLocalId() {
        return localId;
    }

    public LocalDate getBirthday() {
        return birthday;
    }

    public void setBirthday(LocalDate birthday) {
        this.birthday = birthday;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Nullable
    public String getPhone() {
        return phone;
    }

    public void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    @Nullable
    public MilitaryCategoryDocumentType getMilitaryCategoryDocumentType() {
        return militaryCategoryDocumentType;
    }

    public void setMilitaryCategoryDocumentType(
        @Nullable MilitaryCategoryDocumentType militaryCategoryDocumentType) {
        this.militaryCategoryDocumentType = militaryCategoryDocumentType;
    }

    @Nullable
    public LocalDate getMilitaryServiceStartDate() {
        return militaryServiceStartDate;
    }

    public void setMilitaryServiceStartDate(@Nullable LocalDate militaryServiceStartDate) {
        this.militaryServiceStartDate = militaryServiceStartDate;
    }

    @Override
    public String toString() {
        // Leaves out email, phone and the military fields.
        return "ln:'" + lastName + "'" +
                " fn:'" + firstName + "'" +
                " mn:'" + middleName + "'" +
                " gt:'" + genderType + "'" +
                " dt:'" + documentType + "'" +
                " dn:'" + documentNumber + "'" +
                " de:'" + documentExpiration + "'" +
                " bd:'" + birthday + "'" +
                " bp:'" + birthPlace + "'" +
                " ct:'" + citizenship + "'" +
                " si:'" + serverId + "'" +
                " li:'" + localId + "'";
    }

    //For train servers -> dd.MM.yyyy
    @Nullable
    public static String getDateForTrainService(@Nullable LocalDate date) {
        // Any formatting exception is logged and mapped to null, so callers see the same result
        // for a failed format as for a null input.
        try {
            if (date == null) {
                return null;
            } else {
                return DATE_FORMAT_TRAIN_SERVICE.format(date);
            }
        } catch (Exception e) {
            Timber.e("getBirthdayForTrainService: %s", e.getMessage());
            return null;
        }
    }

    //From user server -> YYYY-MM-DD
    @Nullable
    public static LocalDate convertBirthdayFromUserService(@Nullable String birthday) {
        // Parses by the yyyy-MM-dd pattern: "1990-05-17" yields 1990-05-17, while "17.05.1990"
        // throws a parse exception that is logged and mapped to null.
        try {
            if (birthday == null) {
                return null;
            } else {
                return LocalDate.parse(birthday, DATE_FORMAT_USER_SERVICE);
            }
        } catch (Exception e) {
            Timber.e("convertBirthdayFromUserService: %s", e.getMessage());
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Passenger)) return false;
        Passenger passenger = (Passenger) o;
        // Server IDs must match, with null equal only to null; localId follows the same null-aware
        // rule before content is compared.
        if (getServerId() != null ? !getServerId().equals(passenger.getServerId())
            : passenger.getServerId() != null) {
            return false;
        }

        @Nullable Integer localId1 = getLocalId();
        @Nullable Integer localId2 = passenger.getLocalId();
        if (localId1 != null ? !localId1.equals(localId2) : localId2 != null) {
            return false;
        }

        return hasEqualData(passenger);
    }

    /**
     * Compares personal and document fields only, ignoring serverId, localId, email, phone and
     * both military fields; strings use null-aware equals, while gender and document types are
     * compared by reference.
     */
    public boolean hasEqualData(Passenger passenger) {
        if (getLastName() != null ? !getLastName().equals(passenger.getLastName())
            : passenger.getLastName() != null) {
            return false;
        }

        if (getFirstName() != null ? !getFirstName().equals(passenger.getFirstName())
            : passenger.getFirstName() != null) {
            return false;
        }

        if (getMiddleName() != null ? !getMiddleName().equals(passenger.getMiddleName())
            : passenger.getMiddleName() != null) {
            return false;
        }

        if (getGenderType() != passenger.getGenderType()) {
            return false;
        }

        // Document types count as compatible when they are equal or when either side is null or
        // EMPTY, so only two different concrete types cause a mismatch; e.g. EMPTY against any set
        // type passes this check.
        if (getDocumentType() != passenger.getDocumentType() &&
            getDocumentType() != null && getDocumentType() != PassengerDocumentType.EMPTY &&
            passenger.getDocumentType() != null && passenger.getDocumentType() != PassengerDocumentType.EMPTY) {
            return false;
        }

        if (getDocumentNumber() != null ? !getDocumentNumber().equals(passenger.getDocumentNumber())
            : passenger.getDocumentNumber() != null) {
            return false;
        }

        if (getDocumentExpiration() != null ? !getDocumentExpiration().equals(passenger.getDocumentExpiration())
            : passenger.getDocumentExpiration() != null) {
            return false;
        }

        // LocalDate equality compares the calendar day, so birthdays parsed from different sources
        // match when they name the same date.
        if (getBirthday() != null ? !getBirthday().equals(passenger.getBirthday())
            : passenger.getBirthday() != null) {
            return false;
        }

        if (getBirthPlace() != null ? !getBirthPlace().equals(passenger.getBirthPlace())
            : passenger.getBirthPlace() != null) {
            return false;
        }

        return (getCitizenship() != null ? getCitizenship().equals(passenger.getCitizenship())
            : passenger.getCitizenship() == null);
    }

    @Override
    public int hashCode() {
        // Folds fields in with the multiply-by-31 scheme, counting null as 0; e.g. with only
        // serverId "a" set (hash 97), the localId step gives 31 * 97 + 0 = 3007.
        int result = getServerId() != null ? getServerId().hashCode() : 0;

        @Nullable Integer localId = getLocalId();
        result = 31 * result + (localId != null ? localId.hashCode() : 0);

        result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
        result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
        result = 31 * result + (getMiddleName() != null ? getMiddleName().hashCode() : 0);
        result = 31 * result + (getGenderType() != null ? getGenderType().hashCode() : 0);
        // Document type contributes nothing, as equals treats null and EMPTY as matching any type.
        result = 31 * result;
        result = 31 * result + (getDocumentNumber() != null ? getDocumentNumber().hashCode() : 0);
        result = 31 * result + (getDocumentExpiration() != null ? getDocumentExpiration().hashCode() : 0);
        result = 31 * result + (getBirthday() != null ? getBirthday().hashCode() : 0);
        result = 31 * result + (getBirthPlace() != null ? getBirthPlace().hashCode() : 0);
        result = 31 * result + (getCitizenship() != null ? getCitizenship().hashCode() : 0);
        return result;
    }
}
