package app.ad

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

/**
 * Plays the take-over ad's YouTube video once its player is ready; kind 0 is the video-only
 * section's player, 1 the video-and-text one's (the same body).
 */
class PlayerReadyCallback(private val videoId: String, private val kind: Int) : YouTubePlayerCallback {
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        youTubePlayer.loadVideo(videoId, 0f)
    }
}
