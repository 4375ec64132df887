/*
 * Declares a suspending check that answers whether permissions are set.
 */
package de.jalriro.audionow.domain.usecases.permissions

interface ArePermissionsSetUseCase {
    suspend fun execute() : Boolean
}
