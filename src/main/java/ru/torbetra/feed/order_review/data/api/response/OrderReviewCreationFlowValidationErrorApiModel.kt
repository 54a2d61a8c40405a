/*
 * Decoded shape of a send-error body: a type string and a list of per-field errors, with constants
 * for the recognised type and field values.
 */
package ru.torbetra.feed.order_review.data.api.response

import kotlinx.serialization.Serializable

@Serializable
internal class OrderReviewCreationFlowValidationErrorApiModel(val type: String, val errors: List<Error>) {
	@Serializable
	internal class Error(val field: String) {
		internal companion object {
			const val FIELD_PROS = "pros"
			const val FIELD_CONS = "cons"
		}
	}

	internal companion object {
		internal const val TYPE_VALIDATION = "validation"
	}
}
