/*
 * Models the ways the review-creation flow can fail as a sealed hierarchy with two stages, loading
 * and sending, so callers can match each stage's outcomes exhaustively with when.
 */
package ru.torbetra.feed.order_review.domain.entities

import ru.torbetra.feed.solution.foundation.domain.models.CommonError

sealed interface OrderReviewCreationFlowInfoError {

    sealed interface Load : OrderReviewCreationFlowInfoError {

        @JvmInline
        value class Common(val value: CommonError) : Load
        object AlreadyExist : Load
        object NotStayed : Load
        object WrongIdentity : Load
        object Unknown : Load
    }

    sealed interface Send : OrderReviewCreationFlowInfoError {

        @JvmInline
        value class Common(val value: CommonError) : Send

        @JvmInline
        value class Validation(
            val errors: List<Error>,
        ) : Send {

            sealed class Error(open val field: Field) {

                data class Empty(override val field: Field) : Error(field)

                data class RestrictedWords(override val field: Field) : Error(field)

                sealed interface Field {
                    object Cons : Field
                    object Pros : Field
                }
            }
        }
    }
}
