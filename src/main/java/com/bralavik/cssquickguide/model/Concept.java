package com.bralavik.cssquickguide.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A CSS concept with its definition, as concept_item shows it.
 */
@DatabaseTable
public class Concept {

    @DatabaseField(generatedId = true)
    private Long id;
    @DatabaseField
    private String title;
    @DatabaseField
    private String definition;
}
