/*
 * Shared touch-area expansion applied to each side of the consent checkbox.
 */
@file:JvmName("OrderReturnOptionsFragmentKt")

package ru.torbetra.train.order_details.details

const val EXPAND_AREA = 50
