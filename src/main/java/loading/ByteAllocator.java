package loading;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

/** ExoPlayer's DefaultLoadErrorHandlingPolicy under its shrunk name. */
public final class ByteAllocator extends DefaultLoadErrorHandlingPolicy {
}
