/*
 * Gson model of a board response: the board's description and its pins. Each pin has an id, the
 * 564x image URL and an optional embed source.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * A board's pins as the board API returns them.
 */
data class ListPhotoPinterestResponse(val data: Data) {
    data class Data(val board: Board, val pins: List<Pin>)

    data class Board(val description: String)

    data class Pin(val id: String, val images: Images, val embed: Embed?)

    data class Images(@SerializedName("564x") val x564: Image)

    data class Image(val url: String)

    data class Embed(val src: String)
}
