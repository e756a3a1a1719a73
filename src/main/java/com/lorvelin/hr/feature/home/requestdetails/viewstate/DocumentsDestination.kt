/*
 * Lists the document screens' navigation targets; DocumentPreview is the only one.
 */
package com.lorvelin.hr.feature.home.requestdetails.viewstate

internal sealed class DocumentsDestination {
    object DocumentPreview : DocumentsDestination()
}
