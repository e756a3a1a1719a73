/*
 * Groups a year with its total and remaining amounts as integers.
 */
package com.lorvelin.hr.core.timeoffpicker.base.model

data class YearAmount(val year: Int, val totalAmount: Int, val remainingAmount: Int)
