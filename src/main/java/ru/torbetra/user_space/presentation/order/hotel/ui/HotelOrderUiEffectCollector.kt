/*
 * Turns one-off effects from the hotel order screen's view model into platform actions: either a
 * permission request through the held Accompanist PermissionState, or a download toast via the
 * application Context. As a FlowCollector, an instance is passed to a flow's collect, and emit
 * runs once per effect in emission order.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import android.content.Context
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.user_space.extentions.showToast
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenUiEffect
import ru.torbetra.user_space.ui.R

internal class HotelOrderUiEffectCollector(
    private val filePermissionState: PermissionState,
    private val applicationContext: Context
) : FlowCollector<HotelOrderScreenUiEffect> {

    override suspend fun emit(value: HotelOrderScreenUiEffect) {
        // Only these three effects do anything; every other effect reaches the else branch and is
        // ignored.
        when (value) {
            HotelOrderScreenUiEffect.SYSTEM_PERMISSION_DIALOG -> {
                filePermissionState.launchPermissionRequest()
            }
            HotelOrderScreenUiEffect.DOWNLOAD_STARTED -> {
                applicationContext.showToast(R.string.ussn_document_start_download)
            }
            HotelOrderScreenUiEffect.DOWNLOAD_ERROR -> {
                applicationContext.showToast(R.string.ussn_document_error_download)
            }
            else -> Unit
        }
    }
}
