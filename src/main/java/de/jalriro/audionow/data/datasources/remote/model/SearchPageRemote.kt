/*
 * One page of search results plus meta; both may be null.
 */
package de.jalriro.audionow.data.datasources.remote.model

data class SearchPageRemote(
  val data: List<MediaRemote>? = null,
  val meta: Meta? = null
)
