/*
 * Maps a permission type to LiveData by delegating to the repository's live lookup.
 */
package de.jalriro.audionow.domain.usecases.permissions

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.model.Permission
import de.jalriro.audionow.domain.repositories.PermissionRepository

class IsPermissionEnabledImpl(
    private val permissionRepository: PermissionRepository
): IsPermissionEnabled {

    override fun execute(permission: Permission.PermissionType): LiveData<Boolean> {
        // Each call returns whatever instance the repository hands back, and this class keeps no
        // state.
        return permissionRepository.isPermissionEnabledLive(permission)
    }
}
