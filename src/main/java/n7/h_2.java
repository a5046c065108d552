package n7;

/** Stands for kotlin.coroutines.CoroutineContext.Element under its shrunk name. */
public interface h_2 extends j_2, kotlin.coroutines.CoroutineContext.Element {
}
