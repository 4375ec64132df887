/*
 * A view holder base whose subclasses fill their view from one item of type T.
 */
package de.jalriro.audionow.ui.util

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(mBinding: View) : RecyclerView.ViewHolder(mBinding) {
    abstract fun bindType(item: T)
}
