/*
 * Chooses the upsales area name string from the isPtt flag.
 */
@file:JvmName("UpsalesBduiProviderKt")

package ru.torbetra.train.wizard.ui.main.order.upsales

fun resolveUpsalesScreenAreaName(isPtt: Boolean): String =
    if (isPtt) "train_wizard_services" else "mono_train_wizard_services"
