/*
 * Carries the message for a parse failure together with an optional Link to open instead. The
 * private constructor means instances come only from the companion factories, which fix the
 * message wording.
 */
package ru.torbetra.links.parsers

import ru.torbetra.links.domain.models.Link

class LinkParsingErrorCause private constructor(
	val cause: String,
	val fallbackLink: Link?,
) {

	override fun toString(): String {
		return "LinkParsingErrorCause(cause='$cause', fallbackLink=$fallbackLink)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as LinkParsingErrorCause

		if (cause != other.cause) return false
		if (fallbackLink != other.fallbackLink) return false

		return true
	}

	override fun hashCode(): Int {
		var result = cause.hashCode()
		// A null fallbackLink adds 0, so the hash stays consistent with equals for links without a
		// fallback.
		result = 31 * result + (fallbackLink?.hashCode() ?: 0)
		return result
	}

	companion object {
		fun fieldNotFound(
			fieldName: String,
			fallbackLink: Link? = null,
		): LinkParsingErrorCause {
			// For example, fieldNotFound("request") produces the message "request is not found or
			// empty".
			return LinkParsingErrorCause("$fieldName is not found or empty", fallbackLink)
		}

		fun unknownField(
			field: String,
			fallbackLink: Link? = null,
		): LinkParsingErrorCause {
			return LinkParsingErrorCause("unknown $field", fallbackLink)
		}

		fun custom(
			message: String,
			fallbackLink: Link? = null,
		): LinkParsingErrorCause {
			return LinkParsingErrorCause(message, fallbackLink)
		}
	}
}
