package app.tracking

/** Records a click of the given kind; DispatchClickListener case 8 calls record(1) after the click runs. */
interface ClickTracker {
    fun record(kind: Int)
}
