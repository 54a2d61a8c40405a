/*
 * Derives the allowed age range for a passenger tariff from the package's child and baby age
 * limits.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers;

import ru.torbetra.train.core.api.common.passenger.PassengerTariffType;
import ru.torbetra.train.core.api.details.service.PackagePassangerCount;

public class SelectPassengerHelper {

    public static final int MAX_FULL_AGE = 500;

    /**
     * For FULL the lower bound is the child max age, so with childMaxAge 10 an adult must be at
     * least 10. CHILD, BABY and any other tariff start at 0.
     */
    public static int getMinAge(PassengerTariffType tariffType, PackagePassangerCount passengerCount) {
        switch (tariffType) {
            case FULL:
                return passengerCount.getChildMaxAge();
            default:
                return 0;
        }
    }

    /**
     * Any tariff other than CHILD and BABY falls through to MAX_FULL_AGE, which is 500.
     */
    public static int getMaxAge(PassengerTariffType tariffType, PackagePassangerCount passengerCount) {
        int maxAge;
        switch (tariffType) {
            case CHILD:
                maxAge = passengerCount.getChildMaxAge();
                break;
            case BABY:
                maxAge = passengerCount.getBabyMaxAge();
                break;
            case FULL:
            default:
                maxAge = MAX_FULL_AGE;
        }
        return maxAge;
    }

    /**
     * Only the FULL tariff asks to include passengers without a birthday.
     */
    public static boolean needIncludeWithoutBirthday(PassengerTariffType tariffType) {
        return tariffType == PassengerTariffType.FULL;
    }
}
