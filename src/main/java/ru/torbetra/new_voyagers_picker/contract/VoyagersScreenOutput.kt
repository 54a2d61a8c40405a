/*
 * Lists the voyagers screen's outputs: dismiss, open the children screen, or Save carrying a
 * finished VoyagersPickerSolutionOutput.
 */
package ru.torbetra.new_voyagers_picker.contract

import kotlin.jvm.JvmInline

interface VoyagersScreenOutput {

    data object Dismiss : VoyagersScreenOutput

    data object OpenChildren : VoyagersScreenOutput

    @JvmInline
    value class Save(val solutionOutput: VoyagersPickerSolutionOutput) : VoyagersScreenOutput

}
