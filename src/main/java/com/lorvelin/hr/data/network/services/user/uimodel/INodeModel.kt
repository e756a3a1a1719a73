/*
 * Defines a generic tree node that exposes its own payload and its direct child nodes.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

interface INodeModel<T> {
    val data: T
    val children: List<T>
}
