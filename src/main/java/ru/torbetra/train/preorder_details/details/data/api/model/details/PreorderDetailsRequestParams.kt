/*
 * Inputs for a details fetch: the preorder hash and a force-update flag.
 */
package ru.torbetra.train.preorder_details.details.data.api.model.details

class PreorderDetailsRequestParams(
    val preorderHash: String,
    val forceUpdate: Boolean,
)
