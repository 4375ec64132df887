// Stand-in for the consent SDK's layer view (not in the tree), as UCPredefinedUIView stacks it: one layer of the
// predefined UI, laid out from its model (UCLayerPM): the header, the content's tabs with their card sections
// (title, description and the switch of each card that has one) and the footer (provider link, opt-out switch,
// button rows). LayerAnimation is how a layer comes in or goes.
package com.usercentrics.sdk.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.usercentrics.sdk.models.settings.UCCardUISection
import com.usercentrics.sdk.models.settings.UCCategoriesContent
import com.usercentrics.sdk.models.settings.UCContentSettings
import com.usercentrics.sdk.models.settings.UCServicesContent
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.UCFooterPM
import com.usercentrics.sdk.ui.components.UCHeader
import com.usercentrics.sdk.ui.components.UCHeaderPM
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.theme.UCTheme

enum class LayerAnimation {
    ENTER,
    BACK
}

/** onSwitch gets the card's id and the switch's new state. */
class UCLayerPM internal constructor(
    internal val header: UCHeaderPM,
    val content: UCContentSettings,
    internal val footer: UCFooterPM,
    val onSwitch: (id: String, value: Boolean) -> Unit
)

class UCLayer(context: Context) : LinearLayout(context) {

    private val theme by lazy { UCTheme.get() }
    private val header by lazy { UCHeader(context) }
    private val pager = ViewPager(context).apply { id = View.generateViewId() }
    private val footer = LinearLayout(context).apply { orientation = VERTICAL }
    private val padding = dpToPx(16, context)

    init {
        orientation = VERTICAL
    }

    fun bind(model: UCLayerPM) {
        if (childCount == 0) {
            addView(header)
            addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            addView(footer)
            setBackgroundColor(theme.colorPalette.layerBackgroundColor)
        }
        header.bind(model.header)
        val tabs = model.content.tabs
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = tabs.size
            override fun getPageTitle(position: Int) = tabs[position].label
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                page(sections(tabs[position].content), model.onSwitch).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        pager.currentItem = model.content.initialTabIndex
        header.bindTabs(pager, tabs.map { it.label }, tabs.size > 1)
        bindFooter(model.footer)
    }

    private fun sections(content: Any) = when (content) {
        is UCCategoriesContent -> content.cards
        is UCServicesContent -> content.cardUISections
        else -> emptyList()
    }

    private fun page(sections: List<UCCardUISection>, onSwitch: (String, Boolean) -> Unit): View {
        val list = LinearLayout(context).apply { orientation = VERTICAL; setPadding(padding, 0, padding, padding) }
        sections.forEach { section ->
            section.title?.let { list.addView(text(it).also(theme::styleSectionTitle)) }
            section.controllerIDSettings?.let { list.addView(text("${it.label}: ${it.value}").also { v -> theme.styleSmall(v) }) }
            section.cards.forEach { card ->
                list.addView(text(card.title).also { theme.styleBody(it, isBold = true) })
                card.description?.takeIf { it.isNotEmpty() }?.let { list.addView(text(it).also { v -> theme.styleSmall(v, isSecondary = true) }) }
                card.switchSettings?.let { switch ->
                    list.addView(UCToggle(context).apply {
                        isChecked = switch.currentValue
                        isEnabled = !switch.disabled
                        theme.styleToggle(this)
                        setOnCheckedChangeListener { _, checked -> onSwitch(card.id, checked) }
                    })
                }
            }
        }
        return ScrollView(context).apply { addView(list) }
    }

    private fun bindFooter(model: UCFooterPM) {
        footer.removeAllViews()
        footer.setPadding(padding, padding / 2, padding, padding / 2)
        model.optOutSwitch?.let { optOut ->
            footer.addView(UCToggle(context).apply {
                text = optOut.label
                isChecked = optOut.initialValue
                theme.styleToggle(this)
                setOnCheckedChangeListener { _, checked -> optOut.onChange(checked) }
            })
        }
        model.buttons.forEach { row ->
            footer.addView(LinearLayout(context).apply {
                row.forEach { button ->
                    addView(UCButton(context).apply {
                        ucButtonText.text = button.label
                        theme.style(this, button.customization)
                        setOnClickListener { button.onClick() }
                    }, LayoutParams(0, dpToPx(48, context), 1f).apply { setMargins(padding / 4, padding / 4, padding / 4, padding / 4) })
                }
            })
        }
        model.providerLink?.let { link ->
            footer.addView(text(link.label).apply {
                theme.styleTiny(this)
                setOnClickListener { link.onOpenProviderLink() }
            })
        }
    }

    private fun text(value: String) = UCTextView(context).apply { text = value }
}
