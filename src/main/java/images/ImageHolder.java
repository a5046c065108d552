package images;

import app.ui.adapters.MultiTypeAdapter2;
import c4.ExperimentsBinding;

/** Holder of one intro image row (item_intro_image) of MultiTypeAdapter2's image list. */
public final class ImageHolder extends L0.e0_2 {
    public final MultiTypeAdapter2 adapter;
    public final ExperimentsBinding binding;

    public ImageHolder(MultiTypeAdapter2 adapter, ExperimentsBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
