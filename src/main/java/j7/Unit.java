package j7;

/**
 * kotlin.Unit as the shrunk code names it (j7.Unit / j7.n_2, field a = INSTANCE). kotlin.Unit is final,
 * so callers that declare variables of this type get this stand-in singleton, not kotlin.Unit.INSTANCE.
 */
public class Unit {
    public static final n_2 a = new n_2();

    Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
