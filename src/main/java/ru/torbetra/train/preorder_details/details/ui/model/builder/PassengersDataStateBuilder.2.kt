/*
 * Declares a file-private dash constant, EMPTY_MIDDLE_NAME, for this package.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

private const val EMPTY_MIDDLE_NAME = "-"
