/*
 * Guest group: an adult count plus children and babies listed by age.
 */
package ru.torbetra.checkout.core.domain.models.customer

data class Guests(
    val adultCount: Int,
    val childAges: List<Int>,
    val babyAges: List<Int>
) {
    /**
     * Each age entry counts as one person, e.g. 2 adults, [5], [1] gives 4.
     */
    val count: Int
        get() = adultCount + childAges.size + babyAges.size
}
