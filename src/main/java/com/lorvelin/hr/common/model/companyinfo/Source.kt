package com.lorvelin.hr.common.model.companyinfo

/**
 * Shared names for the company info key and value entries.
 */
const val COMPANY_INFO_MODEL_KEY = "companyInfoKey"
const val COMPANY_INFO_MODEL_VALUE = "companyInfoValue"

/**
 * The screen that opened company info.
 */
enum class Source {
    ADMIN,
    REPORT,
    HOME
}
