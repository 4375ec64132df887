/*
 * Read-only contract for items that expose an id, title, subtitle and description.
 */
package de.jalriro.audionow.ui.model.object;

public interface BaseItemInterface {
    String getId();
    String getTitle();
    String getSubtitle();
    String getDescription();
}
