/*
 * Walks the ordered list in AdConfig.networks one shown ad at a time: for a given provider it
 * shows the interstitial of the network listed after it, and that ad's callback re-enters the walk
 * from the network just shown, until the list ends and the fallback completes.
 */
package app.ads

class AdProviderHandler(private val fallback: AdCallback) : (String) -> Unit {

    override fun invoke(provider: String) {
        loadProvider(provider)
    }

    /**
     * Recursive function that loads admob, or fan, or StartApp Ad providers
     */
    private fun loadProvider(provider: String) {
        // A name missing from the list matches no entry, so no ad is shown and the fallback is not
        // called.
        AdConfig.networks.forEachIndexed { providerIndex, providerName ->
            if (providerName == provider) {
                val nextIndex = providerIndex + 1
                // With networks [ADMOB, FAN], a call for ADMOB picks FAN; a call for FAN gets
                // nextIndex 2, equal to the size, so the empty name ends the chain.
                val nextProvider = if (AdConfig.networks.size > nextIndex) {
                    AdConfig.networks[nextIndex]
                } else {
                    ""
                }

                if (nextProvider.isNotEmpty()) {
                    // load next provider
                    when (nextProvider) {
                        "FAN" -> {
                            AdHelper.fanManager.showInterstitial {
                                loadProvider("FAN")
                            }
                        }
                        "ADMOB" -> {
                            AdHelper.admobManager.tryShowAdmobInterstitial {
                                loadProvider("ADMOB")
                            }
                        }
                        "STARTAPP" -> {
                            AdHelper.startAppManager.showAd {
                                loadProvider("STARTAPP")
                            }
                        }
                    }
                    // Returns from loadProvider, not just the lambda, so only the first matching
                    // entry starts an ad.
                    return
                } else {
                    fallback.onComplete()
                }
            }
        }
    }

}
