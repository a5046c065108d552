package ui

/** androidx.fragment.app.FragmentActivity under another name. */
typealias FragmentActivityRef = androidx.fragment.app.FragmentActivity
