package com.zenretix.domain.type.models.master

import java.io.Serializable

import com.zenretix.domain.type.models.outlet.Region

/**
 * Only outlets and addOns are required; every other field may be null. Serializable, since More
 * hands it to the FAQ screen in a bundle.
 */
data class MasterData(
    val takeoverBanner: TakeOverBanner?,
    val outletRegions: List<Region>?,
    val feedbackCategories: List<String>?,
    val outlets: List<Outlet>,
    val luckyDrawAge: List<String>?,
    val aboutHtml: String?,
    val tncHtml: String?,
    val ppHtml: String?,
    val sctncHtml: String?,
    val faq: List<Faq>?,
    val addOns: List<AddOns>
) : Serializable
