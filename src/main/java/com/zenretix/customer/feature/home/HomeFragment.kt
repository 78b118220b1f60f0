package com.zenretix.customer.feature.home

import androidx.fragment.app.Fragment
import com.zenretix.customer.R

/** The home tab. Its dashboard (HomeViewModel, HomeController) is not in the build yet. */
class HomeFragment : Fragment(R.layout.fragment_home)
