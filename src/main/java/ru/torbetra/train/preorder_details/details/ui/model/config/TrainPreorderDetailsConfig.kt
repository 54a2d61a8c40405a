/*
 * Carries the preorder hash as a Serializable value for passing between components.
 */
package ru.torbetra.train.preorder_details.details.ui.model.config

import java.io.Serializable

data class TrainPreorderDetailsConfig(val preorderHash: String) : Serializable
