/*
 * One type joining the seven analytics contracts, so a single object can report every event group.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

interface TutuIdAnalytics :
    TutuIdActionsAnalytics,
    TutuIdCommonAnalytics,
    TutuIdLoginAnalytics,
    TutuIdRegistrationAnalytics,
    TutuIdSocialLoginAnalytics,
    TutuIdResetPasswordAnalytics,
    TutuIdWalletAnalytics
