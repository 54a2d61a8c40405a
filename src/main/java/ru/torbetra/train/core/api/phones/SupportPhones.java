/*
 * Holds two call-centre phone strings that are only read through getters; nothing in this class
 * assigns them.
 */
package ru.torbetra.train.core.api.phones;

public class SupportPhones {

    private String callCenterPhone;

    private String callCenterPhoneFree;

    public String getCallCenterPhone() {
        return callCenterPhone;
    }

    public String getCallCenterPhoneFree() {
        return callCenterPhoneFree;
    }
}
