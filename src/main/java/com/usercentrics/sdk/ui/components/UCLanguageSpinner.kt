/*
 * Spinner for choosing a language whose adapter is always wrapped, so that rows which are
 * UCTextView get the theme's small style. setAdapter swaps any given adapter for a
 * WrapperSpinnerAdapter. The wrapper passes data, ids, view types and observers to the original
 * and only adds styling in getView and getDropDownView. selectLanguage chooses between the two
 * setSelection overloads.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter

import androidx.appcompat.widget.AppCompatSpinner

import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCLanguageSpinner : AppCompatSpinner {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun selectLanguage(position: Int, animate: Boolean? = null) {
        // Only animate == true uses the two-argument overload; null and false both fall through to
        // setSelection(position).
        return when(animate) {
            true -> super.setSelection(position, animate)
            else -> super.setSelection(position)
        }
    }

    override fun setAdapter(adapter: SpinnerAdapter?) {
        // A null adapter is passed on as null. The wrapper forwards observer registration to the
        // base adapter, so the spinner still sees that adapter's data changes.
        super.setAdapter(adapter?.let { internalAdapter ->
            WrapperSpinnerAdapter(internalAdapter)
        })
    }

    inner class WrapperSpinnerAdapter(private val baseAdapter: SpinnerAdapter) : SpinnerAdapter {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Draws the currently selected item whatever position is asked for, so the closed
            // spinner always shows the selection.
            return baseAdapter.getView(selectedItemPosition, convertView, parent).apply {
                applyTheme(this)
            }
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return baseAdapter.getDropDownView(position, convertView, parent).apply {
                applyTheme(this)
            }
        }

        /**
         * Only UCTextView rows are styled.
         */
        private fun applyTheme(view: View) {
            if (view is UCTextView) {
                UCTheme.get().styleSmall(view)
            }
        }

        override fun getCount(): Int = baseAdapter.count

        override fun getItem(position: Int): Any = baseAdapter.getItem(position)

        override fun getItemId(position: Int): Long = baseAdapter.getItemId(position)

        override fun getItemViewType(position: Int): Int = baseAdapter.getItemViewType(position)

        override fun getViewTypeCount(): Int = baseAdapter.viewTypeCount

        override fun hasStableIds(): Boolean = baseAdapter.hasStableIds()

        override fun isEmpty(): Boolean = baseAdapter.isEmpty

        override fun registerDataSetObserver(observer: DataSetObserver) = baseAdapter.registerDataSetObserver(observer)

        override fun unregisterDataSetObserver(observer: DataSetObserver) = baseAdapter.unregisterDataSetObserver(observer)
    }
}
