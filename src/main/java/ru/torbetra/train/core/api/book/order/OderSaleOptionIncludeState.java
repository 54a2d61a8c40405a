/*
 * Whether a sale option (insurance, money-back) is in the order that a price row belongs to.
 */
package ru.torbetra.train.core.api.book.order;

import com.google.gson.annotations.SerializedName;

public enum OderSaleOptionIncludeState {
    @SerializedName("included")
    INCLUDED,
    @SerializedName("excluded")
    EXCLUDED
}
