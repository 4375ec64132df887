/*
 * Syncs permissions by fetching the remote list once, then storing each entry's type and status
 * locally.
 */
package de.jalriro.audionow.domain.usecases.permissions

import de.jalriro.audionow.domain.repositories.PermissionRepository

class UpdatePermissionsUseCaseImpl(
    private val permissionRepository: PermissionRepository
) : UpdatePermissionsUseCase {

    override suspend fun execute() {
        val permissions = permissionRepository.getRemotePermissions()
        // Writes run in list order, so an empty list writes nothing, and an exception from one
        // write skips every later entry.
        for (permission in permissions) {
            permissionRepository.setPermission(permission.type, permission.status)
        }
    }
}
