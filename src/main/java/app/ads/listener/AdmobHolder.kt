package app.ads.listener

import a.g.b.c.a.f_2

object AdmobHolder {
    var adSize: f_2? = null
}
