package B1;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import java.util.ArrayList;
import java.util.List;

/** ExoPlayer's Player under its shrunk name: j = isPlaying, l = pause, m = play, s = setMediaItems. */
public interface j_2 extends Player {
    default boolean j() { return isPlaying(); }
    default void l() { pause(); }
    default void m() { play(); }
    default void s(List items) {
        List<MediaItem> mediaItems = new ArrayList<>();
        for (Object item : items) mediaItems.add(((M2.f0_2) item).item);
        setMediaItems(mediaItems);
    }
}
