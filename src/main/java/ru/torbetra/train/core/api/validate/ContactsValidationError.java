/*
 * Describes one error in the contact data: a code string, the affected field and a message for the
 * user. It is built field by field through the setters. fieldCode stays null when the incoming
 * field name matches no ContactDataFieldType constant.
 */
package ru.torbetra.train.core.api.validate;

public class ContactsValidationError {

    private String errorCode;
    private ContactDataFieldType fieldCode;
    private String userMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public ContactDataFieldType getFieldCode() {
        return fieldCode;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setFieldCode(ContactDataFieldType fieldCode) {
        this.fieldCode = fieldCode;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }
}
