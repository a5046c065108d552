package Y1;

import kotlin.ResultKt;

/**
 * kotlin.ResultKt under its shrunk name; E() is throwOnFailure(). The shrinker merged one static of the
 * app into this class: c, the audio player that MainMenuClickListener reads.
 */
public final class h_2 {
    public static M2.E_2 c;

    public static void E(Object result) { ResultKt.throwOnFailure(result); }
}
