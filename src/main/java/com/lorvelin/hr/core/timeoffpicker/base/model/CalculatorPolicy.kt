/*
 * Pairs a mutable whole-day count with optional start and validTo dates.
 */
package com.lorvelin.hr.core.timeoffpicker.base.model

import java.util.Date

data class CalculatorPolicy(var availableDays: Int, val startDate: Date?, val validTo: Date?)
