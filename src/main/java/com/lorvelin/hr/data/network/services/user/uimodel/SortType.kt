/*
 * Gives the two sort directions, ascending and descending, for sorting.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

enum class SortType {
    ASC,
    DESC
}
