/*
 * Pairs a permission kind, of which only FIREBASE exists, with a boolean status.
 */
package de.jalriro.audionow.domain.model

data class Permission(
    val type: PermissionType,
    val status: Boolean
) {

    enum class PermissionType {
        FIREBASE
    }
}
