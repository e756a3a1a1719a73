/*
 * Turns an item key function into an index lookup over items.
 */
package com.lorvelin.hr.feature.timeattendance.view

class ItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
