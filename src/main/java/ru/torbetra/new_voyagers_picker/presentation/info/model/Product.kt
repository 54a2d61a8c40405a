/*
 * Lists the screen's products and derives the starting one from the config.
 */
package ru.torbetra.new_voyagers_picker.presentation.info.model

import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

internal enum class Product {
    HOTELS, AVIA, TRAIN, BUS;

    companion object {
        /**
         * All falls back to AVIA. With no else branch, a new config type won't compile until it is
         * added here.
         */
        fun from(config: VoyagersPickerSolutionConfig): Product = when (config) {
            is VoyagersPickerSolutionConfig.All -> AVIA
            is VoyagersPickerSolutionConfig.Avia -> AVIA
            is VoyagersPickerSolutionConfig.Bus -> BUS
            is VoyagersPickerSolutionConfig.Hotels -> HOTELS
            is VoyagersPickerSolutionConfig.Train -> TRAIN
        }
    }
}
