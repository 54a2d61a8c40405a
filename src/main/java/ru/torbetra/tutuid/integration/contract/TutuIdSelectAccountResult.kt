/*
 * Outcome of the select-account screen: CLOSED when it finished with RESULT_OK, UNKNOWN otherwise.
 */
package ru.torbetra.tutuid.integration.contract

enum class TutuIdSelectAccountResult {

	CLOSED,
	UNKNOWN
}
