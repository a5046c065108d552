package E7;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's FilteringSequence as Sequence.filterNotNull, under its shrunk name; kind is not used. */
public final class g_2 implements Sequence {
    private final Sequence filtered;

    public g_2(Sequence source, int kind) {
        this.filtered = SequencesKt.filterNotNull(source);
    }

    @Override
    public Iterator iterator() {
        return filtered.iterator();
    }
}
