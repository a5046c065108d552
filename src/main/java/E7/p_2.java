package E7;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's TransformingSequence (Sequence.map) under its shrunk name; kind is not used. */
public final class p_2 implements Sequence {
    private final Sequence mapped;

    public p_2(Sequence source, Function1 transformer, int kind) {
        this.mapped = SequencesKt.map(source, transformer);
    }

    @Override
    public Iterator iterator() {
        return mapped.iterator();
    }
}
