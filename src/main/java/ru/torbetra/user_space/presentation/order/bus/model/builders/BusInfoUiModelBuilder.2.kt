/*
 * Declares a file-private constant, AMENITIES_CHUNK_SIZE, set to 2.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

private const val AMENITIES_CHUNK_SIZE = 2
