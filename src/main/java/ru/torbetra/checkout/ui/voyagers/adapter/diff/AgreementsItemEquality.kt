/*
 * Builds a comparer for AgreementsItem that relies only on that class's equals.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.agreements.AgreementsItem

private inline fun AgreementsItemEquality(): (AgreementsItem, Any?) -> Boolean =
    { o1, o2 -> o1.equals(o2) }
