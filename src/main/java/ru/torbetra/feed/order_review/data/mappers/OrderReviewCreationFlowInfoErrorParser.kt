/*
 * Turns failed HTTP responses into domain errors for loading and for sending a review. Both public
 * methods read the body once through decodeErrorBody, which decodes it with the injected Json into
 * a response model. If decoding fails, the exception is caught and a fallback error is returned.
 * Load errors use a known body type first and otherwise fall back to the HTTP status code. Send
 * errors become a Validation only when every listed field is recognised.
 */
package ru.torbetra.feed.order_review.data.mappers

import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import ru.torbetra.feed.order_review.data.api.response.OrderReviewCreationFlowInfoErrorApiModel
import ru.torbetra.feed.order_review.data.api.response.OrderReviewCreationFlowValidationErrorApiModel
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

class OrderReviewCreationFlowInfoErrorParser @Inject constructor(private val json: Json) {
	private val knownLoadTypeErrors = mapOf(
		OrderReviewCreationFlowInfoErrorApiModel.Type.NOT_STAYED to OrderReviewCreationFlowInfoError.Load.NotStayed,
		OrderReviewCreationFlowInfoErrorApiModel.Type.ALREADY_EXISTS to OrderReviewCreationFlowInfoError.Load.AlreadyExist
	)

	private val commonSendError
		get() = OrderReviewCreationFlowInfoError.Send.Common(CommonError.UNKNOWN)

	fun parseLoadError(errorBody: ResponseBody?, code: Int): OrderReviewCreationFlowInfoError.Load = try {
		val errorApiModel = decodeErrorBody<OrderReviewCreationFlowInfoErrorApiModel>(errorBody)
		// A null body or an unknown type misses the map and falls back to the status code, so code
		// 403 with no body gives WrongIdentity.
		val errorModel = knownLoadTypeErrors[errorApiModel?.type] ?: mapErrorCode(code)
		errorModel
	} catch (ignored: SerializationException) {
		mapErrorCode(code)
	}

	fun parseSendError(errorBody: ResponseBody?): OrderReviewCreationFlowInfoError.Send = try {
		val errorApiModel = decodeErrorBody<OrderReviewCreationFlowValidationErrorApiModel>(errorBody)
		if (errorApiModel?.type == OrderReviewCreationFlowValidationErrorApiModel.TYPE_VALIDATION) {
			val errors = errorApiModel.errors.map {
				// An unrecognised field makes the whole method return commonSendError, dropping
				// any errors already mapped.
				val field = when (it.field) {
					OrderReviewCreationFlowValidationErrorApiModel.Error.FIELD_PROS -> OrderReviewCreationFlowInfoError.Send.Validation.Error.Field.Pros
					OrderReviewCreationFlowValidationErrorApiModel.Error.FIELD_CONS -> OrderReviewCreationFlowInfoError.Send.Validation.Error.Field.Cons
					else -> return commonSendError
				}
				OrderReviewCreationFlowInfoError.Send.Validation.Error.RestrictedWords(field)
			}
			OrderReviewCreationFlowInfoError.Send.Validation(errors)
		} else {
			commonSendError
		}
	} catch (ignored: SerializationException) {
		commonSendError
	}

	/**
	 * Reading the body as a string consumes it, so each response should be decoded at most once; a
	 * null body yields null.
	 */
	private inline fun <reified M> decodeErrorBody(errorBody: ResponseBody?): M? = errorBody?.string()?.let(json::decodeFromString)

	/**
	 * Codes other than 401, 403 and 500 map to Common with UNKNOWN.
	 */
	private fun mapErrorCode(errorCode: Int): OrderReviewCreationFlowInfoError.Load =
		when (errorCode) {
			HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> OrderReviewCreationFlowInfoError.Load.WrongIdentity
			HttpURLConnection.HTTP_INTERNAL_ERROR -> OrderReviewCreationFlowInfoError.Load.Unknown
			else -> OrderReviewCreationFlowInfoError.Load.Common(CommonError.UNKNOWN)
		}
}
