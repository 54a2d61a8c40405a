/*
 * Value class wrapping the preorder hash that opens the details screen.
 */
package ru.torbetra.train.preorder_details.details.ui.contract

import java.io.Serializable

@JvmInline
value class TrainPreorderActivityScreenConfig(val preorderHash: String) : Serializable
