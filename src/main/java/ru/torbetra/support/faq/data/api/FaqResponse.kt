/*
 * Top-level FAQ reply, parsed by field name, so the JSON key category holds the category list.
 */
package ru.torbetra.support.faq.data.api

data class FaqResponse(
    val category: List<Category>
)
