package com.lorvelin.hr.feature.home.viewmodel

import java.util.function.Predicate

// Adapts a Kotlin function to java.util.function.Predicate
class HomeViewModelPredicate
  /**
   * Any value, including null, reaches the wrapped function unchanged.
   */
  constructor(
    val function: (Any?) -> Boolean,
  ) : Predicate<Any?> {
    override fun test(param: Any?): Boolean = function(param)
  }
