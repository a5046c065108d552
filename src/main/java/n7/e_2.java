package n7;

/** Stands for kotlin.coroutines.Continuation under its shrunk name. */
public interface e_2 extends kotlin.coroutines.Continuation<Object> {
}
