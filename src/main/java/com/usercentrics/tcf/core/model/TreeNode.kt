/*
 * Holds one mutable node: an integer value and optional right and left children.
 */
package com.usercentrics.tcf.core.model

import kotlinx.serialization.Serializable

@Serializable
internal class TreeNode(
    var value: Int,
    var right: TreeNode?,
    var left: TreeNode?
)
