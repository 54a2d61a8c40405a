/*
 * Lists the products that a PassengerPickerConfig may name, including ALL.
 */
package ru.torbetra.passenger.picker

enum class Product {
    ALL, HOTELS, AVIA, TRAINS, BUS
}
