package X0;

/** androidx.viewbinding.ViewBinding, as X0.a_2 (c() = getRoot()). */
public interface ViewBinding extends a_2 {
}
