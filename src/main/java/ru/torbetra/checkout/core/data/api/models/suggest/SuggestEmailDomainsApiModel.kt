/*
 * Holds a Gson-parsed email-domain suggestion response: popular hosts and typo entries, both as
 * string lists.
 */
package ru.torbetra.checkout.core.data.api.models.suggest

import com.google.gson.annotations.SerializedName

class SuggestEmailDomainsApiModel(
    @SerializedName("popularHosts")
    val popularHosts: List<String>,

    @SerializedName("typos")
    val typos: List<String>
)
