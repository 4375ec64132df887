/*
 * Contract for playable items: a type, an image URL and streaming data, plus read access to the
 * watch progress and a way to update its state.
 */
package de.jalriro.audionow.ui.model.object;

import de.jalriro.audionow.domain.model.WatchProgressState;

@Deprecated
public interface PlayableItem extends BaseItemInterface {

    public String getType();

    public String getImageUrl();

    public String getStreamingData();

    public WatchProgressObject getWatchProgressObject();

    void setWatchProgressState(WatchProgressState watchProgressState);




}
