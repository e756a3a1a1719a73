/*
 * Org-chart tree node with mutable fields. It implements INodeModel by returning itself as data
 * and its subordinates as children, so the whole tree is made of OrgChartModel instances.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

import com.lorvelin.hr.core.ui.model.PictureModel

data class OrgChartModel(
    val employeeUuid: String,
    val companyEmployeeUuid: String,
    var firstName: String,
    var lastName: String,
    var jobTitle: String,
    var picture: PictureModel,
    var subordinates: List<OrgChartModel>
) : INodeModel<OrgChartModel> {
    val getFullName: String
        get() = "$firstName $lastName".trim()

    /**
     * Flattens the tree depth-first in pre-order and leaves out this node. For a node A with
     * subordinates B (which has C) and D, the result is B, C, D.
     */
    val allSubordinates: List<OrgChartModel>
        get() {
            if (subordinates.isEmpty()) {
                return emptyList()
            }
            val result = mutableListOf<OrgChartModel>()
            subordinates.forEach { model ->
                result.addAll(listOf(model) + model.allSubordinates)
            }
            return result
        }


    override val children: List<OrgChartModel>
        get() = subordinates
    override val data: OrgChartModel
        get() = this
}
