/*
 * Picks the area name: isPtt true gives train_wizard_category, and false gives
 * mono_train_wizard_category.
 */
@file:JvmName("CarSelectionBduiProviderKt")

package ru.torbetra.train.wizard.ui.main.order.car

fun resolveCarSelectionAreaName(isPtt: Boolean): String =
    if (isPtt) "train_wizard_category" else "mono_train_wizard_category"
