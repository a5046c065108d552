package app.ui.callbacks

/** Told which action view of an ayah row was tapped (the view's id) and the row's adapter position. */
interface AyahActionCallback {
    fun onAyahAction(actionId: Int, position: Int)
}
