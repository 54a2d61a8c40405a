/*
 * Status strings compared with a preorder upsale's status; the actions builder checks only INIT
 * and RESERVED.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

internal const val INIT = "a_ticketing_init"
internal const val RESERVED = "reserved"
internal const val DECLINED = "declined"
internal const val OVERDUE = "overdue"
internal const val OVERDUE_PAYMENT = "overdue_payment"
internal const val CANCELLED = "canceled"
