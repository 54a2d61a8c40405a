/*
 * The promo codes sheet's outputs to the solution that opened it.
 */
package ru.torbetra.promo_code

import ru.torbetra.foundation.solution.Solution

class PromoCodeIO : Solution.IO<Unit, PromoCodeSolutionOutput>()
