package app.errors

/** The type of the last player error reported, shared by every PlayerEventListener (-1 before any). */
object ErrorHolder {
    @JvmField
    var lastErrorCode: Int = -1
}
