/*
 * Starts TutuIdSolutionActivity for a result from either an activity or a fragment. The intent
 * always carries the starting screen's page string and, in two overloads, an extra "from" string.
 * The result comes back under LOGIN_REQUEST_CODE, to be compared against the result constants
 * below.
 */
package ru.torbetra.tutuid.integration

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

object AuthSdk {

    const val LOGIN_REQUEST_CODE = 2646
    const val LOGIN_RESULT_SUCCESS = Activity.RESULT_OK
    const val LOGIN_RESULT_CANCEL = Activity.RESULT_CANCELED
    /**
     * Activity.RESULT_OK is also -1, so a result code of -1 on its own matches both this constant
     * and LOGIN_RESULT_SUCCESS.
     */
    const val SELECT_ANOTHER_APP_ACCOUNT_CLOSED = -1
    const val EXTRA_START_FROM = "extra_start_from"

    const val STARTED_FROM_SCREEN = "started_from"

    @JvmStatic
    fun loginTutuId(runningActivity: Activity, startedFrom: AuthAnalyticsScreen) {
        val intent = Intent(runningActivity, TutuIdSolutionActivity::class.java)
        intent.putExtra(STARTED_FROM_SCREEN, startedFrom.page)
        runningActivity.startActivityForResult(intent, LOGIN_REQUEST_CODE)
    }

    /**
     * EXTRA_START_FROM is written only by this overload and its fragment counterpart. The other
     * overloads leave it absent from the intent.
     */
    @JvmStatic
    fun loginTutuId(
        runningActivity: Activity,
        from: String,
        startedFrom: AuthAnalyticsScreen
    ) {
        val intent = Intent(runningActivity, TutuIdSolutionActivity::class.java)
        intent.putExtras(
            bundleOf(
                EXTRA_START_FROM to from,
                STARTED_FROM_SCREEN to startedFrom.page,
            )
        )
        runningActivity.startActivityForResult(intent, LOGIN_REQUEST_CODE)
    }

    @JvmStatic
    fun loginTutuId(runningFragment: Fragment, startedFrom: AuthAnalyticsScreen) {
        // Because startActivityForResult is called on the fragment, the result goes to the
        // fragment's onActivityResult rather than the host activity's.
        val intent = Intent(runningFragment.activity, TutuIdSolutionActivity::class.java)
        intent.putExtra(STARTED_FROM_SCREEN, startedFrom.page)
        runningFragment.startActivityForResult(intent, LOGIN_REQUEST_CODE)
    }

    @JvmStatic
    fun loginTutuId(
        runningFragment: Fragment,
        from: String,
        startedFrom: AuthAnalyticsScreen
    ) {
        val intent = Intent(runningFragment.activity, TutuIdSolutionActivity::class.java)
        intent.putExtras(
            bundleOf(
                EXTRA_START_FROM to from,
                STARTED_FROM_SCREEN to startedFrom.page,
            )
        )
        runningFragment.startActivityForResult(intent, LOGIN_REQUEST_CODE)
    }
}
