/*
 * An amount of money with its currency code, as the train API sends it. Gson fills the fields; the
 * app builds sums with the two-argument constructor.
 */
package ru.torbetra.train.core.api.common;

import java.io.Serializable;

public class Price implements Serializable {

    private Double amount;
    private String currency;

    public Price() {
    }

    public Price(Double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
