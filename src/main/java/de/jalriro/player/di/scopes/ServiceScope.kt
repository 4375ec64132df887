/*
 * Dagger scope for objects created once per ServiceComponent instance.
 */
package de.jalriro.player.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceScope
