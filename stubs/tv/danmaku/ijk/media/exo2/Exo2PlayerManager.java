// Stand-in for GSYVideoPlayer's ExoPlayer engine choice (tv.danmaku.ijk.media.exo2): only names the
// engine for PlayerFactory; the stand-in player always plays through media3's ExoPlayer.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
