package j7;

/** kotlin.Unit under its shrunk name; n_2.a is the single instance (declared in j7.Unit). */
public final class n_2 extends Unit {
    n_2() {
    }
}
