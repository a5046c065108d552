package errors

/** Something that reports an error when asked; UiCallback case 11 calls report() on it. */
interface ErrorReporter {
    fun report()
}
