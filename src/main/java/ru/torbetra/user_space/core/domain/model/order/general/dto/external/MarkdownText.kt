/*
 * Wraps a raw Markdown string in a type-safe value class, usually unboxed at runtime.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

@JvmInline
value class MarkdownText(val rawString: String)
