// Stand-in for the consent SDK's header mapper (the committed UCHeaderMapper, which nothing in the tree
// implements): the header's presentation model from its settings and labels, with the actions handed in.
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.ImageResUrl
import com.usercentrics.sdk.UCImage
import com.usercentrics.sdk.models.settings.UCHeaderSettings
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.ui.components.UCHeaderLanguagePM
import com.usercentrics.sdk.ui.components.UCHeaderPM
import com.usercentrics.sdk.ui.components.UCHeaderTabItems

internal class UCHeaderMapperImpl(
    private val linkMapper: UCHeaderLinkMapper,
    private val onSelectLanguage: (String, (Boolean) -> Unit) -> Unit,
    private val onClose: () -> Unit,
    private val onBack: () -> Unit
) : UCHeaderMapper {

    /** The custom logo wins over the settings' logo URL. */
    override fun map(
        headerSettings: UCHeaderSettings,
        internationalizationLabels: UCInternationalizationLabels,
        customLogo: UCImage?,
        logoUrl: String?,
        showCloseButton: Boolean,
        canNavigateBack: Boolean
    ) = UCHeaderPM(
        title = headerSettings.title,
        description = headerSettings.contentDescription,
        readExtraLabel = internationalizationLabels.general.readMore,
        shortDescription = headerSettings.shortDescription,
        headerTabItems = UCHeaderTabItems(
            logo = customLogo?.image ?: ImageResUrl(logoUrl.orEmpty()),
            logoPosition = headerSettings.headerTabItems.logoPosition,
            language = headerSettings.headerTabItems.language?.let {
                UCHeaderLanguagePM(it.languages, it.selected, onSelectLanguage)
            },
            onBackButton = onBack.takeIf { canNavigateBack },
            onCloseButton = onClose.takeIf { showCloseButton }
        ),
        links = headerSettings.links.map { row -> row.map(linkMapper::map) }
    )
}
