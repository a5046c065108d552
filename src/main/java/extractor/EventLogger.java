/*
 * Passes both createExtractors overloads to one DefaultExtractorsFactory held by this instance.
 * Players therefore get ExoPlayer's default extractor set, with the default instance's flags.
 */
package extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

/** ExoPlayer's DefaultExtractorsFactory (a final class), forwarded. */
public final class EventLogger implements ExtractorsFactory {
    /**
     * It is built once per instance, yet each call still returns a fresh array of new extractors.
     */
    private final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return factory.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return factory.createExtractors(uri, responseHeaders);
    }
}
