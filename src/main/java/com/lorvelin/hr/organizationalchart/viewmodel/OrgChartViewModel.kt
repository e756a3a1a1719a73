/*
 * Holds the organization chart screen's state. It loads the tree once through the interactor,
 * publishes the outcome on a StateFlow and keeps the first employee as root. Later edits change
 * that in-memory tree in place: they find nodes by uuid among root and root.allSubordinates,
 * replace subordinates lists, then re-sort every list by unaccented full name. Edits only change
 * the tree after a successful load, since each one starts from root. It also keeps the last zoom
 * and pan position and a people count.
 */
package com.lorvelin.hr.organizationalchart.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvelin.hr.common.model.UpdatedUserInfo
import com.lorvelin.hr.core.extensions.unaccented
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.user.uimodel.OrgChartListModel
import com.lorvelin.hr.data.network.services.user.uimodel.OrgChartModel
import com.lorvelin.hr.data.network.services.user.uimodel.OrgChartUpdateModel
import com.lorvelin.hr.organizationalchart.interactor.GetOrganizationTreeInteractor
import com.lorvelin.hr.organizationalchart.viewstate.OrgChartViewState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrgChartViewModel @Inject constructor(
    private val getOrganizationTreeInteractor: GetOrganizationTreeInteractor,
    private val analyticHelper: AnalyticHelper
) :
    ViewModel() {

    /**
     * Last saved zoom layout position; getZoomLayoutPosition returns it only once all three are
     * non-null.
     */
    var zoom: Float? = null
    var coordinateX: Float? = null
    var coordinateY: Float? = null
    /**
     * Set from the response total on load and otherwise only lowered by updateNumberOfPeople, not
     * recounted from the tree.
     */
    var numberOfPeople: Int = 0
    /**
     * Null before a load, when the employee list is empty, or after the root employee's manager
     * changes; edits then leave the tree untouched.
     */
    var root: OrgChartModel? = null

    private val _state = MutableStateFlow<OrgChartViewState>(OrgChartViewState.Empty)
    val state: StateFlow<OrgChartViewState>
        get() = _state

    var listOfDeactivatedUsers = mutableListOf<OrgChartUpdateModel>()
    var listOfUpdatedUsers = mutableSetOf<UpdatedUserInfo>()

    /**
     * Processing is set before the coroutine starts, so collectors see it at once; either() then
     * routes to the error handler or the data handler.
     */
    fun getOrgChartData() {
        _state.value = OrgChartViewState.Processing
        viewModelScope.launch {
            getOrganizationTreeInteractor().either(
                ::handleErrorReceived,
                ::handleOrganizationTreeDataReceived
            )
        }
    }

    /**
     * A root whose manager changed is dropped to null instead of being moved. For any other
     * employee, the matching node gets the new fields; on a manager change it is added to the new
     * manager's list before it is removed from the old one. For example, moving E from A to B
     * appends E to B, removes E from A, and the sort places E by name in B. Editing root without a
     * manager change skips the sort.
     */
    fun updateOrgChartData(orgChartUpdateModel: OrgChartUpdateModel) {
        // update the object that exactly matches the employee uuid
        if (root?.employeeUuid == orgChartUpdateModel.employeeUuid) {
            if (orgChartUpdateModel.oldManagerUuid != orgChartUpdateModel.newManagerUuid) {
                root = null
                return
            }
            changeNodeData(root, orgChartUpdateModel)

        } else {
            root?.allSubordinates?.forEach {
                if (it.employeeUuid == orgChartUpdateModel.employeeUuid) changeNodeData(
                    it,
                    orgChartUpdateModel
                )
            }
            // if the updated employee got a new manager
            if (orgChartUpdateModel.oldManagerUuid != orgChartUpdateModel.newManagerUuid) {
                // add the employee to the node that exactly matches the new manager uuid
                if (root?.employeeUuid == orgChartUpdateModel.newManagerUuid) {
                    addOrRemoveChild(root, orgChartUpdateModel, true)
                } else {
                    root?.allSubordinates?.forEach {
                        if (it.employeeUuid == orgChartUpdateModel.newManagerUuid) {
                            addOrRemoveChild(it, orgChartUpdateModel, true)
                        }
                    }
                }
                // remove the employee from the node that exactly matches the old manager uuid
                if (root?.employeeUuid == orgChartUpdateModel.oldManagerUuid) {
                    addOrRemoveChild(root, orgChartUpdateModel, false)
                } else {
                    root?.allSubordinates?.forEach {
                        if (it.employeeUuid == orgChartUpdateModel.oldManagerUuid) addOrRemoveChild(
                            it,
                            orgChartUpdateModel,
                            false
                        )
                    }
                }
            }
            /*
               Sorting all subordinates lists again
               because the sorting sequence may get changed if the employees names get updated
            */
            sortOrgChartData()
        }
    }

    /**
     * newManagerUuid names the manager whose direct list holds the employee to remove.
     */
    fun removeEmployee(orgChartUpdateModel: OrgChartUpdateModel) {
        if (root?.employeeUuid == orgChartUpdateModel.newManagerUuid) {
            removeEmployee(root, orgChartUpdateModel)
        } else {
            root?.allSubordinates?.forEach {
                if (it.employeeUuid == orgChartUpdateModel.newManagerUuid) {
                    removeEmployee(it, orgChartUpdateModel)
                }
            }
        }
        /*
           Sorting all subordinates lists again
           because the root received the removed employee's subordinates
        */
        sortOrgChartData()
    }

    fun updateNumberOfPeople() {
        numberOfPeople--
    }

    /**
     * root is only the first employee in the response, and the count comes from total.
     */
    private fun handleOrganizationTreeDataReceived(orgChartList: OrgChartListModel) {
        root = orgChartList.employees.firstOrNull()
        numberOfPeople = orgChartList.total
        _state.value = OrgChartViewState.DataReceived(data = orgChartList)
    }

    /**
     * The error is tracked with the screen name before the error state is published.
     */
    private fun handleErrorReceived(hrException: HRException) {
        analyticHelper.track(TrackingErrorEvent("organizationChartScreen", hrException))
        _state.value = OrgChartViewState.ErrorReceived(error = hrException)
    }

    /**
     * Copies only name, job title and picture; uuid and subordinates stay as they are, and a null
     * node changes nothing.
     */
    private fun changeNodeData(node: OrgChartModel?, newModel: OrgChartUpdateModel) {
        node?.firstName = newModel.firstName
        node?.lastName = newModel.lastName
        node?.jobTitle = newModel.jobTitle
        node?.picture = newModel.picture
    }

    /**
     * The subordinates list is copied, changed and assigned back, so the manager gets a new list
     * object. The moved node is looked up in root.allSubordinates, not root itself; if none
     * matches, the unchanged copy is assigned.
     */
    private fun addOrRemoveChild(
        currentManager: OrgChartModel?,
        newModel: OrgChartUpdateModel,
        isAdd: Boolean
    ) {
        val subordinates = currentManager?.subordinates?.toMutableList()
        val current = root?.allSubordinates?.firstOrNull { it.employeeUuid == newModel.employeeUuid }
        current?.let {
            if (isAdd) subordinates?.add(it) else subordinates?.remove(it)
        }
        subordinates?.let {
            currentManager?.subordinates = it
        }
    }

    /**
     * Looks for the employee only among the manager's direct children. When found, it is dropped
     * and its own subordinates are appended to root's list; when not found, root gains nothing.
     */
    private fun removeEmployee(
        currentManager: OrgChartModel?,
        newModel: OrgChartUpdateModel,
    ) {
        val children: MutableList<OrgChartModel>? = currentManager?.subordinates?.toMutableList()
        var currentManagerChildren: List<OrgChartModel> = listOf()

        val current = children?.firstOrNull { it.employeeUuid == newModel.employeeUuid }
        current?.let {
            currentManagerChildren = it.subordinates
            children.remove(current)
        }
        children?.let {
            currentManager?.subordinates = it
            root?.let { root ->
                // add the removed employee's subordinates to the root of the organization tree
                root.subordinates = root.subordinates + currentManagerChildren
            }
        }
    }

    /**
     * Sorting uses the unaccented full name, so "Émile" sorts as "Emile"; lists of one or no
     * entries are assigned back unsorted.
     */
    private fun sortOrgChartData() {
        // sorting root subordinates
        val rootSubordinates = root?.subordinates?.toMutableList()
        if (rootSubordinates != null && rootSubordinates.size > 1) {
            rootSubordinates.sortBy { it.getFullName.unaccented() }
        }
        rootSubordinates?.let {
            root?.subordinates = it
        }

        // sorting all subordinates lists of all other employees
        root?.allSubordinates?.forEach { employee ->
            val subordinates = employee.subordinates.toMutableList()
            if (subordinates.size > 1) {
                subordinates.sortBy { it.getFullName.unaccented() }
            }
            employee.subordinates = subordinates
        }
    }

    /**
     * A NaN in any of the three values rejects all of them and keeps the previous position, while
     * nulls are stored.
     */
    fun saveZoomLayoutPosition(zoom: Float?, coordinateX: Float?, coordinateY: Float?) {
        if (zoom?.isNaN() == true || coordinateX?.isNaN() == true || coordinateY?.isNaN() == true) {
            return
        }
        this@OrgChartViewModel.zoom = zoom
        this@OrgChartViewModel.coordinateX = coordinateX
        this@OrgChartViewModel.coordinateY = coordinateY
    }

    /**
     * Returns (zoom, x, y) only when all three were saved as non-null values.
     */
    fun getZoomLayoutPosition(): Triple<Float, Float, Float>? {
        return if (zoom != null && coordinateX != null && coordinateY != null) {
            Triple(zoom!!, coordinateX!!, coordinateY!!)
        } else null
    }
}
