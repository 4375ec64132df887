/*
 * Holds shared constants: string keys for custom actions, session events and bundle arguments,
 * plus the user agent, seek step sizes and notification channel ID.
 */
package de.jalriro.player.utils

object GeneralConst {

    /**
     * Sent as the user agent by both data source factories in toMediaSource.
     */
    const val USER_AGENT = "Android_AudioNow"

    const val MAIN_ACTION = "de.jalriro.player.MAIN"
    const val ACTION_ON_CONNECTED = "ACTION_GET_SLEEP_TIME"
    const val ACTION_SLEEP_TIME_START = "start sleep time"
    const val ACTION_SLEEP_TIME_STOP = "stop sleep time"
    const val ACTION_PLUS = "ACTION_PLUS"
    const val ACTION_MINUS = "ACTION_MINUS"
    const val ACTION_POSITION_PERCENT = "ACTION_POSITION_PERCENT"
    const val ACTION_PLAY_NEW_LIST = "ACTION_PLAY_NEW_LIST"

    /**
     * Event names, and the ARG_ keys below name bundle entries.
     */
    const val EVENT_IS_SLEEP_TIME_ACTIVE = "EVENT_IS_SLEEP_TIME_ACTIVE"
    const val EVENT_REMAINING_SLEEP_TIME = "EVENT_REMAINING_SLEEP_TIME"
    const val EVENT_GET_BUFFER = "EVENT_GET_BUFFER"
    const val EVENT_GET_ICY_INFO = "EVENT_GET_ICY_INFO"
    const val EVENT_PLAYLIST_MEDIA_IDS = "EVENT_PLAYLIST_MEDIA_IDS"

    const val ARG_SLEEP_TIME_MS = "ARG_SLEEP_TIME_MS"
    const val ARG_SLEEP_TIME_ACTIVE = "ARG_SLEEP_TIME_ACTIVE"
    const val ARG_SLEEP_TIME_REMAINING_TIME = "ARG_SLEEP_TIME_REMAINING_TIME"
    const val ARG_PLAYBACK_BUFFER = "ARG_PLAYBACK_BUFFER"
    const val ARG_ICY_INFO = "ARG_ICY_INFO"
    const val ARG_POSITION_PERCENT = "ARG_POSITION_PERCENT"
    const val ARG_PLAYABLE_ITEMS = "ARG_PLAYABLE_ITEMS"
    const val ARG_PLAYLIST_MEDIA_IDS = "ARG_PLAYLIST_MEDIA_IDS"

    /**
     * Values are in milliseconds: 10 000 for rewind and 30 000 for forward.
     */
    const val REWIND_MS = 10 * 1000
    const val FORWARD_MS = 30 * 1000

    const val PLAYER_CHANNEL_ID = "de.dmhhub.player.CHANNEL_ID"

    const val HUAWEI = "huawei"
}
