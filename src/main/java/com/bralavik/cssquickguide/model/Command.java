/*
 * ORMLite entity for one guide entry: each annotated field is a column of the Command table, and
 * since the fields are private, other code reads and changes them only through the accessors.
 */
package com.bralavik.cssquickguide.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One CSS property of the guide. text holds its syntax; type is 1 for the built-in entries and 2
 * for those the user adds.
 */
@DatabaseTable
public class Command {

    /**
     * Null until ORMLite's create inserts the row and fills in the generated key; the DAO's delete
     * finds the row by this value.
     */
    @DatabaseField(generatedId = true)
    private Long id;
    @DatabaseField
    private String title;
    @DatabaseField
    private String text;
    @DatabaseField
    private String description;
    @DatabaseField
    private String example;
    @DatabaseField
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
