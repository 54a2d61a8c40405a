/*
 * Carries one read-only int, salePeriod, which stays 0 unless a reflective deserializer fills it.
 */
package ru.torbetra.train.core.api.sale.period;

public class SalePeriodResponse {

    private int salePeriod;

    public SalePeriodResponse() {
    }

    public int getSalePeriod() {
        return salePeriod;
    }
}
