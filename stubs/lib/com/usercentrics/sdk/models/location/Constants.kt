// Stand-in for the consent SDK's location constants (not in the tree): the EU member states' country codes,
// against which Location checks the user's country.
package com.usercentrics.sdk.models.location

internal object Constants {
    val EU_COUNTRIES = setOf(
        "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GR", "HR", "HU",
        "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK"
    )
}
