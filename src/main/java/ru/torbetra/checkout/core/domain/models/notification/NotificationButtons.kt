/*
 * Models the buttons a modal window can show as a closed sealed hierarchy, so a `when` over it has
 * to cover None, AcceptOnly, AcceptOrDecline and DeclineOnly. Accept buttons carry an analytics
 * name string, while decline buttons are plain enum constants. Every type implements
 * java.io.Serializable, so a whole button set can be serialized.
 */
package ru.torbetra.checkout.core.domain.models.notification

import java.io.Serializable
import ru.torbetra.foundation.presentation.model.TextUiModel

/** Описывает набор кнопок на модальном окне */
sealed interface NotificationButtons : Serializable {
    data object None : NotificationButtons

    /** Одна кнопка [acceptButton], подтверждающая окно */
    data class AcceptOnly(
        val acceptButton: AcceptButton,
        val title: TextUiModel? = null,
    ) : NotificationButtons

    /** Набор из кнопок [AcceptOnly] и [DeclineOnly] */
    data class AcceptOrDecline(
        val acceptButton: AcceptButton,
        val declineButton: DeclineButton,
    ) : NotificationButtons

    /** Одна кнопка [declineButton], отклоняющая окно */
    @JvmInline
    value class DeclineOnly(val declineButton: DeclineButton) : NotificationButtons

    /** Все возможные подтверждающие кнопки */
    sealed interface AcceptButton : Serializable {
        /**
         * Ok and Proceed share the same default name, so unless another name is passed, only their
         * type tells them apart in analytics.
         */
        val analyticsName: String

        @JvmInline
        value class Ok(override val analyticsName: String = "ACCEPT_BUTTON") : AcceptButton

        @JvmInline
        value class Cancel(override val analyticsName: String = "cancel") : AcceptButton

        @JvmInline
        value class Proceed(override val analyticsName: String = "ACCEPT_BUTTON") : AcceptButton
    }

    /**
     * Decline variants carry no data, so the constant itself is the only thing that tells them
     * apart.
     */
    enum class DeclineButton {
        BACK,
        BACK_TO_DETAILS,
        BACK_TO_SEARCH,
        CHOOSE_NEW_TRIP,
        NO_NEED,
    }
}
