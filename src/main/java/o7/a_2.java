package o7;

/**
 * Stands for kotlin.coroutines.intrinsics.CoroutineSingletons under its shrunk name. The library's
 * marker cannot be had under this type; no caller returns or compares it.
 */
public enum a_2 {
    COROUTINE_SUSPENDED
}
