/*
 * Marks whether a people card, filled or empty, covers out today or celebrations.
 */
package com.lorvelin.hr.feature.home.model

enum class PeopleCardType {
    OUT_TODAY,
    CELEBRATIONS
}
