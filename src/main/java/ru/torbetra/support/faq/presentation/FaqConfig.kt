/*
 * Arguments for the FAQ screen: the product to load, plus an optional category and question to
 * open expanded. It is Serializable so it can travel inside a Bundle.
 */
package ru.torbetra.support.faq.presentation

import java.io.Serializable

import ru.torbetra.support.core.SupportProductType

class FaqConfig(
    val productType: SupportProductType,
    val expandedCategory: String? = null,
    val expandedQuestion: String? = null,
): Serializable
