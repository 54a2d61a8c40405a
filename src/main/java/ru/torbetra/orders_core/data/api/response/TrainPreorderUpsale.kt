/*
 * Wraps the nullable overdue date string of a train preorder upsale in an inline class.
 */
package ru.torbetra.orders_core.data.api.response

import com.google.gson.annotations.SerializedName

@JvmInline
value class TrainPreorderUpsale(@SerializedName("overdueDate") val overdueDate: String?)
