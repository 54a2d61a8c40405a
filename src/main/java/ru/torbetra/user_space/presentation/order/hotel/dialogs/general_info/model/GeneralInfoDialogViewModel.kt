/*
 * Turns dialog clicks into outputs sent through the injected IO and into one-shot dismiss effects
 * for the view. Each handler launches in viewModelScope, so pending work is cancelled when the
 * ViewModel is cleared. Phone and email handlers differ only in the screen place they report.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoDialogIO
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoDialogOutput
import ru.torbetra.user_space.presentation.order.hotel.model.HotelSupportContactScreenPlace

@ScreenScope
class GeneralInfoDialogViewModel @Inject constructor(
    private val io: GeneralInfoDialogIO,
) : ViewModel() {

    /**
     * With no replay and no buffer, an emitted DISMISS reaches only collectors subscribed at that
     * moment, and emit suspends until they all take it; with no collector it is dropped.
     */
    private val mutableEffectsFlow = MutableSharedFlow<GeneralInfoDialogUiEffect>()
    /**
     * Exposed read-only so only this class can emit.
     */
    val effectsFlow: SharedFlow<GeneralInfoDialogUiEffect>
        get() = mutableEffectsFlow

    fun onCheckInGuaranteePhoneClick() {
        viewModelScope.launch {
            io.output(
                GeneralInfoDialogOutput.OnPhoneClicked(
                    HotelSupportContactScreenPlace.ACCOMMODATION_GUARANTEE,
                )
            )
        }
    }

    fun onCheckInGuaranteeEmailClick() {
        viewModelScope.launch {
            io.output(
                GeneralInfoDialogOutput.OnEmailClicked(
                    HotelSupportContactScreenPlace.ACCOMMODATION_GUARANTEE,
                )
            )
        }
    }

    fun onCardActionBtnPhoneClick() {
        viewModelScope.launch {
            io.output(
                GeneralInfoDialogOutput.OnPhoneClicked(
                    HotelSupportContactScreenPlace.CARD_ACTION_BUTTON,
                )
            )
        }
    }

    fun onCardActionBtnEmailClick() {
        viewModelScope.launch {
            io.output(
                GeneralInfoDialogOutput.OnEmailClicked(
                    HotelSupportContactScreenPlace.CARD_ACTION_BUTTON,
                )
            )
        }
    }

    /**
     * Reports the close to the IO first, then asks the view to dismiss. Both run in one coroutine,
     * so the emit happens only after the output call returns.
     */
    fun onRefundConditionsCloseClick() {
        viewModelScope.launch {
            io.output(GeneralInfoDialogOutput.OnRefundConditionsClose)
            mutableEffectsFlow.emit(GeneralInfoDialogUiEffect.DISMISS)
        }
    }

    /**
     * Emits DISMISS without sending any IO output, unlike the refund close.
     */
    fun onDismiss() {
        viewModelScope.launch {
            mutableEffectsFlow.emit(GeneralInfoDialogUiEffect.DISMISS)
        }
    }
}
