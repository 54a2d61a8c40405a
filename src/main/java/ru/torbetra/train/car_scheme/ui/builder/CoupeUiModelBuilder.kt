/*
 * Maps the user's gender setting for a coupe compartment to a string-resource label; the class
 * holds no state and is injected per screen scope.
 */
package ru.torbetra.train.car_scheme.ui.builder

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_scheme.R
import ru.torbetra.train.car_scheme.ui.model.UserChoiceGenderType

/**
 * Билдер для [CoupeUiModel]
 */
@ScreenScope
class CoupeUiModelBuilder @Inject constructor() {

    /**
     * Функция, возвращающая текст для отображения в зависимости от типа производимой гендерной настройки
     */
    fun getGenderLabelByType(genderType: UserChoiceGenderType?): TextUiModel? {
        // A null genderType, or any value other than the three listed, falls to else and yields no
        // label.
        return when (genderType) {
            UserChoiceGenderType.MIXED -> TextResource(R.string.tcs_gender_coupe_mixed)
            UserChoiceGenderType.MALE -> TextResource(R.string.tcs_gender_coupe_male)
            UserChoiceGenderType.FEMALE -> TextResource(R.string.tcs_gender_coupe_female)
            else -> null
        }
    }
}
