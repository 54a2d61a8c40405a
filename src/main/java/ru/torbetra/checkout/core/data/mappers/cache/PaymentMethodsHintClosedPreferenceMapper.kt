/*
 * Stores a list of strings as a preference. Gson serializes the list to a JSON array, and reading
 * parses that array back into a string array, then a list.
 */
package ru.torbetra.checkout.core.data.mappers.cache

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.data.preferences.Preference

@Singleton
class PaymentMethodsHintClosedPreferenceMapper @Inject constructor(
    private val gson: Gson,
) : Preference.Mapper<List<String>> {
    override fun mapFromString(string: String): List<String> = gson.fromJson(string, Array<String>::class.java).toList()
    override fun mapToString(value: List<String>): String = gson.toJson(value)
}
