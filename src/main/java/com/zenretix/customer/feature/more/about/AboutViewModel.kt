/*
 * Empty view model that gives AboutFragment the base event view model it must return.
 */
package com.zenretix.customer.feature.more.about

import app.ui.BaseEventViewModel

class AboutViewModel : BaseEventViewModel()
