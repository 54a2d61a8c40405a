/*
 * Turns domain errors from the ordering operations into OrderingFeatureEvent error events. Cart
 * and agreements errors first go through GeneralErrorMapper. The other error types unwrap their
 * General variant directly. Every path ends in buildForGeneralError, which chooses between a plain
 * event and one tagged with a notification type.
 */
package ru.torbetra.checkout.ui.feature.ordering.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.notification.Notification.Type as NotificationType
import ru.torbetra.checkout.core.domain.models.result.AcceptAgreementsError
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.CartValidationError
import ru.torbetra.checkout.core.domain.models.result.CustomerUpdatingError
import ru.torbetra.checkout.core.domain.models.result.VoyagersUpdatingError
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeatureEvent
import ru.torbetra.checkout.ui.feature.ordering.mapper.GeneralErrorMapper
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderingFeatureEventBuilder @Inject constructor(
    private val generalErrorMapper: GeneralErrorMapper,
) {
    fun buildForAcceptAgreementsError(error: AcceptAgreementsError): OrderingFeatureEvent {
        val generalError = generalErrorMapper.map(error)
        return buildForGeneralError(generalError, NotificationType.AGREEMENTS)
    }

    /**
     * Unlike the other cart and agreements paths, meta-info errors get no notification type. They
     * always become a Default event.
     */
    fun buildForMetaInfoUpdatingError(error: CartError): OrderingFeatureEvent {
        val generalError = generalErrorMapper.map(error)
        return buildForGeneralError(generalError)
    }

    fun buildForVoyagersUpdatingError(error: VoyagersUpdatingError): OrderingFeatureEvent {
        return when (error) {
            is VoyagersUpdatingError.General -> {
                buildForGeneralError(error.value, NotificationType.VOYAGERS_UPDATING)
            }
            // CartNotExist carries no GeneralError. It is reported as GeneralError.Unknown with no
            // notification type, as in the customer and validation handlers below.
            VoyagersUpdatingError.CartNotExist -> buildForUnknownError()
        }
    }

    fun buildForCustomerUpdatingError(error: CustomerUpdatingError): OrderingFeatureEvent {
        return when (error) {
            is CustomerUpdatingError.General -> {
                buildForGeneralError(error.value, NotificationType.CUSTOMER_UPDATING)
            }
            CustomerUpdatingError.CartNotExist -> buildForUnknownError()
        }
    }

    fun buildForCartValidationError(error: CartValidationError): OrderingFeatureEvent {
        return when (error) {
            is CartValidationError.General -> {
                buildForGeneralError(error.value, NotificationType.VALIDATION)
            }
            CartValidationError.CartNotExist -> buildForUnknownError()
        }
    }

    /**
     * Book errors share CartError with meta-info errors. The only difference is the BOOK tag, so
     * CartNotExist or CartItemDoesNotExist here become Unknown tagged BOOK.
     */
    fun buildForBookError(error: CartError): OrderingFeatureEvent {
        val generalError = generalErrorMapper.map(error)
        return buildForGeneralError(generalError, NotificationType.BOOK)
    }

    fun buildForUnknownError(): OrderingFeatureEvent {
        return buildForGeneralError(GeneralError.Unknown)
    }

    /**
     * Leaving notificationType as null selects Default. For example, buildForUnknownError gives
     * Default(GeneralError.Unknown), while a General voyagers error gives WithNotificationType
     * with type VOYAGERS_UPDATING.
     */
    private fun buildForGeneralError(
        generalError: GeneralError,
        notificationType: NotificationType? = null,
    ): OrderingFeatureEvent {
        return if (notificationType == null) {
            OrderingFeatureEvent.OnError.General.Default(generalError)
        } else {
            OrderingFeatureEvent.OnError.General.WithNotificationType(
                value = generalError,
                notificationType = notificationType,
            )
        }
    }
}
