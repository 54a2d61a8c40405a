/*
 * Holds a server reply read by Gson. It has a typed payload and a meta block. The meta block's
 * status and error list tell callers whether the request worked and why not.
 */
package ru.torbetra.network.impl.token;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerResponse<T> {

    private T response;
    private Meta meta;

    public T getResponse() {
        return response;
    }

    public Meta getMeta() {
        return meta;
    }

    public boolean isSuccess() {
        // Gson reads a status string other than "success" or "error" as null. That case also
        // counts as not successful.
        return meta.status == Meta.Status.SUCCESS;
    }

    public static class Meta {

        private Status status;
        private List<Error> errors;

        /**
         * Only the first error is exposed. A missing or empty list gives null.
         */
        public Error getError() {
            if(errors != null && errors.size() > 0) {
                return errors.get(0);
            }
            return null;
        }

        private enum Status {
            @SerializedName("success") SUCCESS,
            @SerializedName("error") ERROR
        }

        public static class Error {

            private String code;
            private String title;

            public String getCode() {
                return code;
            }

            public String getTitle() {
                return title;
            }
        }

    }
}
