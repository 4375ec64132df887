/*
 * Keeps a set of distinct integers in an unbalanced binary search tree, with smaller values to the
 * left and larger ones to the right. Values enter through add and are read back in ascending order
 * by get. They are looked up by contains, bounded by min and max, and taken out by remove. Every
 * method walks the shared node links from root; remove calls min and itself to handle a node with
 * two children.
 */
package com.usercentrics.tcf.core.model

import kotlinx.serialization.Serializable

@Serializable
internal class BinarySearchTree {

    private var root: TreeNode? = null

    fun isEmpty(): Boolean = root == null

    /**
     * Descends to the empty child slot where the value belongs. An equal value ends the walk, so
     * duplicates are dropped: adding 5, 3, 8, 3 keeps three nodes.
     */
    fun add(value: Int) {
        val n = TreeNode(value = value, right = null, left = null)
        if (!isEmpty()) {
            var current = root as TreeNode
            while (true) {
                if (value < current.value) {
                    if (current.left == null) {
                        current.left = n; break
                    } else {
                        current = current.left as TreeNode
                    }
                } else if (value > current.value) {
                    if (current.right == null) {
                        current.right = n; break
                    } else {
                        current = current.right as TreeNode
                    }
                } else {
                    break
                }
            }
        } else {
            root = n
        }
    }

    /**
     * Uses a Morris traversal, with no stack. Each node's in-order predecessor gets a temporary
     * right link back to it, and that link is removed on the second visit, so the links are
     * restored once the loop ends. After adding 5, 3, 8 the result is [3, 5, 8]; an empty tree
     * yields an empty list.
     */
    fun get(): MutableList<Int> {
        val result = mutableListOf<Int>()
        // Restituisce una lista con i valori in ordine (in-order traversal)
        fun traverse() {
            var current = root

            while (current != null) {
                if (current.left == null) {
                    result.add(current.value)
                    current = current.right
                } else {
                    var predecessor = current.left
                    while (true) {
                        // Stops at the rightmost node of the left subtree, or at a thread that
                        // already points back to current.
                        if (predecessor!!.right == null || predecessor.right == current) break
                        predecessor = predecessor.right
                    }

                    // A thread here means the left subtree is finished, so unlink it, emit current
                    // and move right.
                    if (predecessor!!.right == current) {
                        predecessor.right = null
                        result.add(current.value)
                        current = current.right
                    } else {
                        // On the first visit, thread the predecessor to current so the walk can
                        // return after the left subtree.
                        predecessor.right = current
                        current = current.left
                    }
                }
            }
        }

        traverse()
        return result
    }

    fun contains(value: Int): Boolean {
        var current = root
        while (current != null) {
            if (current.value == value) {
                return true
            } else if (value > current.value) {
                current = current.right
            } else if (value < current.value) {
                current = current.left
            }
        }
        return false
    }

    /**
     * Follows left links to the leftmost value, returning null when node is null, as on an empty
     * tree; max mirrors this on the right.
     */
    fun min(node: TreeNode? = root): Int? {
        var readingNode = node
        var result: Int? = null
        while (readingNode != null) {
            if (readingNode.left != null) {
                readingNode = readingNode.left
            } else {
                result = readingNode.value
                readingNode = null
            }
        }
        return result
    }

    fun max(node: TreeNode? = root): Int? {
        var readingNode = node
        var result: Int? = null
        while (readingNode != null) {
            if (readingNode.right != null) {
                readingNode = readingNode.right
            } else {
                result = readingNode.value
                readingNode = null
            }
        }
        return result
    }

    /**
     * Tracks the parent and the side it was reached from, then splices out the match; a missing
     * value leaves the tree unchanged.
     */
    fun remove(value: Int, node: TreeNode? = root) {
        var n = node
        var parent: TreeNode? = null
        // side of the parent on which the current node hangs
        var prev = "left"
        while (n != null) {
            //I'm not on the element that I'm looking for
            if (value < n.value) {
                parent = n
                prev = "left"
                // continue the search in the left subtree
                n = n.left
            } else if (value > n.value) {
                parent = n
                prev = "right"
                n = n.right
            } else {
                // A leaf is detached, and a node with one child is replaced by that child, in its
                // parent or as the root.
                if (n.left == null && n.right == null) {
                    if (parent != null) {
                        when (prev) {
                            "right" -> parent.right = null
                            "left" -> parent.left = null
                        }
                    } else {
                        root = null
                    }
                } else if (n.left == null) {
                    if (parent != null) {
                        when (prev) {
                            "right" -> parent.right = n.right
                            "left" -> parent.left = n.right
                        }
                    } else {
                        root = n.right
                    }
                } else if (n.right == null) {
                    if (parent != null) {
                        when (prev) {
                            "right" -> parent.right = n.left
                            "left" -> parent.left = n.left
                        }
                    } else {
                        root = n.left
                    }
                } else {
                    // The node keeps its place and takes its successor's value. Removing 5, whose
                    // right child 8 has left child 6, unlinks 6 under 8 and writes 6 into the
                    // node.
                    val min = min(n.right)!!
                    val right = n.right!!
                    // the right child itself is the minimum: unlink it here, as the recursive call has no parent for it
                    if (right.left == null) n.right = right.right else remove(min, right)
                    n.value = min
                }

                n = null
            }
        }
    }
}
