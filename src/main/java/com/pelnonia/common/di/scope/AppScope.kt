/*
 * A runtime-kept javax.inject scope; an injector reuses one instance of each binding marked with
 * it.
 */
package com.pelnonia.common.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
