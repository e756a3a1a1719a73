/*
 * Qualifier for application-scoped bindings, kept at runtime for reflection.
 */
package com.lorvelin.hr.core.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
