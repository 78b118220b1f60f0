/*
 * Spinner adapter that renders each CountryCode as its phoneCode, formatted through the
 * country_code_format string in the item_country_spinner layout.
 */
package login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zenretix.customer.R
import com.zenretix.customer.models.CountryCode
import java.util.ArrayList

class CountryCodeAdapter(context: Context, val items: ArrayList<CountryCode>) : ArrayAdapter<CountryCode>(context, R.layout.item_country_spinner, items) {
    /**
     * The closed view and drop-down rows both come from createItemView. The convertView p1 is
     * ignored, so every call inflates a new view.
     */
    override fun getDropDownView(i: Int, p1: View?, parent: ViewGroup) = createItemView(i, parent)
    override fun getView(i: Int, p1: View?, parent: ViewGroup) = createItemView(i, parent)

    fun createItemView(i: Int, parent: ViewGroup): View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_country_spinner, parent, false).apply {
        // items[i] must exist; the position comes from the ArrayAdapter built over this same items
        // list.
        findViewById<TextView>(R.id.tvText).text = this@CountryCodeAdapter.context.getString(R.string.country_code_format, items[i].phoneCode)
    }
}
