package checks;

/** The same Intrinsics checks as runtime.NullSafety, under the name MemorizeDao imports. */
public final class NullChecks extends runtime.NullSafety {
}
