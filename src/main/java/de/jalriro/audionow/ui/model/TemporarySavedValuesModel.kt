/*
 * Holds an updated-podcast count and an initialization flag in one lazily created instance, which
 * every caller shares through instance.
 */
package de.jalriro.audionow.ui.model

@Deprecated("this should disappear when UpdateContainer is refactored")
class TemporarySavedValuesModel{
    var numberOfUpdatedPodcasts: Int = 0
    var appHasBeenInitialized: Boolean = false

    companion object {
        private var mInstance: TemporarySavedValuesModel? = null
        @JvmStatic
        val instance: TemporarySavedValuesModel
            get() {
                // The first read of instance creates the object, and later reads return that same
                // object.
                if (mInstance == null) mInstance = TemporarySavedValuesModel()
                return mInstance!!
            }
    }

    fun setCurrentNumberOfUpdatedPodcasts( numberOfUpdatedPodcasts: Int ){
        this.numberOfUpdatedPodcasts = numberOfUpdatedPodcasts
    }
}
