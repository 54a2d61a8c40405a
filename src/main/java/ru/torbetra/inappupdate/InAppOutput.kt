/*
 * Output events emitted through InAppUpdateIO.output; UpdateDownloaded is the only one.
 */
package ru.torbetra.inappupdate

sealed interface InAppOutput {
    object UpdateDownloaded : InAppOutput
}
