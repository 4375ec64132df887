/*
 * Deprecated RecyclerView holder for a group header row. It finds the title text view once, when
 * the holder is built, so each setTitle call reuses that lookup.
 */
package de.jalriro.audionow.ui.features.user.subscriptions;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import de.jalriro.R;

@Deprecated
public class DownloadGroupHeaderHolder extends RecyclerView.ViewHolder {
    AppCompatTextView titleView;

    public DownloadGroupHeaderHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.title);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
