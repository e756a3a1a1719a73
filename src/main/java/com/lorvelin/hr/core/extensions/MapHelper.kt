/*
 * Converts a string map into a Bundle of string entries, and makes an updated copy of any map.
 */
package com.lorvelin.hr.core.extensions

import android.os.Bundle

fun Map<String, String>.toBundle(): Bundle {
  val bundle = Bundle()
  for (key in keys) {
    bundle.putString(key, this[key])
  }
  return bundle
}

fun <K, V> Map<K, V>.copy(vararg pairs: Pair<K, V>): Map<K, V> {
  val mutableMap = this.toMutableMap()
  // Later pairs overwrite earlier pairs and existing keys; the receiver map itself is not changed.
  pairs.forEach {
    mutableMap[it.first] = it.second
  }
  return mutableMap
}
