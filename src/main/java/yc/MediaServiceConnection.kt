package yc

import android.content.ServiceConnection
import com.google.android.exoplayer2.SimpleExoPlayer
import player.AudioPlayer

/**
 * The older screens' connection to MediaService (a playlist or a recitation by name, with its
 * playing type): the same binding work as app.service.MediaServiceConnection, which it hands over to.
 */
class MediaServiceConnection(player: SimpleExoPlayer? = null, playlistName: String, playingType: Int = 1) :
    ServiceConnection by app.service.MediaServiceConnection(player as? AudioPlayer, playlistName, playingType, 0, null, playlistName)
