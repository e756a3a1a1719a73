/*
 * Abstracts a ContentResolver-style query, so a null Cursor is allowed, as ContentResolverProvider
 * returns without a resolver.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.resolver

import android.database.Cursor
import android.net.Uri

interface IContentResolverProvider {
	fun query(contentUri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor?
}
