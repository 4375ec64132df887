// Stand-in for the consent SDK's PredefinedUISettings (not in the tree): the look of the
// predefined UI as UsercentricsActivity and the settings mappers set and read it.
package com.usercentrics.sdk.ui

import android.graphics.Typeface
import com.usercentrics.sdk.UCImage

class PredefinedUISettings {
    var customLogo: UCImage? = null
    var customFont: Typeface? = null
    var showCloseButton: Boolean = false
}
