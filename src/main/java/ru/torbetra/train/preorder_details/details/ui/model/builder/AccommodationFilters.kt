/*
 * Shared string keys that name accommodation filter options for this builder package.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

const val TOP = "top"
const val BOTTOM = "bottom"
const val PLACEMENT_NOT_SIDE = "placement_not_side"
const val PLACEMENT_IN_ONE_COMPARTMENT = "placement_in_one_compartment"
const val NOT_NEAR_WC = "not_near_wc"
