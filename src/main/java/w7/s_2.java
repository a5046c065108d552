package w7;

/**
 * A five-argument Kotlin function returning Unit (Function5) under its shrunk name; d() is its invoke.
 * It does not extend kotlin's Function5: its implementors extend both Lambda and FunctionReferenceImpl,
 * which give different Function type arguments.
 */
public interface s_2 {
    void d(Object p1, Object p2, Object p3, Object p4, Object p5);
}
