package spans

import android.text.style.URLSpan

/** The link span that ConfirmDialog puts over each link of its message; a tap opens the URL. */
class PromotionClick(url: String?) : URLSpan(url)
