/*
 * Abstract color keys grouped by role: seat backgrounds, seat text, seat borders, an extra outer
 * border, and labels and icons; the seat builder returns these keys, not concrete colors.
 */
package ru.torbetra.train.car_scheme.ui.builder

/**
 * Enum, содержащий цвета для разных элементов
 */
enum class CarSchemeColor {
    SelectedBgColor,
    AvailableBgColor,
    AvailableInOtherServiceClassBgColor,
    OccupiedBgColor,
    UnavailableBgColor,

    SelectedAvailableTextColor,
    NotSelectedAvailableNonSelectableTextColor,
    NotSelectedAvailableSelectableTextColor,
    OccupiedTextColor,
    AvailableInOtherServiceClassTextColor,
    AvailableBestPriceTextColor,
    UnavailableTextColor,

    NotSelectedAvailableNonSelectableBorderColor,
    NotSelectedAvailableSelectableBorderColor,
    OccupiedBorderColor,
    AvailableInOtherServiceClassBorderColor,
    NotSelectedAvailableBestPriceBorderColor,
    UnavailableBorderColor,

    /**
     * Shared by both outer-border cases in getOuterBorderColor.
     */
    OuterBorderColor,

    LabelTextColor,
    IconTintColor,
}
