/*
 * Maps each ACSType key to its SupportPhones pair; the map stays null until something outside this
 * class fills it.
 */
package ru.torbetra.train.core.api.phones;

import java.util.Map;

import ru.torbetra.train.core.api.common.ACSType;

public class SupportPhonesResponse {

    private Map<ACSType, SupportPhones> phones;

    public Map<ACSType, SupportPhones> getPhones() {
        return phones;
    }
}
