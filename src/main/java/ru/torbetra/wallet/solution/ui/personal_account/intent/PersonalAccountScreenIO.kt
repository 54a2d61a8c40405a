/*
 * Declares an injectable, solution-scoped IO holder for the personal account screen, adding no
 * members.
 */
package ru.torbetra.wallet.solution.ui.personal_account.intent

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class PersonalAccountScreenIO @Inject constructor() : ComposableSolution.IO<PersonalAccountScreenInput, PersonalAccountScreenOutput>()
