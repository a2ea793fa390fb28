/*
 * Fetches the ad configuration JSON from a URL as a single-result stream.
 */
package photo.remote

import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.response.AdsJsonResponse
import io.reactivex.Single

interface AdsService {
    fun getAdsJson(url: String): Single<AdsJsonResponse>
}
