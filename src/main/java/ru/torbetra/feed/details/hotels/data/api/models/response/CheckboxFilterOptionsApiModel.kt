/*
 * Decodes a checkbox filter as a plain list of its options.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
class CheckboxFilterOptionsApiModel(val options: List<FilterOptionApiModel>)
