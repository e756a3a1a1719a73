package com.lorvelin.hr.common.model.companyinfo

/**
 * Shared names for the company info key and value entries.
 */
const val COMPANY_INFO_MODEL_KEY = "companyInfoKey"
const val COMPANY_INFO_MODEL_VALUE = "companyInfoValue"

/** Where the company info screen was opened from. */
enum class Source {
    HOME,
    ADMIN,
    REPORT,
}
