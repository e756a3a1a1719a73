/*
 * Qualifier for the default dispatcher binding, kept in binaries only.
 */
package com.lorvelin.hr.core.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
