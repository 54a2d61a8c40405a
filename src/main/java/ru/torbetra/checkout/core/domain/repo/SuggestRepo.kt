/*
 * Gives suggestion sets for first, last and middle names, email domains and country names; the
 * plain Set results carry no error.
 */
package ru.torbetra.checkout.core.domain.repo

interface SuggestRepo {

    suspend fun getFirstNameSuggestions(): Set<String>

    suspend fun getLastNameSuggestions(): Set<String>

    suspend fun getMiddleNameSuggestions(): Set<String>

    suspend fun getEmailDomainSuggestions(): Set<String>

    suspend fun getCountryNameSuggestions(): Set<String>
}
