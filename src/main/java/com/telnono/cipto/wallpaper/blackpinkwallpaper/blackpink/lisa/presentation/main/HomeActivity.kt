package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main
