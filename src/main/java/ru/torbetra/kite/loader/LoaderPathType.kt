/*
 * Two-value tag, LEFT or RIGHT, carried by each LoaderPathData entry.
 */
package ru.torbetra.kite.loader

internal enum class LoaderPathType {
    LEFT,
    RIGHT;
}
