package ru.torbetra.bus_core.data.model;

import ru.torbetra.bus_core.utils.ErrorType;

/** A form field's text and the validation error it has (NO_ERROR when valid). */
public class TextField {

    private String value;
    private ErrorType errorType;

    public TextField(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }
}
