/*
 * Maps a passenger document form type to the set of passenger data fields that the form collects.
 * Each call builds a new HashSet, so the set keeps no field order and callers never share an
 * instance.
 */
package ru.torbetra.train.core.mvp.main.order.passengers;

import java.util.HashSet;
import java.util.Set;

import ru.torbetra.core.data.api.PassengerDocumentFormType;
import ru.torbetra.train.core.api.validate.PassengerDataFieldType;

public class FormsFactory {
        /**
         * A null formType throws NullPointerException at the switch. A form type that no case
         * matches returns an empty set.
         */
        public static Set<PassengerDataFieldType> getFieldsForFormType(PassengerDocumentFormType formType) {

        Set<PassengerDataFieldType> formFields = new HashSet<>();
        switch (formType) {
            // DEFAULT and NO_FORM share the widest set, ten fields, and it is the only set that
            // includes EMAIL and PHONE.
            case DEFAULT:
            case NO_FORM:
                formFields.add(PassengerDataFieldType.LAST_NAME);
                formFields.add(PassengerDataFieldType.FIRST_NAME);
                formFields.add(PassengerDataFieldType.MIDDLE_NAME);
                formFields.add(PassengerDataFieldType.BIRTH_DATE);
                formFields.add(PassengerDataFieldType.GENDER_TYPE);
                formFields.add(PassengerDataFieldType.DOCUMENT_TYPE);
                formFields.add(PassengerDataFieldType.DOCUMENT_NUMBER);
                formFields.add(PassengerDataFieldType.CITIZEN_SHIP);
                formFields.add(PassengerDataFieldType.EMAIL);
                formFields.add(PassengerDataFieldType.PHONE);
                break;

            // FOREIGN is the default set without MIDDLE_NAME, EMAIL and PHONE, which leaves seven
            // fields.
            case FOREIGN:
                formFields.add(PassengerDataFieldType.LAST_NAME);
                formFields.add(PassengerDataFieldType.FIRST_NAME);
                formFields.add(PassengerDataFieldType.BIRTH_DATE);
                formFields.add(PassengerDataFieldType.GENDER_TYPE);
                formFields.add(PassengerDataFieldType.DOCUMENT_TYPE);
                formFields.add(PassengerDataFieldType.DOCUMENT_NUMBER);
                formFields.add(PassengerDataFieldType.CITIZEN_SHIP);
                break;

            // FULL_SUBURBAN falls through to CHILD_SUBURBAN, so both give eight fields: the
            // default set minus EMAIL and PHONE.
            case FULL_SUBURBAN:
                // same as CHILD_SUBURBAN
            case CHILD_SUBURBAN:
                formFields.add(PassengerDataFieldType.LAST_NAME);
                formFields.add(PassengerDataFieldType.FIRST_NAME);
                formFields.add(PassengerDataFieldType.MIDDLE_NAME);
                formFields.add(PassengerDataFieldType.BIRTH_DATE);
                formFields.add(PassengerDataFieldType.GENDER_TYPE);
                formFields.add(PassengerDataFieldType.DOCUMENT_TYPE);
                formFields.add(PassengerDataFieldType.DOCUMENT_NUMBER);
                formFields.add(PassengerDataFieldType.CITIZEN_SHIP);
                break;

            // FULL_UIT collects names only, with no birth date and no document.
            case FULL_UIT:
                formFields.add(PassengerDataFieldType.LAST_NAME);
                formFields.add(PassengerDataFieldType.FIRST_NAME);
                break;

            // CHILD_UIT adds BIRTH_DATE to the FULL_UIT names, for three fields.
            case CHILD_UIT:
                formFields.add(PassengerDataFieldType.LAST_NAME);
                formFields.add(PassengerDataFieldType.FIRST_NAME);
                formFields.add(PassengerDataFieldType.BIRTH_DATE);
                break;
        }

        return formFields;
    }
}
