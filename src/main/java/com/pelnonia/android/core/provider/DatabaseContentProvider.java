/*
 * Supplies the ActiveAndroid content provider with its database setup, which names the database
 * file, sets its schema version and registers the model classes that become tables. ActiveAndroid
 * calls getConfiguration when the provider starts, so the tables that the other code queries with
 * Select come from this list.
 */
package com.pelnonia.android.core.provider;

import com.activeandroid.Configuration;
import com.activeandroid.content.ContentProvider;
import com.pelnonia.android.core.data.model.mdlBookmark;
import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.core.data.model.mdlDownloadQueue;
import com.pelnonia.android.core.data.model.mdlDownloadStorage;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.model.mdlMangaCategory;
import com.pelnonia.android.core.data.model.mdlNotification;
import com.pelnonia.android.core.data.model.mdlPost;
import com.pelnonia.android.core.data.model.mdlStatus;
import com.pelnonia.android.core.data.model.mdlUser;

public class DatabaseContentProvider extends ContentProvider {
    @Override
    protected Configuration getConfiguration() {
        Configuration.Builder builder = new Configuration.Builder(getContext());
        // Only the ten model classes listed here are registered by this configuration, so a new
        // persisted model must be added here as well.
        builder.addModelClasses(
                mdlUser.class,
                mdlStatus.class,
                mdlCategory.class,
                mdlMangaCategory.class,
                mdlDownloadQueue.class,
                mdlDownloadStorage.class,
                mdlPost.class,
                mdlManga.class,
                mdlBookmark.class,
                mdlNotification.class

        ).setDatabaseName("PelnoNiaCom.db").setDatabaseVersion(3);
        return builder.create();
    }
}
