/*
 * Gson-mapped holder for an optional preorder payment link.
 */
package ru.torbetra.train.core.api.upsales

import com.google.gson.annotations.SerializedName

class PreorderLinks(
    @SerializedName("payOrder") // Ссылка на оплату
    val payOrder: String?
)
