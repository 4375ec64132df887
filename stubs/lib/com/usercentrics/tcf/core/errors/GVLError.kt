// Stand-in for the TCF library's GVL error (not in the tree): a failure with its message.
package com.usercentrics.tcf.core.errors

class GVLError(message: String) : Throwable(message)
