/*
 * Each product filter carries its product name; ALL joins every name with commas.
 */
package ru.torbetra.orders_core.data.model

enum class OrderProductModel(val productName: String) {
    ALL("avia,bus,train,hotel"),
    AVIA("avia"),
    BUS("bus"),
    HOTEL("hotel"),
    TRAIN("train")
}
