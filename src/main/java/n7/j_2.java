package n7;

/** Stands for kotlin.coroutines.CoroutineContext under its shrunk name. */
public interface j_2 extends kotlin.coroutines.CoroutineContext {
}
