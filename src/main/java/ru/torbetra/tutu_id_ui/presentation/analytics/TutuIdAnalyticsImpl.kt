/*
 * Merges seven analytics interfaces into one TutuIdAnalytics object, so callers need a single
 * dependency while each group of events keeps its own injected implementation.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope

/**
 * Kotlin class delegation generates a forwarding method for every member of each listed interface;
 * a signature shared by two of them would have to be overridden here explicitly.
 */
@SolutionScope
class TutuIdAnalyticsImpl @Inject constructor(
    tutuIdActionsAnalytics: TutuIdActionsAnalytics,
    tutuIdCommonAnalytics: TutuIdCommonAnalytics,
    tutuIdLoginAnalytics: TutuIdLoginAnalytics,
    tutuIdRegistrationAnalytics: TutuIdRegistrationAnalytics,
    tutuIdSocialLoginAnalytics: TutuIdSocialLoginAnalytics,
    tutuIdResetPasswordAnalytics: TutuIdResetPasswordAnalytics,
    tutuIdWalletAnalytics: TutuIdWalletAnalytics,
) : TutuIdAnalytics,
    TutuIdActionsAnalytics by tutuIdActionsAnalytics,
    TutuIdCommonAnalytics by tutuIdCommonAnalytics,
    TutuIdLoginAnalytics by tutuIdLoginAnalytics,
    TutuIdRegistrationAnalytics by tutuIdRegistrationAnalytics,
    TutuIdSocialLoginAnalytics by tutuIdSocialLoginAnalytics,
    TutuIdResetPasswordAnalytics by tutuIdResetPasswordAnalytics,
    TutuIdWalletAnalytics by tutuIdWalletAnalytics
