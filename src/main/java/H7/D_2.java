package H7;

/** Stands for kotlinx.coroutines.CoroutineScope under its shrunk name. */
public interface D_2 extends kotlinx.coroutines.CoroutineScope {
}
