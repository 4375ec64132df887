// Stand-in for the consent SDK's image types (not in the tree): a logo given as a drawable
// resource, a bitmap or a URL (ImageRes, as UCHeader tells them apart), and UCImage, which
// carries one in the UI settings.
package com.usercentrics.sdk

import android.graphics.Bitmap

abstract class ImageRes

class ImageResDrawable(val drawableResId: Int) : ImageRes()

class ImageResBitmap(val bitmap: Bitmap) : ImageRes()

class ImageResUrl(val imageUrl: String) : ImageRes()

class UCImage(val image: ImageRes)
