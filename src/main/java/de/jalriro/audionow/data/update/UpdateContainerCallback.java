/*
 * Called with the JSON of a successful fetch plus the podcast and subscription given when that
 * request was made.
 */
package de.jalriro.audionow.data.update;

import de.jalriro.audionow.ui.model.object.MediaSubscriptionObject;
import de.jalriro.audionow.ui.model.object.PodcastObject;

import org.json.JSONObject;

@Deprecated
public interface UpdateContainerCallback {
    void result(JSONObject response, PodcastObject podcastObject, MediaSubscriptionObject mediaSubscriptionObject);
}
