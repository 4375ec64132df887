/*
 * Declares an observable LiveData flag for whether one permission type is enabled.
 */
package de.jalriro.audionow.domain.usecases.permissions

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.model.Permission

interface IsPermissionEnabled {
    fun execute(permission: Permission.PermissionType): LiveData<Boolean>
}
