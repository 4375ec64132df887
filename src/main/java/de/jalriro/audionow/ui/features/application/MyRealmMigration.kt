/*
 * Upgrades the app's local Realm database schema one version at a time when the stored version is
 * older than the one the app expects. migrate moves a counter up from the stored version and runs
 * one private update step at each version boundary. A database at version 5 therefore passes
 * through the steps for 6 to 13 in order, and each step can rely on the schema the previous one
 * left. Most steps add, remove, rename or require fields on named classes, and some also rewrite
 * row values with transform. The version 12 step replaces old ids with new ones taken from maps in
 * the constructor's Bundle, and the outcome of the whole run is only logged to Crashlytics, never
 * thrown.
 */
package de.jalriro.audionow.ui.features.application

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.data.datasources.remote.MigrationRemoteDataSource
import de.jalriro.audionow.domain.model.WatchProgressState
import de.jalriro.audionow.ui.util.mediaUriToLocalPath
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmResults
import java.io.File
import java.util.Date
import java.util.HashMap

/**
 * Holds an optional Bundle whose serialized "medias" and "episodes" maps are read only by the
 * version 12 step. A database at version 11 or lower must therefore be migrated with a non-null
 * bundle, because that step dereferences it with !! and throws a NullPointerException otherwise,
 * which aborts the migration.
 */
class MyRealmMigration(private val bundle: Bundle? = null) : RealmMigration {
    companion object {
        /**
         * Used as the tag part of the D/ prefix in every Crashlytics log line below.
         */
        private val TAG = MyRealmMigration::class.java.name
    }

    /**
     * Each if tests the counter after the block before it may have raised it, so the blocks form a
     * fall-through chain. Example: oldVersion 9 runs updateToVersion10, 11, 12 and 13 in that
     * order and ends with the counter at 13. A stored version below 2 matches no block and leaves
     * the counter unchanged.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Logged before any step runs, so a crash report shows the range the migration started
        // with even if a step throws.
        FirebaseCrashlytics.getInstance().log("D/$TAG Migration starts from  oldVersion: $oldVersion to newVersion: $newVersion");
        // A local copy, so the parameter keeps the starting version while this counter tracks how
        // far the chain got.
        var oldVersionInternal = oldVersion


        // All steps run against the same DynamicRealm, so a later step sees every schema change
        // and row edit made by the earlier ones.
        if(oldVersionInternal == 2L) {
            updateToVersion3(realm)
            oldVersionInternal++
        }
        // The moves from 3 to 4 and from 4 to 5 have no schema work, but the counter is still
        // raised so the blocks after them run.
        if(oldVersionInternal == 3L) {
            oldVersionInternal++
        }
        if(oldVersionInternal == 4L) {
            oldVersionInternal++
        }
        if(oldVersionInternal == 5L) {
            updateToVersion6(realm)
            oldVersionInternal++
        }
        if(oldVersionInternal == 6L) {
            updateToVersion7(realm)
            oldVersionInternal++
        }
        if(oldVersionInternal == 7L) {
            updateToVersion8(realm)
            oldVersionInternal++
        }
        if(oldVersionInternal == 8L) {
            updateToVersion9(realm)
            oldVersionInternal++
        }
        if(oldVersionInternal == 9L) {
            updateToVersion10(realm)
            oldVersionInternal++
        }
        if(oldVersionInternal == 10L){
            updateToVersion11(realm)
            oldVersionInternal++
        }
        if(oldVersionInternal == 11L){
            updateToVersion12(realm)
            oldVersionInternal++
        }
        if(oldVersionInternal == 12L){
            updateToVersion13(realm)
            oldVersionInternal++
        }

        // Success means the chain stopped exactly at newVersion. Example: an oldVersion of 1, or
        // any value above 12, runs no step, so the counter stays at its start value and the
        // failure line is logged. Nothing is thrown in either case.
        if (oldVersionInternal == newVersion) {
            FirebaseCrashlytics.getInstance().log("D/$TAG Migration succeeded: $oldVersionInternal");
        } else {
            FirebaseCrashlytics.getInstance().log("D/$TAG Migration fails: $oldVersionInternal");
        }
    }

    /**
     * Rewrites the two short media type values into the fully qualified type strings. Any other
     * value, including one that is already qualified, is left as it is, and if the class is
     * missing the step does nothing.
     */
    private fun updateToVersion13(realm: DynamicRealm){
        val mediaObjectRealmSchema = realm.schema.get("MediaObjectRealm")
        mediaObjectRealmSchema?.transform {
            val type = it.getString("type")
            if(type == "audioStream"){
                it.setString("type", "de.dmhhub.audionow.AUDIOSTREAM")
            }else if(type == "podcast"){
                it.setString("type", "de.dmhhub.audionow.PODCAST")
            }
        }
    }

    /**
     * Moves media, episodes, subscriptions and downloads to new ids taken from the bundle, and
     * replaces the old image fields with sized image URLs, a colour and a lightness. Any row whose
     * old id has no entry in the bundle maps is deleted; for a download, its local file is deleted
     * too.
     */
    private fun updateToVersion12(realm: DynamicRealm){
        val schema = realm.schema

        val categoryObjectRealmSchema = schema.get("CategoryObjectRealm")
        if(categoryObjectRealmSchema != null){
            // Int maps to a primitive field, which cannot hold null, so the field is made nullable
            // right after it is added. Categories get the new fields, but no values are copied
            // into them.
            categoryObjectRealmSchema.addField("lightness", Int::class.java).setNullable("lightness", true)
            categoryObjectRealmSchema.addField("colorString", String::class.java)

            categoryObjectRealmSchema.addField("size768", String::class.java)
            categoryObjectRealmSchema.addField("size512", String::class.java)
            categoryObjectRealmSchema.addField("size256", String::class.java)

            categoryObjectRealmSchema.removeField("imageUrl100")
            categoryObjectRealmSchema.removeField("imageUrl200")
            categoryObjectRealmSchema.removeField("imageUrl300")
            categoryObjectRealmSchema.removeField("imageUrl400")
            categoryObjectRealmSchema.removeField("imageUrl500")

            categoryObjectRealmSchema.removeField("imageUrl")
            categoryObjectRealmSchema.removeField("imageColor")
        }


        // Both maps are keyed by old ids: medias maps an old media id to a
        // MigrationRemoteDataSource.Media, and episodes maps an old episode id to the new episode
        // id string. If a cast fails, the map is null, and the later !! on it throws as soon as a
        // transform reaches it.
        val data = bundle!!
        val medias = data.getSerializable("medias") as? HashMap<String, Any?>
        val episodes = data.getSerializable("episodes") as? HashMap<String, Any?>

        val mediaObjectRealmSchema = schema.get("MediaObjectRealm")
        if(mediaObjectRealmSchema != null){

            mediaObjectRealmSchema.addField("lightness", Int::class.java).setNullable("lightness", true)
            // These fields are added as REQUIRED before the transform fills them, so each row
            // starts with the field's default and is then overwritten from the bundle. Rows with
            // no bundle entry are deleted rather than left with the default.
            mediaObjectRealmSchema.addField("colorString", String::class.java, FieldAttribute.REQUIRED)
            mediaObjectRealmSchema.addField("size768", String::class.java, FieldAttribute.REQUIRED)
            mediaObjectRealmSchema.addField("size512", String::class.java, FieldAttribute.REQUIRED)
            mediaObjectRealmSchema.addField("size256", String::class.java, FieldAttribute.REQUIRED)


            // The new key goes into id2 first because the transform below still needs the old id
            // to look up each row in medias. The id field is swapped out only after every row has
            // been handled.
            mediaObjectRealmSchema.addField("id2", String::class.java, FieldAttribute.REQUIRED)
            mediaObjectRealmSchema.addField("primaryCategory", String::class.java)
            mediaObjectRealmSchema.addRealmListField("secondaryCategory", String::class.java)

            // The isRequired check skips fields that the version 11 step has already made
            // required.
            if(!mediaObjectRealmSchema.isRequired("title")){
                mediaObjectRealmSchema.setRequired("title", true)
            }
            if(!mediaObjectRealmSchema.isRequired("subtitle")){
                mediaObjectRealmSchema.setRequired("subtitle", true)
            }
            if(!mediaObjectRealmSchema.isRequired("type")){
                mediaObjectRealmSchema.setRequired("type", true)
            }


            mediaObjectRealmSchema.transform {
                // Example: a row with id "a", where medias["a"] holds uid "b", gets id2 "b" and
                // its image fields from that Media. Each !! throws if the Media lacks that value,
                // which aborts the migration. colorString takes only the first entry of the color
                // list.
                val mediaRealm = medias!![it.getString("id")] as MigrationRemoteDataSource.Media?
                if(mediaRealm != null) {
                    it.setString("id2", mediaRealm.uid!!)
                    it.setString("size256", mediaRealm.imageInfo!!.optimizedImageUrls!!.size256!!)
                    it.setString("size512", mediaRealm.imageInfo!!.optimizedImageUrls!!.size512!!)
                    it.setString("size768", mediaRealm.imageInfo!!.optimizedImageUrls!!.size768!!)
                    it.setString("colorString", mediaRealm.imageInfo!!.color!![0])
                    it.setInt("lightness", mediaRealm.imageInfo!!.lightness!!)
                }
                if(mediaRealm == null){
                    //medias missing from the migration data are deleted in the realm too
                    it.deleteFromRealm()
                }
            }

            // The old image and category fields are removed only after the transform has finished
            // reading the rows.
            mediaObjectRealmSchema.removeField("imageUrl100")
            mediaObjectRealmSchema.removeField("imageUrl200")
            mediaObjectRealmSchema.removeField("imageUrl300")
            mediaObjectRealmSchema.removeField("imageUrl400")
            mediaObjectRealmSchema.removeField("imageUrl500")

            mediaObjectRealmSchema.removeField("imageUrl")
            mediaObjectRealmSchema.removeField("imageColor")

            mediaObjectRealmSchema.removeField("categoryIds")

            // The primary key is dropped before the old id field is removed, then restored on the
            // renamed field. After these four calls, id holds the bundle's uid values and is the
            // primary key again.
            mediaObjectRealmSchema.removePrimaryKey()
            mediaObjectRealmSchema.removeField("id")
            mediaObjectRealmSchema.renameField("id2", "id")
            mediaObjectRealmSchema.addPrimaryKey("id")
        }


        val episodeObjectRealmSchema = schema.get("EpisodeObjectRealm")
        if(episodeObjectRealmSchema != null){
            // Episodes use the same staging pattern: the new id goes into id2 while the old id is
            // still readable for the lookup.
            episodeObjectRealmSchema.addField("id2", String::class.java, FieldAttribute.REQUIRED)
            if(!episodeObjectRealmSchema.isRequired("podcastId")){
                episodeObjectRealmSchema.setRequired("podcastId", true)
            }
            if(!episodeObjectRealmSchema.isRequired("title")){
                episodeObjectRealmSchema.setRequired("title", true)
            }
            if(!episodeObjectRealmSchema.isRequired("published")){
                episodeObjectRealmSchema.setRequired("published", true)
            }
            if(!episodeObjectRealmSchema.isRequired("modified")){
                episodeObjectRealmSchema.setRequired("modified", true)
            }
            if(!episodeObjectRealmSchema.isRequired("desc")){
                episodeObjectRealmSchema.setRequired("desc", true)
            }
            if(!episodeObjectRealmSchema.isRequired("mediaURL")){
                episodeObjectRealmSchema.setRequired("mediaURL", true)
            }
            if(!episodeObjectRealmSchema.isRequired("subtitle")){
                episodeObjectRealmSchema.setRequired("subtitle", true)
            }

            episodeObjectRealmSchema.transform {
                // Both the episode's own old id and its podcastId must be found in the bundle. The
                // episode then gets its new id from episodes, and its podcastId becomes the
                // media's uid, which is the value that media's id received above. If either lookup
                // misses, the episode is deleted, so remaining episodes only point at media that
                // survived.
                val episodeRealm = episodes!![it.getString("id")] as String?
                val mediaRealm = medias!![it.getString("podcastId")] as MigrationRemoteDataSource.Media?
                if(episodeRealm != null && mediaRealm != null) {
                    it.setString("id2", episodeRealm)
                    it.setString("podcastId", mediaRealm.uid!!)
                }else{
                    it.deleteFromRealm()
                }
            }

            // Same key swap as for media: the new key values in id2 end up under the name id.
            episodeObjectRealmSchema.removePrimaryKey()
            episodeObjectRealmSchema.removeField("id")
            episodeObjectRealmSchema.renameField("id2", "id")
            episodeObjectRealmSchema.addPrimaryKey("id")
        }

        val mediaSubscriptionObjectRealmSchema = schema.get("MediaSubscriptionObjectRealm")
        if (mediaSubscriptionObjectRealmSchema != null) {
            // Subscriptions are keyed by mediaId, so here the staging field is renamed to mediaId,
            // not id.
            mediaSubscriptionObjectRealmSchema.addField("id2", String::class.java, FieldAttribute.REQUIRED)

            if(!mediaSubscriptionObjectRealmSchema.isRequired("subscriptionDate")){
                mediaSubscriptionObjectRealmSchema.setRequired("subscriptionDate", true)
            }
            if(!mediaSubscriptionObjectRealmSchema.isRequired("lastFetched")){
                mediaSubscriptionObjectRealmSchema.setRequired("lastFetched", true)
            }
            if(!mediaSubscriptionObjectRealmSchema.isRequired("type")){
                mediaSubscriptionObjectRealmSchema.setRequired("type", true)
            }

            mediaSubscriptionObjectRealmSchema.transform {
                // The old mediaId is looked up in the same medias map, so it gives the same uid
                // the media row received and the subscription keeps pointing at its media.
                val mediaRealm = medias!![it.getString("mediaId")] as MigrationRemoteDataSource.Media?
                if(mediaRealm != null) {
                    it.setString("id2", mediaRealm.uid!!)
                }
                if(mediaRealm == null){
                    //subscriptions of medias missing from the migration data are deleted in the realm too
                    it.deleteFromRealm()
                }
            }

            mediaSubscriptionObjectRealmSchema.removePrimaryKey()
            mediaSubscriptionObjectRealmSchema.removeField("mediaId")
            mediaSubscriptionObjectRealmSchema.renameField("id2", "mediaId")
            mediaSubscriptionObjectRealmSchema.addPrimaryKey("mediaId")
        }

        val downloadObjectRealmSchema = schema.get("DownloadObjectRealm")
        if (downloadObjectRealmSchema != null) {
            downloadObjectRealmSchema.addField("id2", String::class.java, FieldAttribute.REQUIRED)
            if(!downloadObjectRealmSchema.isRequired("downloadedFilePath")){
                downloadObjectRealmSchema.setRequired("downloadedFilePath", true)
            }
            if(!downloadObjectRealmSchema.isRequired("downloadDate")){
                downloadObjectRealmSchema.setRequired("downloadDate", true)
            }
            if(!downloadObjectRealmSchema.isRequired("mediaUrl")){
                downloadObjectRealmSchema.setRequired("mediaUrl", true)
            }

            downloadObjectRealmSchema.transform {
                // A download is looked up by its id in the episodes map, so it gets the same new
                // id as the episode that id maps to.
                val episodeRealm = episodes!![it.getString("id")] as String?
                if(episodeRealm != null){
                    it.setString("id2", episodeRealm)
                }
                if(episodeRealm == null){
                    //removes the downloaded file of an episode that no longer exists
                    try{
                        // Deleting the file is best effort. Any exception from reading mediaUrl,
                        // converting it with mediaUriToLocalPath or deleting the file is recorded
                        // to Crashlytics and swallowed, so the row is still deleted below.
                        // File.delete returns false instead of throwing when the file does not
                        // exist.
                        val mediaUrl = it.getString("mediaUrl")
                        val localUri = mediaUrl.mediaUriToLocalPath()
                        val localFile = File(localUri).absoluteFile
                        localFile.delete()
                    }catch (ex: Exception){
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                    it.deleteFromRealm()
                }
            }

            downloadObjectRealmSchema.removePrimaryKey()
            downloadObjectRealmSchema.removeField("id")
            downloadObjectRealmSchema.renameField("id2", "id")
            downloadObjectRealmSchema.addPrimaryKey("id")
        }

        val podcastSettingsObjectRealmSchema = schema.get("PodcastSettingsObjectRealm")
        // The ids of settings and watch progress are only made required here; their values are not
        // touched.
        if (podcastSettingsObjectRealmSchema != null  && !podcastSettingsObjectRealmSchema.isRequired("id")) {
            podcastSettingsObjectRealmSchema.setRequired("id", true)
        }

        val watchProgressObjectRealmSchema = schema.get("WatchProgressObjectRealm")
        if (watchProgressObjectRealmSchema != null  && !watchProgressObjectRealmSchema.isRequired("id")) {
            watchProgressObjectRealmSchema.setRequired("id", true)
        }
    }

    /**
     * Makes the media id, text and old image fields required without first checking their current
     * state. The image fields required here are later removed by the version 12 step.
     */
    private fun updateToVersion11(realm: DynamicRealm) {
        val schema = realm.schema
        val mediaObjectRealmSchema = schema.get("MediaObjectRealm")
        if(mediaObjectRealmSchema != null){
            mediaObjectRealmSchema.setRequired("id", true)
            mediaObjectRealmSchema.setRequired("title", true)
            mediaObjectRealmSchema.setRequired("subtitle", true)
            mediaObjectRealmSchema.setRequired("imageUrl", true)
            mediaObjectRealmSchema.setRequired("imageUrl500", true)
            mediaObjectRealmSchema.setRequired("imageUrl400", true)
            mediaObjectRealmSchema.setRequired("imageUrl300", true)
            mediaObjectRealmSchema.setRequired("imageUrl200", true)
            mediaObjectRealmSchema.setRequired("imageUrl100", true)
            mediaObjectRealmSchema.setRequired("imageColor", true)
            mediaObjectRealmSchema.setRequired("type", true)
        }
    }

    /**
     * Repeats the required flags of the version 8 step, this time guarded by isRequired and
     * hasField checks. It also adds permalink to media, makes downloadState nullable again and
     * maps its values. Finally, it fills each episode's podcastId from its podcast's list of
     * episode ids.
     */
    private fun updateToVersion10(realm: DynamicRealm) {
        val schema = realm.schema

        val downloadObjectRealmSchema = schema.get("DownloadObjectRealm")
        if (downloadObjectRealmSchema != null) {
            if(!downloadObjectRealmSchema.isRequired("id")){
                downloadObjectRealmSchema.setRequired("id", true)
            }
            if(!downloadObjectRealmSchema.isRequired("downloadedFilePath")){
                downloadObjectRealmSchema.setRequired("downloadedFilePath", true)
            }
            if(!downloadObjectRealmSchema.isRequired("downloadDate")){
                downloadObjectRealmSchema.setRequired("downloadDate", true)
            }
            if(!downloadObjectRealmSchema.isRequired("mediaUrl")){
                downloadObjectRealmSchema.setRequired("mediaUrl", true)
            }

            // After this call downloadState may hold null; the transform below skips such rows.
            if(downloadObjectRealmSchema.isRequired("downloadState")){
                downloadObjectRealmSchema.setRequired("downloadState", false)
            }

            downloadObjectRealmSchema.transform {
                // Example: "savedToFile" becomes "SAVED" and "inProgress" becomes "IN_PROGRESS".
                // Any value outside the six listed, such as one already in upper case, matches no
                // branch and stays as it is.
                val downloadState = it.getString("downloadState")

                if(downloadState != null){
                    when (downloadState) {
                        "inProgress" -> {
                            it.setString("downloadState", "IN_PROGRESS")
                        }
                        "failure" -> {
                            it.setString("downloadState", "FAILURE")
                        }
                        "queued" -> {
                            it.setString("downloadState", "QUEUED")
                        }
                        "idle" -> {
                            it.setString("downloadState", "IDLE")
                        }
                        "savedToFile" -> {
                            it.setString("downloadState", "SAVED")
                        }
                        "cancelled" -> {
                            it.setString("downloadState", "CANCELLED")
                        }
                    }
                }
            }
        }

        // permalink is added to media only when it is missing, and it stays nullable.
        val mediaObjectRealmSchema = schema.get("MediaObjectRealm")
        if (mediaObjectRealmSchema != null  ) {
            if(!mediaObjectRealmSchema.hasField("permalink")){
                mediaObjectRealmSchema.addField("permalink", String::class.java)
            }
        }

        val episodeObjectRealmSchema = schema.get("EpisodeObjectRealm")
        if (episodeObjectRealmSchema != null  ) {
            if(!episodeObjectRealmSchema.isRequired("id")){
                episodeObjectRealmSchema.setRequired("id", true)
            }
            if(!episodeObjectRealmSchema.isRequired("title")){
                episodeObjectRealmSchema.setRequired("title", true)
            }
            if(!episodeObjectRealmSchema.isRequired("published")){
                episodeObjectRealmSchema.setRequired("published", true)
            }
            if(!episodeObjectRealmSchema.isRequired("modified")){
                episodeObjectRealmSchema.setRequired("modified", true)
            }
            if(!episodeObjectRealmSchema.isRequired("desc")){
                episodeObjectRealmSchema.setRequired("desc", true)
            }
            if(!episodeObjectRealmSchema.isRequired("mediaURL")){
                episodeObjectRealmSchema.setRequired("mediaURL", true)
            }
            if(!episodeObjectRealmSchema.isRequired("subtitle")){
                episodeObjectRealmSchema.setRequired("subtitle", true)
            }
            // podcastId is added only when it is missing, so this works whether or not the version
            // 8 step already added it.
            if(!episodeObjectRealmSchema.hasField("podcastId")){
                episodeObjectRealmSchema.addField("podcastId", String::class.java)
            }
            if(!episodeObjectRealmSchema.isRequired("podcastId")){
                episodeObjectRealmSchema.setRequired("podcastId", true)
            }
        }

        val mediaSubscriptionObjectRealmSchema = schema.get("MediaSubscriptionObjectRealm")
        if (mediaSubscriptionObjectRealmSchema != null  ) {
            if(!mediaSubscriptionObjectRealmSchema.isRequired("mediaId")){
                mediaSubscriptionObjectRealmSchema.setRequired("mediaId", true)
            }
            if(!mediaSubscriptionObjectRealmSchema.isRequired("subscriptionDate")){
                mediaSubscriptionObjectRealmSchema.setRequired("subscriptionDate", true)
            }
            if(!mediaSubscriptionObjectRealmSchema.isRequired("lastFetched")){
                mediaSubscriptionObjectRealmSchema.setRequired("lastFetched", true)
            }
            if(!mediaSubscriptionObjectRealmSchema.isRequired("type")){
                mediaSubscriptionObjectRealmSchema.setRequired("type", true)
            }
        }

        val podcastSettingsObjectRealmSchema = schema.get("PodcastSettingsObjectRealm")
        if (podcastSettingsObjectRealmSchema != null  ) {
            if(!podcastSettingsObjectRealmSchema.isRequired("id")){
                podcastSettingsObjectRealmSchema.setRequired("id", true)
            }
        }

        val watchProgressObjectRealmSchema = schema.get("WatchProgressObjectRealm")
        if (watchProgressObjectRealmSchema != null  ) {
            if(!watchProgressObjectRealmSchema.isRequired("id")){
                watchProgressObjectRealmSchema.setRequired("id", true)
            }
            if(!watchProgressObjectRealmSchema.isRequired("firstWatched")){
                watchProgressObjectRealmSchema.setRequired("firstWatched", true)
            }
            if(!watchProgressObjectRealmSchema.isRequired("lastWatched")){
                watchProgressObjectRealmSchema.setRequired("lastWatched", true)
            }
            if(!watchProgressObjectRealmSchema.isRequired("watchProgress")){
                watchProgressObjectRealmSchema.setRequired("watchProgress", true)
            }
        }

        //Copies the id of each podcast into the podcastId field of its episodes
        val objectRealmList = realm.where("MediaObjectRealm").equalTo("type", "de.dmhhub.audionow.PODCAST").findAll()
        // Only media whose type equals the qualified podcast type string are visited. For each id
        // in such a media's podcastEpisodeIds list, the matching episode, if there is one, gets
        // the media's id; ids with no episode are skipped. An episode listed under several
        // podcasts ends up with the id of the podcast visited last.
        for(item in objectRealmList){
            val ids = item.getList("podcastEpisodeIds", String::class.java)
            for(id in ids){
                // Each listed episode id runs its own query, so the number of queries equals the
                // total length of all the lists.
                val episodeObjectRealm = realm.where("EpisodeObjectRealm").equalTo("id", id).findFirst()
                if(episodeObjectRealm != null){
                    episodeObjectRealm.set("podcastId", item.get<Any?>("id"))
                }
            }
        }
    }

    /**
     * Makes the podcast settings id required, and only if it is not required already.
     */
    private fun updateToVersion9(realm: DynamicRealm) {
        val schema = realm.schema

        val podcastSettingsObjectRealmSchema = schema.get("PodcastSettingsObjectRealm")
        if (podcastSettingsObjectRealmSchema != null  && !podcastSettingsObjectRealmSchema.isRequired("id")) {
            podcastSettingsObjectRealmSchema.setRequired("id", true)
        }
    }

    /**
     * Sets required flags without checking them first and adds podcastId to episodes, filling it
     * from each episode's media link. It also gives watch progress rows with no state the STARTED
     * name and maps downloadState values to upper-case names.
     */
    private fun updateToVersion8(realm: DynamicRealm) {
        val schema = realm.schema

        val podcastSettingsObjectRealmSchema = schema.get("PodcastSettingsObjectRealm")
        if (podcastSettingsObjectRealmSchema != null) {
            podcastSettingsObjectRealmSchema.setRequired("id", true)
        }

        val mediaSubscriptionObjectRealmSchema = schema.get("MediaSubscriptionObjectRealm")
        if (mediaSubscriptionObjectRealmSchema != null) {
            mediaSubscriptionObjectRealmSchema.setRequired("mediaId", true)
            mediaSubscriptionObjectRealmSchema.setRequired("subscriptionDate", true)
            mediaSubscriptionObjectRealmSchema.setRequired("lastFetched", true)
            mediaSubscriptionObjectRealmSchema.setRequired("type", true)
        }

        val watchProgressObjectRealmSchema = schema.get("WatchProgressObjectRealm")
        if (watchProgressObjectRealmSchema != null) {
            watchProgressObjectRealmSchema.setRequired("id", true)
            watchProgressObjectRealmSchema.setRequired("firstWatched", true)
            watchProgressObjectRealmSchema.setRequired("lastWatched", true)
            watchProgressObjectRealmSchema.setRequired("watchProgress", true)
            // Rows with a null state get WatchProgressState.STARTED.name; rows that already have a
            // state keep it.
            watchProgressObjectRealmSchema.transform {
                val state = it.getString("state")
                if (state == null) {
                    it.setString("state", WatchProgressState.STARTED.name)
                }
            }
        }

        val episodeObjectRealmSchema = schema.get("EpisodeObjectRealm")
        if (episodeObjectRealmSchema != null) {
            episodeObjectRealmSchema.setRequired("id", true)
            episodeObjectRealmSchema.setRequired("title", true)
            episodeObjectRealmSchema.setRequired("published", true)
            episodeObjectRealmSchema.setRequired("modified", true)
            episodeObjectRealmSchema.setRequired("desc", true)
            episodeObjectRealmSchema.setRequired("subtitle", true)
            episodeObjectRealmSchema.setRequired("mediaURL", true)
            // The field is added and made required before the transform, so the transform can then
            // write into it.
            episodeObjectRealmSchema.addField("podcastId", String::class.java)
            episodeObjectRealmSchema.setRequired("podcastId", true)
            episodeObjectRealmSchema.transform {
                // Copies the id of the media linked through mediaObjectRealm, the link the version
                // 3 step set. An episode with no link gets no value here.
                val mediaObjectRealm = it.getObject("mediaObjectRealm")
                if (mediaObjectRealm != null) {
                    it.setString("podcastId", mediaObjectRealm.get("id") as String)
                }
            }
        }

        //Download update
        val downloadObjectRealmSchema = schema.get("DownloadObjectRealm")
        if (downloadObjectRealmSchema != null) {
            downloadObjectRealmSchema.setRequired("id", true)
            downloadObjectRealmSchema.setRequired("downloadedFilePath", true)
            downloadObjectRealmSchema.setRequired("downloadDate", true)
            downloadObjectRealmSchema.setRequired("mediaUrl", true)
            // Made required here; the version 10 step makes it nullable again.
            downloadObjectRealmSchema.setRequired("downloadState", true)
            downloadObjectRealmSchema.transform {
                // Same value mapping as in updateToVersion10; unknown values are left untouched.
                val downloadState = it.getString("downloadState")
                if (downloadState != null) {
                    when (downloadState) {
                        "inProgress" -> {
                            it.setString("downloadState", "IN_PROGRESS")
                        }
                        "failure" -> {
                            it.setString("downloadState", "FAILURE")
                        }
                        "queued" -> {
                            it.setString("downloadState", "QUEUED")
                        }
                        "idle" -> {
                            it.setString("downloadState", "IDLE")
                        }
                        "savedToFile" -> {
                            it.setString("downloadState", "SAVED")
                        }
                        "cancelled" -> {
                            it.setString("downloadState", "CANCELLED")
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the podcast settings class, keyed by a String id and holding sort and filter option
     * strings, and adds an optional permalink to episodes.
     */
    private fun updateToVersion7(realm: DynamicRealm) {
        val schema = realm.schema

        val podcastSettingsObjectRealmSchema = schema.create("PodcastSettingsObjectRealm")
        if (podcastSettingsObjectRealmSchema != null) {
            podcastSettingsObjectRealmSchema.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
            podcastSettingsObjectRealmSchema.addField("strSortOption", String::class.java)
            podcastSettingsObjectRealmSchema.addField("strFilterOption", String::class.java)
        }

        val episodeObjectRealmSchema = schema.get("EpisodeObjectRealm")
        if (episodeObjectRealmSchema != null) {
            episodeObjectRealmSchema.addField("permalink", String::class.java)
        }
    }

    /**
     * Adds the nullable state field to watch progress only when it is missing, so on a schema that
     * already has it this step does nothing.
     */
    private fun updateToVersion6(realm: DynamicRealm) {
        val schema = realm.schema

        val watchProgressSchema = schema.get("WatchProgressObjectRealm")
        if (watchProgressSchema != null ) {
            if(!watchProgressSchema.hasField("state")){
                watchProgressSchema.addField("state", String::class.java)
            }
        }
    }

    /**
     * Renames the podcast classes to media classes and turns two object lists into plain String
     * lists. It also adds section classes and self-referencing list fields, and relinks every
     * episode from its podcast to the renamed media object. The create and rename calls here are
     * made without checking whether the classes already exist.
     */
    private fun updateToVersion3(realm: DynamicRealm) {
        val schema = realm.schema;

        //Added a new class
        val watchProgressObjectRealmSchema = schema.create("WatchProgressObjectRealm")
        // Watch progress rows are keyed by a String id. The Date and progress fields are not
        // required until the version 8 step makes them so.
        watchProgressObjectRealmSchema.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
        watchProgressObjectRealmSchema.addField("firstWatched", Date::class.java)
        watchProgressObjectRealmSchema.addField("lastWatched", Date::class.java)
        watchProgressObjectRealmSchema.addField("watchProgress", Long::class.java)

        //Added a new class
        val lastPlayedSectionObjectRealmSchema = schema.create("LastPlayedSectionObjectRealm")
        // The section classes created in this step share one shape: an Int index as primary key
        // and optional title and type strings.
        lastPlayedSectionObjectRealmSchema.addField("index", Int::class.java, FieldAttribute.PRIMARY_KEY)
        lastPlayedSectionObjectRealmSchema.addField("title", String::class.java)
        lastPlayedSectionObjectRealmSchema.addField("type", String::class.java)

        //Added a new class
        val categoryTeaserSectionObjectRealmSchema = schema.create("CategoryTeaserSectionObjectRealm")
        categoryTeaserSectionObjectRealmSchema.addField("index", Int::class.java, FieldAttribute.PRIMARY_KEY)
        categoryTeaserSectionObjectRealmSchema.addField("title", String::class.java)
        categoryTeaserSectionObjectRealmSchema.addField("type", String::class.java)

        //updates the CategoryObjectRealm
        val categoryObjectRealmSchema = schema.get("CategoryObjectRealm")
        // Adds a link from a category to another category object of the same class.
        if (categoryObjectRealmSchema != null) {
            //Added a new field inside the CategoryObjectRealm
            categoryObjectRealmSchema.addRealmObjectField("categoryObjectRealm", categoryObjectRealmSchema)
        }

        //Renamed the PodcastObjectRealm to MediaObjectRealm
        //Replaced the categories and the podcastEpisodes with the ids
        val mediaObjectRealmSchema = schema.rename("PodcastObjectRealm", "MediaObjectRealm")
        // The new String lists get temporary names because the old object lists still hold the
        // data under the final names. The transform copies the values across before the old lists
        // are removed.
        mediaObjectRealmSchema.addRealmListField("temp_categoryIds", String::class.java)
        mediaObjectRealmSchema.addRealmListField("temp_podcastEpisodeIds", String::class.java)

        //Added new fields inside the MediaObjectRealm for the media urls
        mediaObjectRealmSchema.addField("mediaURLLow", String::class.java)
        mediaObjectRealmSchema.addField("mediaURLMedium", String::class.java)
        mediaObjectRealmSchema.addField("mediaURLHigh", String::class.java)
        //Added new date field inside the MediaObjectRealm for the last modification of the media
        mediaObjectRealmSchema.addField("dateModified", Date::class.java)
        //Added new type field inside the MediaObjectRealm for the different media types
        mediaObjectRealmSchema.addField("type", String::class.java)
        mediaObjectRealmSchema.transform {
            // Every existing row is given the podcast type.
            it.setString("type", "de.dmhhub.audionow.PODCAST")

            //renaming the list
            for(item in it.getList("categoryIds")){
                // For each element of the old list, its value string is copied, keeping the list
                // order. Example: an old categoryIds holding two objects with values "x" and "y"
                // becomes a temp_categoryIds of ["x", "y"].
                it.getList("temp_categoryIds", String::class.java).add(item.getString("value"))
            }

            //renaming the list
            for(item in it.getList("podcastEpisodeIds")){
                it.getList("temp_podcastEpisodeIds", String::class.java).add(item.getString("value"))
            }
        }
        // The old fields must be removed before the renames, because the temporary fields take
        // over their names.
        mediaObjectRealmSchema.removeField("categoryIds")
        mediaObjectRealmSchema.removeField("podcastEpisodeIds")
        mediaObjectRealmSchema.renameField("temp_categoryIds", "categoryIds")
        mediaObjectRealmSchema.renameField("temp_podcastEpisodeIds", "podcastEpisodeIds")

        //Renamed the PodcastSubscriptionObjectRealm to MediaSubscriptionObjectRealm
        //Renamed following fields:
        //- podcastID -> mediaId
        //- isSubscribedTo --> subscriptionDate
        val mediaSubscriptionObjectRealmSchema = schema.rename("PodcastSubscriptionObjectRealm", "MediaSubscriptionObjectRealm")
        // Renaming a field keeps its values, so subscriptions keep their id and date under the new
        // names. lastFetched is added empty, and every row gets the podcast type.
        mediaSubscriptionObjectRealmSchema.renameField("podcastID", "mediaId")
        mediaSubscriptionObjectRealmSchema.renameField("isSubscribedTo", "subscriptionDate")
        mediaSubscriptionObjectRealmSchema.addField("lastFetched", Date::class.java)
        mediaSubscriptionObjectRealmSchema.addField("type", String::class.java)
        mediaSubscriptionObjectRealmSchema.transform {
            it.setString("type", "de.dmhhub.audionow.PODCAST")
        }

        //Added a new object SliderBlockSectionObjectRealm
        val sliderBlockSectionObjectRealmSchema = schema.create("SliderBlockSectionObjectRealm")
        // Same shape as the other section classes: an Int index key with a title and a type.
        sliderBlockSectionObjectRealmSchema.addField("index", Int::class.java, FieldAttribute.PRIMARY_KEY)
        sliderBlockSectionObjectRealmSchema.addField("title", String::class.java)
        sliderBlockSectionObjectRealmSchema.addField("type", String::class.java)

        //updates the RealmString
        val realmString = schema.get("RealmString")
        // The list field added to RealmString holds RealmString objects itself.
        if (realmString != null) {
            //Added a new field inside the RealmString
            realmString.addRealmListField("mediaItemIds", realmString)
        }

        //Added a new class
        val sectionObjectRealmSchema = schema.create("SectionObjectRealm")
        // Keyed by an Int index, with an optional color string.
        sectionObjectRealmSchema.addField("index", Int::class.java, FieldAttribute.PRIMARY_KEY)
        sectionObjectRealmSchema.addField("color", String::class.java)

        //updates the sliderSectionObjectRealm inside the SliderSectionObjectRealm
        val sliderSectionObjectRealmSchema = schema.get("SliderSectionObjectRealm")
        if (sliderSectionObjectRealmSchema != null) {
            //Added a new field inside the sliderSectionObjectRealm
            sliderSectionObjectRealmSchema.addRealmListField("sliderSectionObjectRealm", sliderSectionObjectRealmSchema)
        }

        //updates the heroSectionObjectRealm inside the HeroSectionObjectRealm
        val heroSectionObjectRealmSchema = schema.get("HeroSectionObjectRealm")
        if (heroSectionObjectRealmSchema != null) {
            //Added a new field inside the heroSectionObjectRealm
            heroSectionObjectRealmSchema.addRealmListField("heroSectionObjectRealm", heroSectionObjectRealmSchema)
        }

        //updates the categoryTeaserObjectRealm inside the CategoryTeaserSectionObjectRealm
        val sectionCategoryTeaserSectionObjectRealmSchema = schema.get("CategoryTeaserSectionObjectRealm")
        if (sectionCategoryTeaserSectionObjectRealmSchema != null) {
            //Added a new field inside the categoryTeaserObjectRealm
            sectionCategoryTeaserSectionObjectRealmSchema.addRealmListField("categoryTeaserObjectRealm", sectionCategoryTeaserSectionObjectRealmSchema)
        }

        //updates the sliderBlockSectionObjectRealms inside the SliderBlockSectionObjectRealm
        val sectionSliderBlockSectionObjectRealmSchema = schema.get("SliderBlockSectionObjectRealm")
        if (sectionSliderBlockSectionObjectRealmSchema != null) {
            //Added a new field inside the sliderBlockSectionObjectRealms
            sectionSliderBlockSectionObjectRealmSchema.addRealmListField("sliderBlockSectionObjectRealms", sectionSliderBlockSectionObjectRealmSchema)
        }

        //updates the lastPlayedSectionObjectRealms inside the LastPlayedSectionObjectRealm
        val lastPlayedSectionObjectRealmSchemaInside = schema.get("LastPlayedSectionObjectRealm")
        if (lastPlayedSectionObjectRealmSchemaInside != null) {
            //Added a new field inside the LastPlayedSectionObjectRealm
            lastPlayedSectionObjectRealmSchemaInside.addRealmListField("lastPlayedSectionObjectRealms", lastPlayedSectionObjectRealmSchemaInside)
        }

        //Edits the BaseObjectRealm
        val baseObjectRealmSchema = schema.get("BaseObjectRealm")
        // The section and category section list fields below are added only when BaseObjectRealm
        // exists, because their code sits inside this check.
        if (baseObjectRealmSchema != null) {
            //Added a new field inside the BaseObjectRealm
            baseObjectRealmSchema.addField("lastVisited", Date::class.java)

            //updates the sectionObjectRealm inside the SectionObjectRealm
            val sectionSectionObjectRealmSchema = schema.get("SectionObjectRealm")
            if (sectionSectionObjectRealmSchema != null) {
                //Added a new field inside the SectionObjectRealm
                sectionSectionObjectRealmSchema.addRealmListField("sectionObjectRealm", sectionSectionObjectRealmSchema)
            }

            //updates the categorySectionObjectRealmList inside the CategorySectionObjectRealm
            val sectionCategorySectionObjectRealmSchema = schema.get("CategorySectionObjectRealm")
            if (sectionCategorySectionObjectRealmSchema != null) {
                //Added a new field inside the categorySectionObjectRealmList
                sectionCategorySectionObjectRealmSchema.addRealmListField("categorySectionObjectRealmList", sectionCategorySectionObjectRealmSchema)
            }

            //removed the old realm lists
            baseObjectRealmSchema.removeField("categories")
            //removed the old realm lists
            baseObjectRealmSchema.removeField("heroSectionObjectRealm")
            //removed the old realm lists
            baseObjectRealmSchema.removeField("sliderSectionObjectRealm")
            //removed the old realm lists
            baseObjectRealmSchema.removeField("categorySectionObjectRealm")
        }

        //Replaced the podcast reference of the EpisodeObjectRealm with a media reference
        val episodeObjectRealmSchema = schema.get("EpisodeObjectRealm")
        if (episodeObjectRealmSchema != null) {
            //updating the mediaObjectSchema
            val mediaObjectSchema = schema.get("MediaObjectRealm")
            if (mediaObjectSchema != null) {
                //Added a new media reference field inside the EpisodeObjectRealm
                episodeObjectRealmSchema.addRealmObjectField("mediaObjectRealm", mediaObjectSchema)
            }
            // Fetched once, before the transform. It holds the renamed media rows, which still
            // carry the old podcast ids.
            val podcastRealmResults: RealmResults<DynamicRealmObject> = realm.where("MediaObjectRealm").findAll()

            // For each episode, all media rows are scanned until one has the same id as the
            // episode's old podcast link, so the work grows with the number of episodes times the
            // number of media.
            episodeObjectRealmSchema.transform {
                //transform function is in a for loop of DynamicRealmObject
                //looks for the media with the id of the old podcast reference
                for (item in podcastRealmResults) {
                    // The !! throws for an episode whose podcastsObjectRealm link is null, which
                    // aborts the migration. An episode whose podcast id matches no media keeps
                    // mediaObjectRealm unset.
                    val podcastRealm = it.getObject("podcastsObjectRealm")
                    if (podcastRealm!!.getString("id") == item.getString("id")) {
                        it.setObject("mediaObjectRealm", item)
                        break
                    }
                }
            }
            // Removed only after the transform has read the link for every episode.
            episodeObjectRealmSchema.removeField("podcastsObjectRealm")
        }

        //Added new field inside the HeroSectionObjectRealm
        val heroSectionOSchema = schema.get("HeroSectionObjectRealm")
        if (heroSectionOSchema != null) {
            // The old podcastId is dropped without its value being copied into mediaItemId.
            heroSectionOSchema.addField("mediaItemId", String::class.java)
            heroSectionOSchema.removeField("podcastId")
        }

        //Added new field inside the SliderSectionObjectRealm
        val sliderSectionOSchema = schema.get("SliderSectionObjectRealm")
        if (sliderSectionOSchema != null) {
            sliderSectionOSchema.addRealmListField("mediaItemIds", sliderSectionOSchema)
            val stringList = schema.get("RealmString")
            // RealmString may already have mediaItemIds from the step above, so the hasField check
            // keeps the field from being added a second time.
            if (stringList != null && !stringList.hasField("mediaItemIds")){
                //Added a new field inside the RealmString
                stringList.addRealmListField("mediaItemIds", stringList)

            }
            sliderSectionOSchema.removeField("podcastIds")


        }
    }


}
