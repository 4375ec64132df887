/*
 * Declares per-PermissionType state: a setter and two reads of the enabled flag, one as LiveData
 * and one as a direct Boolean, plus a suspending remote fetch and check.
 */
package de.jalriro.audionow.domain.repositories

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.model.Permission

interface PermissionRepository {
    fun setPermission(permission: Permission.PermissionType, isEnabled: Boolean)
    fun isPermissionEnabledLive(permission: Permission.PermissionType): LiveData<Boolean>
    fun isPermissionEnabled(permission: Permission.PermissionType): Boolean
    suspend fun getRemotePermissions(): List<Permission>
    suspend fun arePermissionsSet(): Boolean
}
