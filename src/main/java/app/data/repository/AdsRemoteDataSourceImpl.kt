/*
 * Fulfils AdsService by passing the ads JSON URL straight to ApiService.getAdsJson and returning
 * its Single unchanged, with no caching or error mapping.
 */
package app.data.repository

import photo.remote.AdsService
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.response.AdsJsonResponse
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.service.ApiService
import io.reactivex.Single

class AdsRemoteDataSourceImpl(
    private val apiService: ApiService
) : AdsService {

    override fun getAdsJson(url: String): Single<AdsJsonResponse> {
        return apiService.getAdsJson(url)
    }
}
