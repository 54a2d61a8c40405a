/*
 * Input events sent through InAppUpdateIO.input; each one is a stateless singleton.
 */
package ru.torbetra.inappupdate

sealed interface InAppInput {
    object OnUpdateDownloadShown : InAppInput
    object OnInstallRequested : InAppInput
}
