/*
 * Describes one validation error for a single passenger, tied to that passenger by passengerId. It
 * has only getters and a default constructor, so each field stays null unless set reflectively.
 */
package ru.torbetra.train.core.api.validate;

public class PassengerValidationError {

    private String errorCode;
    private String passengerId;
    private PassengerDataFieldType fieldCode;
    private String userMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public PassengerDataFieldType getFieldCode() {
        return fieldCode;
    }

    public String getUserMessage() {
        return userMessage;
    }
}
