/*
 * Gson-mapped train alert with a message, a header read from JSON key "variant_header", and
 * variant strings, all nullable.
 */
package ru.torbetra.train.core.api.details

import com.google.gson.annotations.SerializedName

data class TrainAlertText(
	val alert: String?,
	@SerializedName("variant_header") val header: String?,
	val variants: List<String>?
)
