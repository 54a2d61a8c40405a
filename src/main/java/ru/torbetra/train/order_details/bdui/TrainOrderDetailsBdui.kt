/*
 * Chooses between two fixed area names by a flag: the PTT name when true, the mono name otherwise.
 */
package ru.torbetra.train.order_details.bdui

const val MONO_TRAIN_ORDER_DETAILS_AREA_NAME = "mono_train_order_details_old"
const val PTT_TRAIN_ORDER_DETAILS_AREA_NAME = "train_order_details_old"

fun getAreaName(isPtt: Boolean) =
    if (isPtt) PTT_TRAIN_ORDER_DETAILS_AREA_NAME
    else MONO_TRAIN_ORDER_DETAILS_AREA_NAME
