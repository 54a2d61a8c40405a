/*
 * Passenger whose id defaults to empty and ageType to ADULT, so an object without an age type
 * counts as an adult. Names, gender, birthday, citizenship and document stay null until set, and
 * the nested Document starts with an empty number and a null type and expiration.
 */
package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable
import org.joda.time.DateTime
import ru.torbetra.avia.core.logic.api.model.enums.AgeType
import ru.torbetra.avia.core.logic.api.model.enums.DocumentType
import ru.torbetra.avia.core.logic.api.model.enums.Gender

/** A passenger of an avia order as the API gives it */
class Passenger : Serializable {
    var id: String = ""
    var lastName: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var gender: Gender? = null
    var birthdayDate: DateTime? = null
    var citizenshipCountryId: String? = null
    var ageType: AgeType = AgeType.ADULT
    var document: Document? = null

    /** The passenger's identity document */
    class Document : Serializable {
        var number: String = ""
        var documentType: DocumentType? = null
        var expiration: DateTime? = null
    }
}
