package app.ui.adapters;

import app.data.TextPairBinding;

/** Holder of one memorizing tip row (item_memorize_tips); its item view is the binding's root. */
public final class TipsHolder extends L0.e0_2 {
    public final TextPairBinding binding;

    public TipsHolder(TextPairBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
