/*
 * Answers whether permissions are set by suspending on PermissionRepository and returning its
 * Boolean unchanged, with nothing cached here.
 */
package de.jalriro.audionow.domain.usecases.permissions

import de.jalriro.audionow.domain.repositories.PermissionRepository

class ArePermissionsSetUseCaseImpl(
    private val permissionRepository: PermissionRepository
) : ArePermissionsSetUseCase {

    override suspend fun execute(): Boolean {
        return permissionRepository.arePermissionsSet()
    }
}
