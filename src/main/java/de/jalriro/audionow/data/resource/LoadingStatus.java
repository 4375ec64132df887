/*
 * States a load can be in; Resource starts in IDLE.
 */
package de.jalriro.audionow.data.resource;

@Deprecated
public enum LoadingStatus {
    LOADING, DONE, IDLE, FAILED;
}
