/*
 * Results the image viewer can emit; currently only Back.
 */
package ru.torbetra.chat.ui.viewer

sealed class ImageViewerScreenOutput {

    object Back : ImageViewerScreenOutput()
}
