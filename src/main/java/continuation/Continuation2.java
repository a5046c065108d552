package continuation;

/** Stands for kotlin.coroutines.Continuation under another name. */
public interface Continuation2 extends n7.e_2 {
}
