/*
 * Reply of the validate user input call: the meta block whose notifications report problems.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName

class ValidateUserInputResponse(
    @SerializedName("meta") val meta: Meta,
)
