package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db

import f.u.g_2

abstract class AppDatabase : g_2()
