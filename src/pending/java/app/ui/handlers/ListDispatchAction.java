package app.ui.handlers;

import java.util.List;

/**
 * kind 2 hands items to p. Any other kind, including 3 from the second constructor, only casts the
 * argument and ignores items.
 */
public final class ListDispatchAction implements P3.j_2 {
    public final int kind;
    public final List items;

    public ListDispatchAction(int i10, List items) {
        this.kind = i10;
        this.items = items;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                ((M2.D0_2) obj).p(this.items);
                return;
            default:
                ((N2.i) obj).getClass();
                return;
        }
    }

    /**
     * eventSource is not kept, and kind is always 3.
     */
    public ListDispatchAction(N2.a_2 eventSource, List items) {
        this.kind = 3;
        this.items = items;
    }
}
