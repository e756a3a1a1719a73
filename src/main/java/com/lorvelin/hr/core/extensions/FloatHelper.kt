/*
 * Returns the list value numerically nearest to the receiver.
 */
package com.lorvelin.hr.core.extensions

fun Float.findClosestNumber(numbers: List<Float>): Float {
  // The list must not be empty. Strict < keeps the earliest of equally close values, so 5 in [4,
  // 6] gives 4.
  var closestNumber = numbers[0]
  var closestDistance = Math.abs(this - numbers[0])
  for (number in numbers) {
    val distance = Math.abs(this - number)
    if (distance < closestDistance) {
      closestDistance = distance
      closestNumber = number
    }
  }
  return closestNumber
}
