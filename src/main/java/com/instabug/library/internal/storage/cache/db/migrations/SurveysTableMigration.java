/*
 * Rebuilds the surveys table to a fixed column layout while keeping its rows. It creates a
 * temporary table with the new schema, copies the listed columns across with INSERT ... SELECT,
 * drops the old table and renames the temporary one into its place. Each helper runs one SQL
 * statement on the given database and is public so tests can call it alone; migrate fixes the
 * order in which they run.
 */
package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

public class SurveysTableMigration implements Migration {
    private final static String TABLE_NAME = "surveys_table";
    /**
     * Resolves to surveys_table_temp; since createTable uses IF NOT EXISTS, a table already
     * holding this name would be reused as it is rather than recreated.
     */
    private final static String TEMP_TABLE_NAME = TABLE_NAME + "_temp";

    @Override
    public void migrate(SQLiteDatabase db) {
        // The order matters: the copy needs the target table to exist, and the rename needs the
        // drop to free the old name first, because ALTER TABLE RENAME fails when the new name is
        // already taken.
        createTable(db, TEMP_TABLE_NAME);
        copyTableData(db, TABLE_NAME, TEMP_TABLE_NAME, getColumnNames());
        dropTable(db, TABLE_NAME);
        renameTable(db, TEMP_TABLE_NAME, TABLE_NAME);
    }

    @VisibleForTesting
    public void dropTable(SQLiteDatabase db, String tableName) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }

    @VisibleForTesting
    public void createTable(@NonNull SQLiteDatabase db, @NonNull String tableName) {
        StringBuilder surveysTableQuery = new StringBuilder();
        // Every column after the primary key is nullable. in_app_rating is the only column with a
        // default, and it is absent from getColumnNames, so each copied row gets 0 there.
        surveysTableQuery.append("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" ( ")
                .append("survey_id").append(" INTEGER")
                .append(" PRIMARY KEY").append(",")
                .append("survey_type").append(" INTEGER").append(",")
                .append("in_app_rating").append(" INTEGER").append(" DEFAULT ").append("0 ").append(",")
                .append("survey_title").append(" TEXT").append(",")
                .append("survey_token").append(" TEXT").append(",")
                .append("conditions_operator").append(" TEXT").append(",")
                .append("answered").append(" INTEGER").append(",")
                .append("dismissed_at").append(" INTEGER").append(",")
                .append("shown_at").append(" INTEGER").append(",")
                .append("isCancelled").append(" INTEGER").append(",")
                .append("attemptCount").append(" INTEGER").append(",")
                .append("eventIndex").append(" INTEGER").append(",")
                .append("shouldShowAgain").append(" INTEGER").append(",")
                .append("paused").append(" INTEGER").append(",")
                .append("sessionCounter").append(" INTEGER").append(",")
                .append("questions").append(" TEXT").append(",")
                .append("thanks_list").append(" TEXT").append(",")
                .append("targetAudiences").append(" TEXT").append(",")
                .append("customAttributes").append(" TEXT").append(",")
                .append("userEvents").append(" TEXT").append(",")
                .append("surveyState").append(" TEXT").append(",")
                .append("surveyTargeting").append(" TEXT").append(",")
                .append("surveyTriggerEvent").append(" TEXT").append(",")
                .append("isLocalized").append(" BOOLEAN").append(",")
                .append("currentLocale").append(" TEXT").append(",")
                .append("supportedLocales").append(" TEXT").append(")");

        db.execSQL(surveysTableQuery.toString());
    }

    @VisibleForTesting
    public void copyTableData(SQLiteDatabase db, String sourceTableName, String targetTableName, String columnNames) {
        // The same column string names both the target and the selected columns, so each value
        // lands in the column of the same name whatever the column order in either table; the
        // source must have every listed column or the statement fails.
        db.execSQL("INSERT INTO " + targetTableName + "(" + columnNames + ") "
                + "SELECT " + columnNames + " FROM " + sourceTableName);
    }

    @VisibleForTesting
    public void renameTable(SQLiteDatabase db, String oldTableName, String newTableName) {
        db.execSQL("ALTER TABLE " + oldTableName + " RENAME TO " + newTableName);
    }

    @VisibleForTesting
    public String getColumnNames() {
        return "survey_id,survey_type,survey_title,survey_token,conditions_operator,answered,dismissed_at,shown_at,isCancelled,attemptCount,eventIndex,shouldShowAgain,paused,sessionCounter,questions,thanks_list,targetAudiences,customAttributes,userEvents,surveyState,surveyTargeting,surveyTriggerEvent,isLocalized,supportedLocales,currentLocale";
    }
}
