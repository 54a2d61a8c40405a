/*
 * A sort order of a feed's offers; each product's feed has its own kinds.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

interface OffersSorting : Serializable
