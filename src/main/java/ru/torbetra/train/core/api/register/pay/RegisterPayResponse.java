/*
 * Holds a PayAction and a URL string; both stay null until something outside this class fills
 * them.
 */
package ru.torbetra.train.core.api.register.pay;

public class RegisterPayResponse {

    private PayAction action;

    private String url;

    public String getUrl() {
        return url;
    }

    public PayAction getAction() {
        return action;
    }
}
