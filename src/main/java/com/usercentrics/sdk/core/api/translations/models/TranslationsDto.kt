/*
 * Holds decoded translation data as legal-basis texts keyed by string, or null.
 */
package com.usercentrics.sdk.core.api.translations.models

import kotlinx.serialization.Serializable

@Serializable
internal class TranslationsDto {
    var legalBasis: Map<String, String>? = null
        private set
}
