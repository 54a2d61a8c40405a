/*
 * Request body whose only field is sent as "wizard_hash".
 */
package ru.torbetra.train.core.api.best_seats

import com.google.gson.annotations.SerializedName

class BestSeatsRequest(
    @SerializedName("wizard_hash")
    val wizardHash : String
)
