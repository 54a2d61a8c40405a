/*
 * A signed-in account found in other apps, grouped by the set of apps that hold it; the sign-in dialog shows one item per state.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Each subtype fixes its appTypes list by its class, so the variant alone tells which apps hold
 * the account, and only userInfo is passed in. In a data class, equals and copy use only the
 * constructor property, so two states of one class are equal whenever their userInfo is equal,
 * because appTypes is declared in the body.
 */
sealed interface ShareableAppState {
    /**
     * An ordered list of one or two apps; for example, TrainAndAvia gives [TRAIN, AVIA]. No
     * variant puts SAMPLE_APP, PTT or ETRAIN in a pair.
     */
    val appTypes: List<ShareableAppType>
    /**
     * The same user data, whether the state names one app or two.
     */
    val userInfo: TutuIdAccountInfo.UserInfo

    data class Ptt(override val userInfo: TutuIdAccountInfo.UserInfo) : ShareableAppState {
        override val appTypes = listOf(ShareableAppType.PTT)
    }

    data class Etrain(override val userInfo: TutuIdAccountInfo.UserInfo) : ShareableAppState {
        override val appTypes = listOf(ShareableAppType.ETRAIN)
    }

    data class Avia(override val userInfo: TutuIdAccountInfo.UserInfo) : ShareableAppState {
        override val appTypes = listOf(ShareableAppType.AVIA)
    }

    data class Train(override val userInfo: TutuIdAccountInfo.UserInfo) : ShareableAppState {
        override val appTypes = listOf(ShareableAppType.TRAIN)
    }

    data class Bus(override val userInfo: TutuIdAccountInfo.UserInfo) : ShareableAppState {
        override val appTypes = listOf(ShareableAppType.BUS)
    }

    data class Sample(override val userInfo: TutuIdAccountInfo.UserInfo) : ShareableAppState {
        override val appTypes = listOf(ShareableAppType.SAMPLE_APP)
    }

    data class TrainAndAvia(override val userInfo: TutuIdAccountInfo.UserInfo) : ShareableAppState {
        override val appTypes = listOf(ShareableAppType.TRAIN, ShareableAppType.AVIA)
    }

    data class TrainAndBus(override val userInfo: TutuIdAccountInfo.UserInfo) : ShareableAppState {
        override val appTypes = listOf(ShareableAppType.TRAIN, ShareableAppType.BUS)
    }

    data class AviaAndBus(override val userInfo: TutuIdAccountInfo.UserInfo) : ShareableAppState {
        override val appTypes = listOf(ShareableAppType.AVIA, ShareableAppType.BUS)
    }
}
