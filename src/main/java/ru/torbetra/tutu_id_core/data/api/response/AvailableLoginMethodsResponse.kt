/*
 * Gson-parsed response listing login methods as plain strings, plus social methods grouped by
 * flow.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Visible only inside the module; the socialMethodsByFlow key fills socialLoginMethods.
 */
internal data class AvailableLoginMethodsResponse(
    @SerializedName("methods")
    val methods: List<String>,
    @SerializedName("socialMethodsByFlow")
    val socialLoginMethods: SocialLoginMethods,
)
