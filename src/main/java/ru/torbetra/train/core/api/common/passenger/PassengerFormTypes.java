/*
 * Holds one document form type per passenger tariff and returns the one that matches a given
 * PassengerTariffType.
 */
package ru.torbetra.train.core.api.common.passenger;

import ru.torbetra.core.data.api.PassengerDocumentFormType;

public class PassengerFormTypes {
    private PassengerDocumentFormType child;
    private PassengerDocumentFormType baby;
    private PassengerDocumentFormType full;

    public PassengerDocumentFormType getFormType(PassengerTariffType tariffType) {
        // Switching on a null tariffType throws NullPointerException. Any constant other than
        // CHILD or BABY falls through to the full form.
        switch (tariffType) {
            case CHILD:
                return child;
            case BABY:
                return baby;
            case FULL:
            default:
                return full;
        }
    }
}
