/*
 * Set of player events a listener implements, one method for each kind of player report.
 */
package app.player

import androidx.media3.common.Metadata
import app.subtitle.SubtitleGroup

/** Player events as DispatchingListener delivers them. */
interface PlayerCallback {
    fun onMediaInfoChanged(info: MediaInfo)
    fun onTrackGroupsChanged(info: TrackGroupInfo)
    fun onSubtitleGroup(group: SubtitleGroup)
    fun onMetadata(metadata: Metadata)
    fun onSubtitles(cues: List<Nothing>)
}
