/*
 * The search form's service class is the shared one of foundation.
 */
package ru.torbetra.search.domain.model

typealias TravelClass = ru.torbetra.foundation.models.TravelClass
