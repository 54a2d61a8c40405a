/*
 * Unchecked exception carrying a server error code plus user-facing and developer messages, with
 * the developer message also passed to super as the exception message. Two shared instances preset
 * the token error codes with empty messages. equals and hashCode compare all three fields, so an
 * error can be matched by value against those shared instances.
 */
package ru.torbetra.network.api.legacy.model;

/**
 * Класс ответа с ошибкой.
 */
public class ErrorResponse extends RuntimeException {
    public static final String INVALID_INSTALLATION_TOKEN = "InvalidInstallationToken";
    public static final String INVALID_AUTHORIZATION_TOKEN = "InvalidAuthorizationToken";
    public static final String ORDER_DATA_RESTRICTED = "OrderDataRestricted";
    public static final ErrorResponse DEFAULT_INSTALLATION_TOKEN_ERROR =
            new ErrorResponse(INVALID_INSTALLATION_TOKEN, "", "");
    public static final ErrorResponse DEFAULT_AUTHORIZATION_TOKEN_ERROR =
            new ErrorResponse(INVALID_AUTHORIZATION_TOKEN, "", "");

    private String errorCode;
    private String userMessage;
    private String developerMessage;

    public ErrorResponse(String errorCode, String userMessage, String developerMessage) {
        super(developerMessage);
        this.errorCode = errorCode;
        this.userMessage = userMessage;
        this.developerMessage = developerMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public String getDeveloperMessage() {
        return developerMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof accepts subclasses, so a subclass instance with the same three fields
        // compares equal.
        if (!(o instanceof ErrorResponse)) {
            return false;
        }

        ErrorResponse that = (ErrorResponse) o;

        // errorCode is dereferenced without a null check, so equals and hashCode require a
        // non-null code, while the two message fields are compared null-safely.
        if (!getErrorCode().equals(that.getErrorCode())) {
            return false;
        }
        if (getUserMessage() != null ? !getUserMessage().equals(that.getUserMessage()) : that.getUserMessage() != null) {
            return false;
        }

        return getDeveloperMessage() != null ? getDeveloperMessage().equals(that.getDeveloperMessage()) : that.getDeveloperMessage() == null;
    }

    @Override
    public int hashCode() {
        // Folds the three fields together with the multiplier 31, using the same fields equals
        // compares, so equal instances hash equally.
        int result = getErrorCode().hashCode();
        result = 31 * result + (getUserMessage() != null ? getUserMessage().hashCode() : 0);
        result = 31 * result + (getDeveloperMessage() != null ? getDeveloperMessage().hashCode() : 0);
        return result;
    }
}
