package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import shared.SharedViewModel

/** Initializer of a fragment's lazy value; kind 7: the hosting activity's SharedViewModel. */
class LazyValueProvider(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = ViewModelProvider((owner as Fragment).requireActivity())[SharedViewModel::class.java]
}
