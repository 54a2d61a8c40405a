/*
 * Gson-mapped display texts for a preorder upsale, covering description, payment, refund and
 * cancellation messages.
 */
package ru.torbetra.train.core.api.upsales

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so instances compare by identity.
 */
class PreorderUpsaleTexts(
    @SerializedName("mainDescription") // Основное описание
    val mainDescription: String,
    @SerializedName("paymentInformation") // Информация об оплате
    val paymentInformation: String,
    @SerializedName("refundInformation") // Информация о возврате
    val refundInformation: String,
    @SerializedName("cancelDialogDescription") // Описание диалога отмены
    val cancelDialogDescription: String,
    @SerializedName("cancelErrorDescription") // Описание ошибки отмены
    val cancelErrorDescription: String,
)
