/*
 * Models the JSON payload that sets up creating an order review: the hotel, the stay's dates and
 * guests, optional trip kind and lineup choices, the agreement link, the user, a starting rating
 * and motivation thresholds. kotlinx.serialization decodes it, and the nested classes mirror the
 * JSON nesting. Properties without defaults are required, so decoding fails if one is absent.
 */
package ru.torbetra.feed.order_review.data.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OrderReviewCreationFlowInfoResponse(
    val hotel: Hotel,
    val trip: Trip,
    @SerialName("user_agreement_url")
    val userAgreementUrl: String,
    val user: User,
    val rating: Rating,
    val motivation: Motivation,
) {
        @Serializable
        class Hotel(
            val id: Int,
            val name: String
        )

        @Serializable
        class Trip(
            @SerialName("checkin")
            val checkinDateTime: String,
            @SerialName("checkout")
            val checkoutDateTime: String,
            val guests: Int,
            val options: TripOptions? = null,
        ) {

                @Serializable
                class TripOptions(
                    val kind: List<Kind>? = null,
                    val lineup: List<Lineup>? = null,
                )

                @Serializable
                class Kind(
                    val value: Value? = null,
                    val text: String? = null,
                ) {

                        @Serializable
                        enum class Value {

                            @SerialName("vacation")
                            VACATION,

                            @SerialName("business")
                            BUSINESS
                        }
                }

                @Serializable
                class Lineup(
                    val value: Value? = null,
                    val text: String? = null,
                ) {

                        @Serializable
                        enum class Value {

                            @SerialName("single")
                            SINGLE,

                            @SerialName("couple")
                            COUPLE,

                            @SerialName("group")
                            GROUP,

                            @SerialName("animals")
                            ANIMALS,

                            @SerialName("children")
                            CHILDREN
                        }
                }
        }

        @Serializable
        class Rating(
            val start: Int,
        )

        @Serializable
        class Motivation(
            val negative: List<Threshold>,
            val positive: List<Threshold>,
        ) {

                /**
                 * Both threshold lists are required keys, but they may be empty.
                 */
                @Serializable
                class Threshold(
                    val threshold: Int,
                    val text: String,
                )
        }

        @Serializable
        class User(
            val name: String
        )
}
