/*
 * Pairs a tab id with whether its background stream is playing or paused.
 */
package com.mitarel

data class PlaybackState(
    val tabId: Long,
    val isPlaying: Boolean
)
