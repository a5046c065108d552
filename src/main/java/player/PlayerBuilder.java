package player;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** ExoPlayer's SimpleExoPlayer.Builder under the name the app uses; build() gives an AudioPlayer. */
public final class PlayerBuilder {
    private final SimpleExoPlayer.Builder builder;

    public PlayerBuilder(Context context) {
        this.builder = new SimpleExoPlayer.Builder(context);
    }

    public AudioPlayer build() {
        return new AudioPlayer(builder);
    }
}
