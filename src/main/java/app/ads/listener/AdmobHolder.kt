package app.ads.listener

import a.g.b.c.a.f_2

var admobAd: f_2? = null
