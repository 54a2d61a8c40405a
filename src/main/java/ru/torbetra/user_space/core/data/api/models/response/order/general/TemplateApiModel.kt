/*
 * Decodes a text template, via kotlinx.serialization, together with its keyed parameters, each
 * holding a string value and a type tag.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
data class TemplateApiModel(
    val text: String,
    val params: List<TemplatedTextParam>
) {
    @Serializable
    data class TemplatedTextParam(val key: String, val value: TemplatedTextParamValue) {
        @Serializable
        data class TemplatedTextParamValue(
            val value: String,
            val type: String
        ) {
            /**
             * These constants are the known values of type; because type is a plain String, other
             * values still decode without error.
             */
            object Type {
                const val TIME = "time"
                const val DURATION = "duration"
                const val STRING = "string"

            }
        }
    }
}
