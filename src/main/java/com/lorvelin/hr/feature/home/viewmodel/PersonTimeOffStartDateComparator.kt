/*
 * Orders PersonTimeOffModel items by ascending startDate using compareValues, which would put a
 * null startDate before any non-null one.
 */
package com.lorvelin.hr.feature.home.viewmodel

import com.lorvelin.hr.feature.home.model.PersonTimeOffModel

class PersonTimeOffStartDateComparator<T> : java.util.Comparator<PersonTimeOffModel> {
    override fun compare(
      param1: PersonTimeOffModel,
      param2: PersonTimeOffModel,
    ): Int = compareValues(param1.startDate, param2.startDate)
  }
