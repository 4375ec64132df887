/*
 * Declares a suspending migration step with no arguments and no result.
 */
package de.jalriro.audionow.domain.usecases.migration

interface MigrateToV2UseCase {
    suspend fun execute()
}
