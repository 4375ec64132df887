// Stand-in for the consent SDK's UI holder parts (not in the tree): the view's data (its variant and settings, as
// UCUIHolder reads them) and the handlers it carries.
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.settings.UCViewSettings

class UCViewData(val uiVariant: UIVariant, val settings: UCViewSettings)

class UCConsentHandlers

class UCViewHandlers
