package factories;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

/**
 * Factory lambda chosen by kind; kind 15 (the only one used, by AudioPlaybackStarter) makes a
 * progressive-media extractor over the ExtractorsFactory held in target.
 */
public final class ExperimentsClickListener implements ProgressiveMediaExtractor.Factory {
    public final Object target;
    public final int kind;

    public ExperimentsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor() {
        return new BundledExtractorsAdapter((ExtractorsFactory) target);
    }
}
