/*
 * Runtime-retained javax.inject scope that ties scoped bindings to one component instance.
 */
package de.jalriro.audionow.ui.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PodcastScope
