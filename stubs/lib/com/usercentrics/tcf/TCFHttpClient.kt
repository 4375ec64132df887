// Stand-in for the TCF library's HTTP client interface (not in the tree), with the calls its
// JSON helper makes.
package com.usercentrics.tcf

interface TCFHttpClient {
    fun get(url: String, headers: Map<String, String>, success: (String) -> Unit, failure: (Throwable) -> Unit)
    fun post(url: String, body: String, headers: Map<String, String>, success: (String) -> Unit, failure: (Throwable) -> Unit)
}
