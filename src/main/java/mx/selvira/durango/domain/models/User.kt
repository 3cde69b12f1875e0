/*
 * Immutable value holder for one user account: identity, several name forms, activity,
 * subscription and access flags, and a URL string, with data-class equality, copy and
 * destructuring.
 */
package mx.selvira.durango.domain.models

import mx.selvira.durango.utils.EMPTY

/**
 * Every property has a default (0, false or String.EMPTY), so an instance can be built with no
 * arguments and filled in through named arguments or copy.
 */
data class User(
    val id: Int = 0,
    val user: String = String.EMPTY,
    val email: String = String.EMPTY,
    val name: String = String.EMPTY,
    val lastName: String = String.EMPTY,
    val longName: String = String.EMPTY,
    val shortName: String = String.EMPTY,
    val initials: String = String.EMPTY,
    val isActive: Boolean = false,
    val isSubscriber: Boolean = false,
    val hasAccessA: Boolean = false,
    val hasAccessH: Boolean = false,
    val hasLessPub: Boolean = false,
    val subscriberNumber: String = String.EMPTY,
    val subscriberCardNumber: String = String.EMPTY,
    val hasSubscriptionPrinted: Boolean = false,
    val isAdmin: Boolean = false,
    val urlArchivoDigital: String = String.EMPTY
)
