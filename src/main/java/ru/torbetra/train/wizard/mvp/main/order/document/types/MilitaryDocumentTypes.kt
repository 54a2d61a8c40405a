/*
 * Defines compile-time string identifiers for military document categories.
 */
package ru.torbetra.train.wizard.mvp.main.order.document.types

const val CADET = "cadet"

const val CONTRACTOR = "contractor"

const val CONSCRIPT = "conscript"

const val MOBILIZED = "mobilized"
