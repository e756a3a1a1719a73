/*
 * Adapts an item-based content type function to an index lookup over items.
 */
package com.lorvelin.hr.feature.timeattendance.view

class ItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
