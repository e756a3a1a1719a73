/*
 * Holds one analytics event name as a compile-time string constant, reachable without an instance.
 */
package com.lorvelin.hr.admin.companyinfoscreen.tracking

class CompanyInfoScreenEventNames {
    companion object {
        const val COMPANY_INFO_ESTABLISH_DATE_EDITED = "companyInfoEstablishDateEdited"
    }
}
