// Stand-in for the consent SDK's UI holder parts (not in the tree): the view's data (its variant and settings, as
// UCUIHolder reads them) and the handlers it carries, as the predefined UI's bridge calls them: the user's
// decisions, and what the UI asks of its host.
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.settings.UCViewSettings

class UCViewData(val uiVariant: UIVariant, val settings: UCViewSettings)

/** Accept or deny all services, or save the user's choice per service (id to consent). */
class UCConsentHandlers(
    val acceptAll: () -> Unit,
    val denyAll: () -> Unit,
    val save: (Map<String, Boolean>) -> Unit
)

/** Close the UI, or change its language (the callback tells whether that worked). */
class UCViewHandlers(
    val dismiss: () -> Unit,
    val changeLanguage: (language: String, onDone: (Boolean) -> Unit) -> Unit
)
