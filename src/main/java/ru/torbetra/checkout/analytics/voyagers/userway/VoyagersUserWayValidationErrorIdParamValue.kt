/*
 * Gathers in one object the fixed text ids for each way a passenger-form field check can fail,
 * grouped by field: emptiness and length, sex, name alphabet, bonus card, phone, birth date,
 * document number, validity period, citizenship and e-mail. Every value is a const val, so it is
 * inlined into each caller at compile time, and a changed value reaches a caller only when that
 * caller is rebuilt.
 */
package ru.torbetra.checkout.analytics.voyagers.userway

object VoyagersUserWayValidationErrorIdParamValue {

    const val EMPTY_ERROR_ID = "zapolnite_obyazatelnoe_pole"
    const val TOO_LONG_ERROR_ID = "ne_bolee_25_simvolov"
    const val SEX_INVALID_ERROR_ID = "proverte_pol"
    /**
     * The three latin-name ids are kept separate, one for each context named by its constant, so
     * reports can tell which name rule failed.
     */
    const val NAME_LATIN_PASSPORT_INTERNATIONAL_ERROR_ID =
        "latinicey_kak_v_zagranpasporte"
    const val NAME_LATIN_DEFAULT_ERROR_ID =
        "latinicey"
    const val NAME_LATIN_DOCUMENT_ERROR_ID =
        "latinicey_kak_v_dokumente"
    const val NAME_CYRILLIC_ONLY_ERROR_ID = "tolko_russkie_bukvy_probel_i_defisy"
    const val NAME_INVALID_ERROR_ID =
        "proverte_imya"
    const val BONUS_CARD_NUMBER_INVALID_ERROR_ID = "proverte_nomer_karty"
    const val BONUS_CARD_NUMBER_TOO_LONG_ERROR_ID = "maksimum_128_simvolov"
    const val PHONE_INVALID_ERROR_ID = "v_nomere_dolzhno_byt_ot_11_do_15_tsifr"
    const val BIRTHDATE_BASE_INVALID_ERROR_ID = "proverte_datu_rozhdeniya"
    const val BIRTHDATE_NOT_YET_BORN_ERROR_ID = "takoy_passazhir_eshche_ne_rodilsya"
    const val DATE_BASE_INVALID_ERROR_ID = "proverte_datu"
    const val PASSPORT_RUS_NUMBER_INVALID_ERROR_ID = "desyat_tsifr"
    const val PASSPORT_INTERNATIONAL_RUS_NUMBER_INVALID_ERROR_ID = "devyat_tsifr"
    const val DOCUMENT_NUMBER_MILITARY_CERTIFICATE_INVALID_ERROR_ID = "2 bukvy kirillitsei i 5–7 tsifr"
    const val DOCUMENT_NUMBER_BASE_INVALID_ERROR_ID = "proverte_nomer_dokumenta"
    const val DOCUMENT_NUMBER_SAILOR_PASSPORT_INVALID_ERROR_ID = "sem_cifr"
    const val DOCUMENT_NUMBER_MILITARY_ID_INVALID_ERROR_ID = "minimum_1_tsifra_no_ne_bolee_16_znakov_bukvy_tsifry_i_defis"
    /**
     * The will-expire and expired cases have distinct ids, so each one is reported on its own.
     */
    const val DOCUMENT_VALIDITY_PERIOD_WILL_EXPIRE_ERROR_ID = "proverte_datu_srok_deystviya_dokumenta_istechyot_do_pribytiya"
    const val DOCUMENT_VALIDITY_PERIOD_EXPIRED_ERROR_ID = "proverte_datu_srok_deystviya_dokumenta_istyok"
    const val DOCUMENT_CITIZENSHIP_INVALID_ERROR_ID = "proverte_nazvanie_strany"
    const val BIRTHDATE_CERTIFICATE_NUMBER_INVALID_ERROR_ID = "rimskie_tsifry_latinitsey_2_bukvy_kirillitsey_i_6_tsifr_znak_№_ne_nuzhen"
    const val EMAIL_INVALID_ERROR_ID = "proverte_adres_el_pochty"
}
