/*
 * Names the three fields a sort can be applied to.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

enum class SortFieldType {
    FIRST_NAME,
    LAST_NAME,
    JOB_TITLE
}
