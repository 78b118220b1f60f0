package com.zenretix.customer.feature.account.refer

import app.ui.BaseEventViewModel

/**
 * Holds no state and takes no dependencies; built without arguments for the refer-a-friend screen.
 */
class ReferViewModel : BaseEventViewModel()
