/*
 * Lists the four laundry package kinds, each mapped by Gson to its JSON string. They differ in
 * whether the cost is in the ticket price and whether the set of options can change.
 */
package ru.torbetra.train.core.api.details;

import com.google.gson.annotations.SerializedName;

public enum LaundryIncludeType {
    /** полный пакет с одной сменой и стоимостью включенной в цену */
    @SerializedName("includedNoChange")
    INCLUDED_NO_CHANGE,

    /** полный пакет, стоимость отдельно*/
    @SerializedName("excludeNoChange")
    EXCLUDE_NO_CHANGE,

    /** набор опций, стоимость отдельно */
    @SerializedName("excludeCanChange")
    EXCLUDE_CAN_CHANGE,

    /** набор опций, стоимость включена в цену */
    @SerializedName("includeCanChange")
    INCLUDE_CAN_CHANGE
}
