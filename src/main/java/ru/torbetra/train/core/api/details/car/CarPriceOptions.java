package ru.torbetra.train.core.api.details.car;

import com.google.gson.annotations.SerializedName;

/**
 * Reports whether laundry and the non-refundable option are included in a seat price, using a
 * private status enum that Gson reads.
 */
public class CarPriceOptions {

    private OptionStatus laundry;
    private OptionStatus nonRefundable;

    /**
     * Returns false both when laundry is excluded and when the status is absent, since only
     * INCLUDED counts.
     */
    public boolean isLaundryIncluded() {
        return laundry == OptionStatus.INCLUDED;
    }

    public boolean isNonRefundableIncluded() {
        return nonRefundable == OptionStatus.INCLUDED;
    }

    private enum OptionStatus {
        @SerializedName("included")
        INCLUDED,
        @SerializedName("excluded")
        EXCLUDED
    }
}
