/*
 * Defaults of a full-screen modal: closed by the back press, secure flag taken from the parent
 * window.
 */
package ru.torbetra.kite.modal

object ModalFullScreenDefaults {
    val properties: FullScreenProperties = FullScreenProperties()
}
