package androidx.lifecycle;

/** androidx.lifecycle.LifecycleOwner under its shrunk name. */
public interface r_2 extends LifecycleOwner {
}
