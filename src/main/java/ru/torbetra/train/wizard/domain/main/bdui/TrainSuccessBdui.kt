/*
 * Chooses the train success BDUI area name from isPtt: true gives train_wizard_success, and false
 * gives mono_train_wizard_success.
 */
package ru.torbetra.train.wizard.domain.main.bdui

internal const val TRAIN_WIZARD_SUCCESS_BDUI_AREA = "train_wizard_success"

internal const val MONO_TRAIN_WIZARD_SUCCESS_BDUI_AREA = "mono_train_wizard_success"

internal fun getAreaName(isPtt: Boolean) = if (isPtt) TRAIN_WIZARD_SUCCESS_BDUI_AREA else MONO_TRAIN_WIZARD_SUCCESS_BDUI_AREA
