// Stand-in for uCrop's aspect ratio (not served by any registry).
package com.yalantis.ucrop.model

class AspectRatio(val title: String?, val x: Float, val y: Float)
