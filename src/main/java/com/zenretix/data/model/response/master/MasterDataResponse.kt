/*
 * Gathers the app's reference data from one JSON response: banner, regions, outlets, categories,
 * HTML pages, FAQ and add-ons.
 */
package com.zenretix.data.model.response.master

import com.squareup.moshi.Json as JsonName

/**
 * Only outlets is non-null with no default, so Moshi rejects a response where that key is missing
 * or null; keys sctnc2Html and add-ons map to renamed properties.
 */
data class MasterDataResponse(
    @JsonName(name = "takeoverBanner") val takeoverBanner: TakeOverBannerData? = null,
    @JsonName(name = "outletRegions") val outletRegions: List<RegionData>? = null,
    @JsonName(name = "feedbackCategories") val feedbackCategories: List<String>? = null,
    @JsonName(name = "outlets") val outlets: List<OutletData>,
    @JsonName(name = "luckyDrawAge") val luckyDrawAge: List<String>? = null,
    @JsonName(name = "aboutHtml") val aboutHtml: String? = null,
    @JsonName(name = "tncHtml") val tncHtml: String? = null,
    @JsonName(name = "ppHtml") val ppHtml: String? = null,
    @JsonName(name = "sctnc2Html") val sctncHtml: String? = null,
    @JsonName(name = "faq") val faq: List<FaqData>? = null,
    @JsonName(name = "add-ons") val addOns: List<AddOnsData>? = null
)
