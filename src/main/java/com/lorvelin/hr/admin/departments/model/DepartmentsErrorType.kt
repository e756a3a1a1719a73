/*
 * Lists the failures the departments screen can report, by operation: fetch, add, edit and delete.
 */
package com.lorvelin.hr.admin.departments.model

enum class DepartmentsErrorType {
    GET_DEPARTMENTS_ERROR,
    ADD_DEPARTMENTS_ERROR,
    ADD_DEPARTMENT_ALREADY_EXISTS,
    EDIT_DEPARTMENTS_ERROR,
    DELETE_DEPARTMENT_ERROR,
    DELETE_OCCUPIED_DEPARTMENT_ERROR
}
