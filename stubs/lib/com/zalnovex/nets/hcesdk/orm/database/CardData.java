package com.zalnovex.nets.hcesdk.orm.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Stand-in for the NETS SDK's ORMLite row of a card (DBHelper's table), which the first commit
 * lacks: only the id, and the columns DBHelper's upgrade steps add.
 */
@DatabaseTable(tableName = "card")
public class CardData {

    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    private String salt;

    @DatabaseField
    private String hash;
}
