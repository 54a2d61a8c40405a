/*
 * Holds the customer form's UI state: the entered data, which field errors may be shown, input
 * rules, focus, shortcuts, the validation result and partner info. An error is shown only when
 * validation is Invalid and that field is marked visible.
 */
package ru.torbetra.checkout.ui.feature.customer.state

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.ui.feature.customer.model.Shortcut
import ru.torbetra.checkout.ui.voyagers.model.input.InputRule

internal data class CustomerFeatureState(

    // Поля клиента, введенные пользователем
    val customer: Customer,

    // Признак видимости ошибок для полей
    val fieldErrorVisibility: Map<CustomerField, Boolean>,

    // Правила ввода для полей клиента
    val fieldInputRules: Map<CustomerField, InputRule>,

    // Поле, на котором сейчас фокус
    val focusedField: CustomerField?,

    // Ярлыки для быстрого заполнения полей
    val shortcuts: List<Shortcut>,

    // Результат валидации полей клиента
    val validationState: CustomerValidationState,

    // Идентификатор ярлыка, на который кликнули в последний раз
    val lastClickedShortcutSlotHash: VoyagerSlot.Hash?,

    // Информация о партнере
    val partnerInfo: PartnerInfo,

    // Признак недоступности редактирования полей
    val isFieldEditingDisabled: Boolean
) {

    /**
     * Recomputed on each access. A field missing from the visibility map, or mapped to false,
     * stays hidden. Example: errors {A, B} with visibility {A=true, B=false} gives only A.
     */
    val visibleFieldErrors: Map<CustomerField, ValidationErrorType>
        get() = validationFieldErrors
            .filterKeys { fieldErrorVisibility[it] == true }

    /**
     * Gives an empty map when the state is Valid, so no error can be shown then.
     */
    @Suppress("RedundantVisibilityModifier")
    private val validationFieldErrors: Map<CustomerField, ValidationErrorType>
        get() = validationState
            .let { it as? CustomerValidationState.Invalid }
            ?.fieldErrors
            ?: emptyMap()

    /** Информация о партнере */
    @Suppress("RedundantVisibilityModifier")
    sealed interface PartnerInfo {

        /** Доступная */
        @JvmInline
        value class Available(
            val isSubmitToPartner: Boolean
        ) : PartnerInfo

        /** Недоступная */
        data object Unavailable : PartnerInfo
    }
}
