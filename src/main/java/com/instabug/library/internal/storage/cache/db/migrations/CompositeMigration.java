package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

/**
 * Runs each of the given migrations in order, or the default migration when none is given.
 */
public class CompositeMigration implements Migration {
    private final Migration[] migrations;

    public CompositeMigration(@NonNull Migration... migrations) {
        this.migrations = migrations;
    }

    @Override
    public void migrate(@NonNull SQLiteDatabase db) {
        // An empty argument list falls back to DefaultMigration instead of doing nothing.
        if (migrations.length == 0) {
            new DefaultMigration().migrate(db);
        } else {
            // Runs in argument order; an exception from one migration stops the ones after it.
            for (Migration migration : migrations) {
                migration.migrate(db);
            }
        }
    }
}
