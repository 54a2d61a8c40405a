/*
 * Generic response contract: success flag, payload T, references R, and error texts.
 */
package ru.torbetra.network.api.legacy.model;

public interface BaseServerResponse<T, R> {
    boolean isSuccess();
    T getData();
    R getReferences();
    String getErrorCode();
    String getUserMessage();
    String getDeveloperMessage();
}
