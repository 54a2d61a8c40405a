/*
 * Body of the update voyagers call: every voyager of the cart.
 */
package ru.torbetra.checkout.core.data.api.request

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.VoyagerApiModel

class VoyagerRequestBody(
    @SerializedName("voyagers") val voyagers: List<VoyagerApiModel>,
)
