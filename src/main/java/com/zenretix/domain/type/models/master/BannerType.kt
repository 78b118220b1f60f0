/*
 * Each constant carries its lowercase, underscore-separated string in type.
 */
package com.zenretix.domain.type.models.master

enum class BannerType(val type: String) {
    FULL_SCREEN_IMAGE("full_screen_image"),
    VIDEO("video"),
    MEDIA_AND_TEXT("media_and_text")
}
