/*
 * Holds a validation result: a success flag plus separate lists of passenger errors, contact
 * errors and plain user messages. Any list is null if it was never set, so callers should check
 * before iterating.
 */
package ru.torbetra.train.core.api.validate;

import java.util.List;

public class ValidatePassengersResponse {

    /**
     * Defaults to false, so a response whose flag was never set reads as failed.
     */
    private boolean isSuccess;
    private List<PassengerValidationError> validationErrors;
    private List<ContactsValidationError> contactsErrors;
    private List<String> userMessages;

    public boolean isValidationSuccess() {
        return isSuccess;
    }

    /**
     * This list has no setter, so it stays null unless assigned reflectively.
     */
    public List<String> getUserMessages() {
        return userMessages;
    }

    public List<PassengerValidationError> getValidationErrors() {
        return validationErrors;
    }

    public List<ContactsValidationError> getContactsErrors() {
        return contactsErrors;
    }

    public void setValidationSuccess(boolean success) {
        isSuccess = success;
    }

    public void setContactsErrors(List<ContactsValidationError> contactsErrors) {
        this.contactsErrors = contactsErrors;
    }

    public void setValidationErrors(List<PassengerValidationError> validationErrors) {
        this.validationErrors = validationErrors;
    }
}
