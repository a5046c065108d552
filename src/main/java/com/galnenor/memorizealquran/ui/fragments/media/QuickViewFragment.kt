package com.galnenor.memorizealquran.ui.fragments.media

import androidx.fragment.app.Fragment

/**
 * Stand-in: the panel that this player button opens is in no file of the tree, so it is an empty
 * fragment that the player shows in its place (back returns to the player).
 */
class QuickViewFragment : Fragment()
