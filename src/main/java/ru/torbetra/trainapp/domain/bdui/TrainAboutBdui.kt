/*
 * Holds the area name string passed to Bdui for one area.
 */
package ru.torbetra.trainapp.domain.bdui

const val MONO_TRAIN_OTHER_BDUI_AREA = "mono_train_other"
