/*
 * Declares the entry point that turns a link with optional payloads into a Link.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import ru.torbetra.links.domain.models.Link

interface LinkParser {
	fun parse(
		link: Uri,
		payloads: Map<String, String> = emptyMap()
	): Link?
}
