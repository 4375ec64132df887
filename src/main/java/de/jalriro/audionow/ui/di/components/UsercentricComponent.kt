/*
 * Dagger subcomponent that injects the Usercentrics fragment. It carries no scope, so it caches
 * none of its own bindings.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Subcomponent

import de.jalriro.audionow.ui.di.modules.UserCentricModule
import de.jalriro.audionow.ui.di.modules.UserSettingsModule
import de.jalriro.audionow.ui.features.usercentrics.UsercentricsFragment

@Subcomponent(
    modules = [UserCentricModule::class, UserSettingsModule::class]
)
interface UsercentricComponent {
    fun inject(fragment: UsercentricsFragment)
}
