/*
 * A Compose-free, view-based consent header that inflates a logo-position-specific row of items
 * once, then fills the title, HTML description with an optional "read more" toggle, rows of links,
 * a language spinner and optional ViewPager tabs from a UCHeaderPM. The constructors only inflate
 * the base layout and apply theme styles; bind must run before anything touches the stub-backed
 * views, because its first step inflates the stub and sets inflatedStubView. Later binds reuse
 * that inflated row and only update visibility, listeners and content.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.ImageRes
import com.usercentrics.sdk.ImageResBitmap
import com.usercentrics.sdk.ImageResDrawable
import com.usercentrics.sdk.ImageResUrl
import com.usercentrics.sdk.models.gdpr.UCLogoPosition
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.drawable.BackButtonIcon
import com.usercentrics.sdk.ui.components.drawable.CloseIcon
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.extensions.setHorizontalPadding
import com.usercentrics.sdk.ui.extensions.setPaddingRight
import com.usercentrics.sdk.ui.extensions.setTextFromHtml
import com.usercentrics.sdk.ui.theme.UCColorPalette
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCHeader : ConstraintLayout {

    private val theme: UCTheme by lazy(UCHeaderThemeClosure)
    private val colorPalette: UCColorPalette by lazy { theme.colorPalette }

    /**
     * Set only by bindHeaderTabPosition; the logo, language and back-button lookups below read it,
     * so touching them before the first bind throws.
     */
    private lateinit var inflatedStubView: View
    /**
     * Guards the one-time stub inflation: a ViewStub can be inflated only once, so later binds
     * with a different logo position keep the first layout.
     */
    private var alreadySetHeaderTabPosition = false
    /**
     * Becomes true after the user taps "read more" and is never reset, so every later
     * bindDescription shows the full text.
     */
    private var showingDescription = false

    // Layout specific views
    private val stubView: ViewStub by lazy { findViewById(R.id.ucHeaderStub) }
    private val ucHeaderLogo: UCImageView by lazy { inflatedStubView.findViewById<UCImageView>(R.id.ucHeaderLogo) }
    internal val ucHeaderLanguage: UCLanguageSpinner by lazy { inflatedStubView.findViewById<UCLanguageSpinner>(R.id.ucHeaderLanguage) }
    private val ucHeaderLanguageShape: View by lazy { inflatedStubView.findViewById<View>(R.id.ucHeaderLanguageShape) }
    internal val ucHeaderLoadingLanguage: ProgressBar by lazy { inflatedStubView.findViewById<ProgressBar>(R.id.ucHeaderLoadingLanguage) }
    private val ucHeaderBackButton: UCImageView by lazy { inflatedStubView.findViewById<UCImageView>(R.id.ucHeaderBackButton) }
    /**
     * Looked up on this layout rather than the inflated row, but the button exists only once the
     * stub has been inflated into it.
     */
    private val ucHeaderCloseButton: UCImageView by lazy { findViewById<UCImageView>(R.id.ucHeaderCloseButton) }

    private val ucHeaderTitle: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderTitle) }
    private val ucHeaderDescription: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderDescription) }
    private val ucHeaderLinks: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ucHeaderLinks) }
    private val ucHeaderReadMore: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderReadMore) }
    private val ucHeaderTabLayout: TabLayout by lazy { findViewById<TabLayout>(R.id.ucHeaderTabLayout) }
    private val ucHeaderContentDivider: View by lazy { findViewById<View>(R.id.ucHeaderContentDivider) }

    /**
     * The shorter constructors delegate here, so every construction path inflates and styles the
     * base layout exactly once.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(context)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Order matters: the header position must be bound first because it inflates the row that the
     * logo, nav-button and language steps look up.
     */
    fun bind(model: UCHeaderPM) {
        bindHeaderTabPosition(model.headerTabItems.logoPosition)
        bindLogoAndNavButtons(model.headerTabItems.logo, model.headerTabItems.onBackButton, model.headerTabItems.onCloseButton)
        bindLanguage(model.headerTabItems.language)
        ucHeaderTitle.text = model.title
        bindDescription(model.readExtraLabel, model.description, model.shortDescription)
        bindLinks(model.links)
    }

    /**
     * setupWithViewPager rebuilds the tabs from the pager's adapter; the custom tab text views are
     * applied afterwards so they aren't discarded.
     */
    fun bindTabs(viewPager: ViewPager, tabNames: List<String>, showTabs: Boolean) {
        ucHeaderTabLayout.setupWithViewPager(viewPager)
        if (showTabs) {
            setupHeaderTabs(tabNames, viewPager.currentItem)
            ucHeaderTabLayout.visibility = View.VISIBLE
            (ucHeaderContentDivider.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
        } else {
            ucHeaderTabLayout.visibility = View.GONE
            (ucHeaderContentDivider.layoutParams as ConstraintLayout.LayoutParams).topMargin = dpToPx(8, context)
        }
    }

    private fun initLayout(context: Context) {
        // Inflating with this as the root attaches the layout's children directly, which is what
        // the lazy findViewById lookups on this rely on.
        LayoutInflater.from(context).inflate(R.layout.uc_header, this)
        theme.styleTitle(ucHeaderTitle)
        theme.styleBody(ucHeaderDescription)
        theme.styleSmall(ucHeaderReadMore, true)
        theme.styleTabLayout(ucHeaderTabLayout)
        // Keeps custom tab text styling in sync as the selection changes after setupHeaderTabs has
        // applied the initial styles.
        ucHeaderTabLayout.addOnTabSelectedListener(tabSelectedListener())
        ucHeaderTabLayout.isTabIndicatorFullWidth = false
        ucHeaderDescription.movementMethod = LinkMovementMethod.getInstance()
        ucHeaderContentDivider.setBackgroundColor(colorPalette.text16)
        setBackgroundColor(colorPalette.layerBackgroundColor)
    }

    private fun setupLanguageSpinner() {
        setupHeaderLanguageShape()
        theme.styleProgressBar(ucHeaderLoadingLanguage)
    }

    /**
     * Draws a transparent rounded rectangle, 4 dp corners and a 1 dp outline in the palette's
     * text16 colour, as the frame behind the language spinner.
     */
    private fun setupHeaderLanguageShape() {
        val shape = GradientDrawable()
        shape.setShape(GradientDrawable.RECTANGLE)
        shape.setColor(Color.TRANSPARENT)
        shape.setCornerRadius(dpToPx(4, context).toFloat())
        shape.setStroke(dpToPx(1, context), colorPalette.text16)
        ucHeaderLanguageShape.background = shape
    }

    private fun setupBackButton() {
        val drawable = BackButtonIcon()
        ucHeaderBackButton.setImageDrawable(drawable.getDrawable(context))
    }

    private fun setupCloseButton() {
        val drawable = CloseIcon()
        ucHeaderCloseButton.setImageDrawable(drawable.getDrawable(context))
    }

    private fun bindHeaderTabPosition(logoPosition: UCLogoPosition) {
        if (!alreadySetHeaderTabPosition) {
            when (logoPosition) {
                UCLogoPosition.LEFT -> stubView.setLayoutResource(R.layout.uc_header_items_left)
                UCLogoPosition.CENTER -> stubView.setLayoutResource(R.layout.uc_header_items_center)
                UCLogoPosition.RIGHT -> stubView.setLayoutResource(R.layout.uc_header_items_right)
            }
            // From here on inflatedStubView is valid, so the spinner, back and close buttons can
            // be styled right away.
            inflatedStubView = stubView.inflate()
            setupLanguageSpinner()
            setupBackButton()
            setupCloseButton()
            alreadySetHeaderTabPosition = true
        }
    }

    private fun bindLogoAndNavButtons(
        image: ImageRes?,
        onBackButton: (() -> Unit)?,
        onCloseButton: (() -> Unit)?
    ) {
        // A back callback takes precedence: the back button replaces the logo and the close button
        // is hidden even if a close callback is present.
        if (onBackButton != null) {
            setBackButtonMode(onBackButton)
        } else {
            setLogoMode(image)
            showCloseButtonIfNeeded(onCloseButton)
        }
    }

    private fun setBackButtonMode(onBackButton: () -> Unit) {
        ucHeaderBackButton.visibility = View.VISIBLE
        ucHeaderBackButton.setOnClickListener(UCHeaderSetBackButtonModeClosure(onBackButton))
        ucHeaderCloseButton.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the logo's space, so the title and other items don't
        // shift when switching to back-button mode.
        ucHeaderLogo.visibility = View.INVISIBLE
    }

    private fun setLogoMode(image: ImageRes?) {
        ucHeaderBackButton.visibility = View.GONE
        ucHeaderBackButton.setOnClickListener(null)
        ucHeaderLogo.visibility = View.VISIBLE
        // A null image matches no branch, so the logo stays visible with whatever image it already
        // showed.
        when (image) {
            is ImageResDrawable -> ucHeaderLogo.setImageResource(image.drawableResId)
            is ImageResBitmap -> ucHeaderLogo.setImageBitmap(image.bitmap)
            is ImageResUrl -> ucHeaderLogo.setImageUrl(image.imageUrl)
        }
    }

    private fun showCloseButtonIfNeeded(onCloseButton: (() -> Unit)?) {
        if (onCloseButton != null) {
            ucHeaderCloseButton.visibility = View.VISIBLE
            ucHeaderCloseButton.setOnClickListener(UCHeaderShowCloseButtonIfNeededClosure(onCloseButton))
        } else {
            ucHeaderCloseButton.visibility = View.GONE
            // Clearing the listener prevents a hidden button from keeping a callback left over
            // from an earlier bind.
            ucHeaderCloseButton.setOnClickListener(null)
        }
    }

    private fun setupHeaderTabs(tabNames: List<String>, currentSelectedIndex: Int) {
        // Tabs are matched to names by index; a name with no tab at that index is skipped because
        // getTabAt returns null, and tabs beyond the list keep their default view.
        tabNames.forEachIndexed { index, name ->
            ucHeaderTabLayout?.getTabAt(index)?.apply {
                val txtView = UCTextView(context)
                txtView.text = name
                theme.styleTab(txtView)
                this.customView = txtView
                // The pager's current item decides the initial style; for example, with
                // currentItem 1 of three tabs, tab 1 is styled selected and tabs 0 and 2
                // unselected.
                if (currentSelectedIndex == index) {
                    theme.styleSelectedTab(txtView)
                } else {
                    theme.styleUnselectedTab(txtView)
                }
            }
        }
    }

    /**
     * Only tabs whose custom view is a UCTextView are restyled; tabs left with their default view
     * are ignored.
     */
    private fun tabSelectedListener() = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.customView as? UCTextView)?.let { txt -> theme.styleSelectedTab(txt) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as? UCTextView)?.let { txt -> theme.styleUnselectedTab(txt) }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun bindLinks(linksList: List<List<UCLinkPM>>?) {
        // Clearing first means each bind rebuilds the rows from scratch instead of appending to
        // the previous ones.
        ucHeaderLinks.removeAllViews()
        if (linksList.isNullOrEmpty()) {
            ucHeaderLinks.visibility = GONE
        } else {
            ucHeaderLinks.visibility = VISIBLE
            // Each inner list becomes one horizontal row, so a list of two lists produces two
            // stacked rows of links.
            linksList.forEach { singleLinksList ->
                val horizontalLinks = LinearLayoutCompat(context)
                horizontalLinks.layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                horizontalLinks.orientation = LinearLayoutCompat.HORIZONTAL

                singleLinksList.forEachIndexed { index, model ->
                    val link = UCLink(context)
                    // The first link in a row gets only 4 dp on its right so it lines up with the
                    // left edge; every following link gets 4 dp on both sides.
                    if (index == 0) {
                        link.setPaddingRight(dpToPx(4, link.context))
                    } else {
                        link.setHorizontalPadding(dpToPx(4, link.context))
                    }
                    horizontalLinks.addView(link)
                    link.bind(model)
                }
                ucHeaderLinks.addView(horizontalLinks)
            }
        }
    }

    private fun bindLanguage(languageModel: UCHeaderLanguagePM?) {
        // The loading indicator is hidden on every bind.
        ucHeaderLoadingLanguage.visibility = GONE
        if (languageModel == null) {
            // INVISIBLE keeps the spinner's slot in the header layout even when no language model
            // is supplied.
            ucHeaderLanguageShape.visibility = INVISIBLE
            ucHeaderLanguage.visibility = INVISIBLE
            return
        }

        ucHeaderLanguageShape.visibility = VISIBLE
        ucHeaderLanguage.visibility = VISIBLE

        val languagesAdapter = ArrayAdapter(
                context,
                R.layout.uc_language_spinner_item,
                languageModel.availableLanguages
        )
        ucHeaderLanguage.adapter = languagesAdapter
        // indexOf yields -1 when the selected language isn't in the list; that index goes to both
        // selectLanguage and the listener as is.
        val selectedIndex = languageModel.availableLanguages.indexOf(languageModel.selectedLanguage)
        ucHeaderLanguage.selectLanguage(selectedIndex)
        // The listener is attached after the initial selection is set and receives that starting
        // index together with the model.
        ucHeaderLanguage.onItemSelectedListener = UCHeaderBindLanguageClosure(this, languageModel, selectedIndex)
    }

    private fun bindDescription(readExtraLabel: String?, description: String, shortDescription: String?) {
        // Without a short text there is nothing to expand, so the full description is shown and
        // the toggle is hidden with its listener cleared.
        if (shortDescription.isNullOrEmpty()) {
            ucHeaderReadMore.visibility = GONE
            ucHeaderDescription.setTextFromHtml(description)
            ucHeaderReadMore.setOnClickListener(null)
        } else {
            if (showingDescription) {
                ucHeaderReadMore.visibility = GONE
                ucHeaderDescription.setTextFromHtml(description)
            } else {
                ucHeaderReadMore.visibility = VISIBLE
                ucHeaderReadMore.text = readExtraLabel
                ucHeaderDescription.setTextFromHtml(shortDescription)
                // Tapping sets showingDescription and rebinds with the same arguments, which then
                // takes the branch that hides the toggle and shows the full text.
                ucHeaderReadMore.setOnClickListener(object : OnClickListener {
                    override fun onClick(view: View) {
                        showingDescription = true
                        bindDescription(readExtraLabel, description, shortDescription)
                    }
                })
            }
        }
    }
}
