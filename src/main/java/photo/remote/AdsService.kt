package photo.remote

import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.response.AdsJsonResponse
import h.a.o_2

interface AdsService {
    /**
     * Fetches the ad configuration JSON from the given URL.
     */
    fun getAdsJson(url: String): o_2<AdsJsonResponse>
}
