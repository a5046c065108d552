/*
 * Adapts a Kotlin Sequence to a Java Iterator of Object; the sequence's iterator is taken once, at
 * construction, and every call goes to it.
 */
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Iterates a Kotlin Sequence. */
public final class SequenceIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public SequenceIterator(Sequence<?> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
