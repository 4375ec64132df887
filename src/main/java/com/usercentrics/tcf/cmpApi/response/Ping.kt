package com.usercentrics.tcf.cmpApi.response

import com.usercentrics.tcf.cmpApi.CmpApiModel
import com.usercentrics.tcf.cmpApi.CmpStatus
import com.usercentrics.tcf.cmpApi.DisplayStatus
import com.usercentrics.tcf.core.StringOrNumber

/**
 * Every field is read from CmpApiModel once, at construction.
 */
internal class Ping() : Response() {

    /** - True if your CMP initialized and is ready to receive and process commands.
    - False if your CMP is still loading and will be ready at some future point.
    It must have a mechanism for notification of when it becomes ready. */
    var cmpLoaded :Boolean = true

    /** One of four strings corresponding to the current CMP status:
     *  loading (CMP is in the process of initializing or cmpDisplayStatus is hidden),
     *  error (something went wrong, (e.g. undefined states)
     *  stub (CMP is in its "stub" or "preliminary" state)
     *  and loaded (CMP is fully initialized and ready).*/
    var cmpStatus : CmpStatus = CmpApiModel.cmpStatus

    /** One of three strings corresponding to the current status of the user interface:
     *    visible (CMP is currently rendering some portion of its UI),
     *    disabled (CMP UI is hidden, and it will not render any UI until Op A. change object or Op B. change
     *     cmpDisplayStatus has been called) and hidden (Your CMP hides its UI for eg debugging or testing).*/
    var displayStatus : DisplayStatus = CmpApiModel.displayStatus

    /** The TCF CMP API version. This indicates which version of the TCF this implementation is using. Can be ignored.*/
    var apiVersion :String = CmpApiModel.apiVersion

    /**
     *  Returns the Global Vendor List version number as an integer.*/
    var gvlVersion :Int = 0

    init {
        // gvlVersion stays 0 when there is no model or the model has no vendor list version.
        if (CmpApiModel.tcModel != null && CmpApiModel.tcModel?.vendorListVersion != null) {
            // Numeric versions are used as they are; a string version such as "42" becomes 42
            // through toInt, which throws if the string is not numeric.
            gvlVersion = gvlVersion + when (CmpApiModel.tcModel!!.vendorListVersion) {
                is StringOrNumber.Int -> (CmpApiModel.tcModel!!.vendorListVersion as StringOrNumber.Int).value
                else -> (CmpApiModel.tcModel!!.vendorListVersion as StringOrNumber.String).value.toInt()
            }
        }
    }
}
