/*
 * Gson shape of a legacy API reply: the payload in data, references beside it, and error fields
 * that are set when the request failed. A reply without an error code counts as a success.
 */
package ru.torbetra.core.data.api;

import com.google.gson.annotations.SerializedName;

import ru.torbetra.network.api.legacy.model.BaseServerResponse;

public class ServerResponse<T, R> implements BaseServerResponse<T, R> {

    @SerializedName("data")
    private T data;
    @SerializedName("references")
    private R references;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("userMessage")
    private String userMessage;
    @SerializedName("developerMessage")
    private String developerMessage;

    @Override
    public boolean isSuccess() {
        return errorCode == null;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public R getReferences() {
        return references;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getUserMessage() {
        return userMessage;
    }

    @Override
    public String getDeveloperMessage() {
        return developerMessage;
    }
}
