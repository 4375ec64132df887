// Stand-in for the consent SDK's image types (not in the tree): a custom logo (ImageRes), and
// UCImage, which carries one in the UI settings.
package com.usercentrics.sdk

abstract class ImageRes

class UCImage(val image: ImageRes)
