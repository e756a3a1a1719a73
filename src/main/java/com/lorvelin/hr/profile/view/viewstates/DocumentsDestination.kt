/*
 * Closed set of navigation targets for documents; only document preview exists.
 */
package com.lorvelin.hr.profile.view.viewstates

sealed class DocumentsDestination {

    object DocumentPreview : DocumentsDestination()

}
