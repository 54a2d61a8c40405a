/*
 * A stateless no-op callback object, usable wherever a () -> Unit is expected.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

internal object ToolbarPreviewLambda2 : () -> Unit {
  override fun invoke(): Unit = Unit
}
