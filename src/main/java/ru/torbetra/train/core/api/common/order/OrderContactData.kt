/*
 * The contact person of an order as the train API sends and receives it.
 */
package ru.torbetra.train.core.api.common.order

data class OrderContactData(
    val lastName: String,
    val firstName: String,
    val email: String,
    val phone: String
)
