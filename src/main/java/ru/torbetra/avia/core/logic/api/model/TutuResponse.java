/*
 * Generic envelope whose meta and data may each be null. Callers either read getData and check it
 * themselves, or call getDataNonNull, which turns a missing data block into a TutuRequestException
 * built from the meta's errors. Meta carries a status and an error list, and each Error carries an
 * ErrorType and a message.
 */
package ru.torbetra.avia.core.logic.api.model;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ru.torbetra.avia.core.logic.api.TutuRequestException;
import ru.torbetra.avia.core.logic.api.model.enums.ErrorType;
import ru.torbetra.avia.core.logic.api.model.enums.ResponseStatus;

/**
 * Envelope of every avia API reply: the meta with a status and errors, and the data.
 */
public class TutuResponse<T> {

    @Nullable
    private Meta meta;
    @Nullable
    private T data;

    @Nullable
    public Meta getMeta() {
        return meta;
    }

    public void setMeta(@Nullable Meta meta) {
        this.meta = meta;
    }

    @Nullable
    public T getData() {
        return data;
    }

    public void setData(@Nullable T data) {
        this.data = data;
    }

    /**
     * The data, or a TutuRequestException with the meta's errors when there is none.
     */
    public T getDataNonNull() {
        if (data == null) {
            // A missing meta or error list gives an exception with an empty list and an empty
            // message; errors [INVALID_AUTH_TOKEN] give the message "invalid_auth_token".
            throw new TutuRequestException(meta == null || meta.errors == null
                    ? Collections.<Meta.Error>emptyList() : meta.errors);
        }
        // Data comes back even when meta reports errors or an ERROR status; only null data throws.
        return data;
    }

    public static class Meta {

        @Nullable
        private ResponseStatus status;
        @Nullable
        private List<Error> errors;

        @Nullable
        public ResponseStatus getStatus() {
            return status;
        }

        public void setStatus(@Nullable ResponseStatus status) {
            this.status = status;
        }

        @Nullable
        public List<Error> getErrors() {
            return errors;
        }

        public void setErrors(@Nullable List<Error> errors) {
            this.errors = errors;
        }

        public static class Error {

            /**
             * May be null; TutuRequestException then uses message for this error, or an empty
             * string if that is null too.
             */
            @Nullable
            private ErrorType errorType;
            @Nullable
            private String message;

            @Nullable
            public ErrorType getErrorType() {
                return errorType;
            }

            public void setErrorType(@Nullable ErrorType errorType) {
                this.errorType = errorType;
            }

            @Nullable
            public String getMessage() {
                return message;
            }

            public void setMessage(@Nullable String message) {
                this.message = message;
            }
        }
    }
}
