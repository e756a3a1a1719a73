/*
 * Implements IContentResolverProvider by forwarding each query to an optional Android
 * ContentResolver.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.resolver

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri

class ContentResolverProvider(private val resolver: ContentResolver?) : IContentResolverProvider {

	/**
	 * When the resolver is null, the query returns null rather than a cursor.
	 */
	override fun query(contentUri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = resolver?.query(contentUri, projection, selection, selectionArgs, sortOrder)
}
