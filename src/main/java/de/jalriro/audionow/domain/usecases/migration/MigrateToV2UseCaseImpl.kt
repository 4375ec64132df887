/*
 * Runs the migration by suspending on AppRepository.migrateToV2, and any failure propagates to the
 * caller.
 */
package de.jalriro.audionow.domain.usecases.migration

import de.jalriro.audionow.domain.repositories.AppRepository

class MigrateToV2UseCaseImpl(
    private val appRepository: AppRepository
): MigrateToV2UseCase {

    override suspend fun execute() {
        appRepository.migrateToV2()
    }
}
