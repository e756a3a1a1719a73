/*
 * Legend entry pairing a color with a context-resolved label.
 */
package com.lorvelin.hr.admin.employeecount.model

import com.lorvelin.hr.core.resource.StringHolder

data class LegendModel(
        val color: Int,
        val name: StringHolder
)
