/*
 * Declares a suspending action that refreshes stored permissions, with no result.
 */
package de.jalriro.audionow.domain.usecases.permissions

interface UpdatePermissionsUseCase {
    suspend fun execute()
}
