package countries

import android.content.Context
import com.zenretix.customer.R
import com.zenretix.customer.models.CountryCode

/** The country codes the sign-in screens offer, from res/values/strings_screens_b.xml. */
fun getCountryCodes(context: Context): List<CountryCode> =
    context.resources.getStringArray(R.array.country_codes).map {
        val (name, nameCode, phoneCode) = it.split("|")
        CountryCode(name, nameCode, phoneCode)
    }
