package de.jalriro.audionow.ui.view.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Placeholder holder for a list that has nothing to show: its view is empty and binds nothing.
 */
public class HollowViewHolder extends RecyclerView.ViewHolder {

    public HollowViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The inflater serves only for its context. The parent is not used and nothing is attached
        // to it.
        super(new View(inflater.getContext()));
    }
}
