/*
 * Key function that returns null for every item, giving no key.
 */
package com.lorvelin.hr.feature.timeattendance.view

object DefaultKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
