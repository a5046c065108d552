package ui.auth

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** Clears the error shown on an auth form's input layout as soon as its text changes. */
class InputTextWatcher(
    private val layout: TextInputLayout,
    private val fragment: BaseAuthFragment,
    private val editText: TextInputEditText,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        layout.error = null
    }
}
