/*
 * Names the seat placement kinds that PackageAccomodationParams lists, with Gson mapping each one
 * to a JSON value prefixed "placement_".
 */
package ru.torbetra.train.core.api.details.accomodation;

import com.google.gson.annotations.SerializedName;

public enum AccomodationPlacement {

    /** в одном купе */
    @SerializedName("placement_in_one_coupe")
    IN_ONE_COUPE,

    /** не боковое*/
    @SerializedName("placement_not_side")
    NOT_SIDE,

    /** в одном отсеке */
    @SerializedName("placement_in_one_compartment")
    IN_ONE_COMPARTMENT;
}
