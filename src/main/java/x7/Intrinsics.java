package x7;

/** The same shrunk Intrinsics (x7.j_2), imported under its simple name. */
public final class Intrinsics extends j_2 {
}
